/*
 * Decides where each new connection from the tethered side is really opened. Connections to the
 * gateway address go to the web server on port 80, the DNS proxy on port 53, or the same port on
 * loopback otherwise. Connections to one of the session's local addresses get null, and all other
 * connections go to the real destination. The first call also posts a one-time transport-working
 * event through the shared holder, and the first port-80 connection posts a one-time HTTP-request
 * event.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import app.holder.ObjectHolder;
import app.protocol.GotHttpRequestMessage;
import app.protocol.TransportWorkingMessage;
import core.EventSink;
import dnsproxy.DnsProxy;
import hosts.LocalHosts;
import inet.HostAddress;
import sockets.RemoteEndpoint;
import tcp.ConnectTarget;
import tcp.ConnectionResolver;
import tether.Session;
import webui.WebServer;

import java.io.IOException;
import java.net.Inet4Address;

public class AddressResolver implements ConnectionResolver {

    /**
     * Must be assigned before resolve runs, because the port-80 branch and the local-address check
     * both read it; ModemService sets it right after building the tunnel.
     */
    public Session router;

    private final int gatewayAddress;
    private final WebServer webServer;
    private final DnsProxy dnsProxy;
    private final ObjectHolder<EventSink> pendingRef;
    private final ObjectHolder<EventSink> fallbackRef;

    public AddressResolver(WebServer webServer, int gatewayAddress,
                           DnsProxy dnsProxy, ObjectHolder<EventSink> pendingRef) {
        this.webServer = webServer;
        this.gatewayAddress = gatewayAddress;
        this.dnsProxy = dnsProxy;
        this.pendingRef = pendingRef;
        // Copies the sink into a private holder so that clearing the shared pendingRef does not
        // suppress the HTTP event; each event is posted at most once per resolver.
        this.fallbackRef = new ObjectHolder<EventSink>(pendingRef
                .value);
    }

    @Override
    public ConnectTarget resolve(
            HostAddress source, int sourcePort, HostAddress destination, int destinationPort,
            byte protocol) {
        EventSink sink = pendingRef.value;
        ConnectTarget result;

        // pendingRef is shared with the RequestFilter built alongside this resolver, so whichever
        // of the two sees traffic first posts the event and clears it for both.
        if (sink != null) {
            sink.post(new TransportWorkingMessage());
            pendingRef.value = null;
        }

        // Gateway address: port 80 is the web UI, port 53 the DNS proxy
        if (destination.value == gatewayAddress) {
            if (destinationPort == 80) {
                result = null;

                // Any failure leaves result null; the HTTP event is already posted and cleared
                // even if webServer.connect then throws.
                try {
                    sink = fallbackRef.value;

                    if (sink != null) {
                        sink.post(new GotHttpRequestMessage());
                        fallbackRef.value = null;
                    }

                    result = new ConnectTarget(webServer.connect(router),
                            false);
                } catch (Throwable ex) {
                }
            } else if (destinationPort == 53) {
                result = null;

                try {
                    result = new ConnectTarget(dnsProxy.open(),
                            false);
                } catch (Throwable ex) {
                }
            } else {
                result = null;

                try {
                    // Other gateway ports map to the same port on loopback, so a connection to the
                    // gateway on port 8080 reaches whatever listens locally on 8080.
                    result = new ConnectTarget(
                            new RemoteEndpoint(Inet4Address
                                    .getByAddress(LocalHosts.loopback),
                                    destinationPort), false);
                } catch (Throwable ex) {
                }
            }
        } else if (router.localAddresses.contains(destination)) {
            // Local addresses of the session get null, the same result as a failed open.
            result = null;
        } else {
            result = null;

            // Only IOException is caught here, so other throwables propagate, unlike in the
            // gateway branches; only this branch passes true as the second argument.
            try {
                result = new ConnectTarget(
                        new RemoteEndpoint(Inet4Address
                                .getByAddress(destination.bytes),
                                destinationPort), true);
            } catch (IOException ex) {
            }
        }

        return (result);
    }
}
