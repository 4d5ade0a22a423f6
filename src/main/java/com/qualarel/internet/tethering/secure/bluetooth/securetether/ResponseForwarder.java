/*
 * Carries one DNS query datagram from RequestFilter to the resolver's callback. When the answer
 * arrives, it is wrapped in a new datagram from the queried address and port back to the original
 * sender. The datagram goes to the sink the filter was given.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import inet.HostAddress;
import packet.Datagram;
import packet.DatagramSink;
import resolver.ResponseCallback;

class ResponseForwarder implements ResponseCallback {
    final RequestFilter filter;
    private final Datagram request;
    private final DatagramSink downstream;

    ResponseForwarder(RequestFilter filter, DatagramSink downstream,
                      Datagram request) {
        this.filter = filter;
        this.downstream = downstream;
        // The whole request is kept because the reply needs its addresses, ports and protocol.
        this.request = request;
    }

    // Sends the DNS answer back with source and destination swapped
    @Override
    public void onData(byte[] data, int offset, int length) {
        downstream.send(new Datagram((HostAddress) request.destination,
                request.destinationPort, (HostAddress) request.source, request.sourcePort,
                (Byte) request.protocol, data, offset, length, true));
    }
}
