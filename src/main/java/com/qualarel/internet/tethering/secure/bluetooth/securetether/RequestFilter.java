/*
 * Classifies each datagram leaving the tunnel and returns a code to the caller. The all-ones
 * address gives -1. Port 53 on the gateway is answered locally through the shared resolver and
 * gives 0, and other gateway ports are bounced and give -1. The session's own local addresses give
 * 0, and anything else gives 120. The first call also posts the one-time transport-working event.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import app.holder.ObjectHolder;
import app.protocol.TransportWorkingMessage;
import core.EventSink;
import inet.HostAddress;
import packet.Datagram;
import packet.DatagramSink;
import resolver.Resolver;
import tether.Session;
import udp.DatagramFilter;

public class RequestFilter implements DatagramFilter {
    private final int gatewayAddress;
    private final Resolver resolver;
    private final ObjectHolder<EventSink> pendingRef;

    /**
     * Must be set before filter runs, because the local-address check reads it; ModemService sets
     * it after building the session.
     */
    public Session router;

    public RequestFilter(int gatewayAddress, Resolver resolver,
                         ObjectHolder<EventSink> pendingRef) {
        this.gatewayAddress = gatewayAddress;
        this.resolver = resolver;
        this.pendingRef = pendingRef;
    }

    @Override
    public int filter(Datagram req, DatagramSink forwarder) {
        int result;

        // This holder is shared with the AddressResolver of the same tunnel, so only the first of
        // the two to see traffic posts the event.
        EventSink sink = pendingRef.value;

        if (sink != null) {
            sink.post(new TransportWorkingMessage());
            pendingRef.value = null;
        }

        if (((HostAddress) req.destination).value == -1) {
            result = -1;
        } else if (((HostAddress) req.destination).value == gatewayAddress) {
            if (req.destinationPort == 53) {
                // Resolution may finish later; the answer is sent through ResponseForwarder to the
                // same sink, while this call returns 0 at once.
                resolver.resolve(req.data, req.offset, req.length, false,
                        new ResponseForwarder(this, forwarder, req));
                result = 0;
            } else {
                req.bounce();
                forwarder.send(req);
                result = -1;
            }
        } else if (router.localAddresses.contains(
                (HostAddress) req.destination)) {
            result = 0;
        } else {
            result = 120;
        }

        return (result);
    }
}
