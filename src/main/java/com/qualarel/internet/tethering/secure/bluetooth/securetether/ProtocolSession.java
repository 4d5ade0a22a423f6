/*
 * Client endpoint that turns login and close events into messages on the service's bus and keeps
 * the shared connection session in step. A login may mark the session as held online. Every close,
 * whatever its code, posts a reason and then resumes the connection.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import addressing.AddressConfig;
import addressing.NetworkPrimitives;
import addressing.StaticAddressConfig;
import android.widget.Toast;
import app.protocol.ExternalDirectoryMessage;
import app.protocol.RawModemLoggedInMessage;
import app.protocol.ReconnectReason;
import app.protocol.ReconnectableEventMessage;
import client.ClientEndpoint;
import buffer.BufferPool;
import device.DeviceStatus;
import net.elrara.AddressResolver;
import store.StorageFactory;
import tasks.TaskScheduler;
import tcp.ConnectionResolver;
import time.Clock;
import udp.DatagramFilter;
import util.ComponentUtils;

class ProtocolSession extends ClientEndpoint {
	
		ProtocolSession(ModemService modemService, TaskScheduler scheduler, byte crypto, int clientAddress, int gatewayAddress, Integer dnsServer, Integer secondDnsServer, Clock clock, AddressResolver addressResolver, ConnectionResolver connectionResolver, DatagramFilter datagramFilter, DeviceStatus device, int flags, String deviceName, BufferPool buffers, StorageFactory storageFactory, ConnectionSession connection) {
			super(scheduler, crypto, clientAddress, gatewayAddress, dnsServer, secondDnsServer, clock, addressResolver, connectionResolver, datagramFilter, device, flags, deviceName, buffers, storageFactory);
			this.service=modemService;
			this.connection=connection;
		}
		@Override
		protected void onLoggedIn(String raw, String external) {
			service.messageBus.post(new RawModemLoggedInMessage(raw));
			// A null or empty external value posts only the raw login message.
			if(external!=null&&external.length()>0) {
				
				// A leading '?' is stripped before use, so '?abc' holds the connection online,
				// posts KEEP and then sends 'abc' as the directory; without the '?', 'abc' shows a
				// long toast and is sent as it is.
				if(external.charAt(0)=='?') {
					external=external.substring(1);
					connection.holdOnline();
					service.messageBus.post(new ReconnectableEventMessage(ReconnectReason.KEEP));
				}
				else {
					ComponentUtils.toast(service, "Updated version of SecureTether Client\navailable in Google Play Store!", Toast.LENGTH_LONG);
				}
				
				service.messageBus.post(new ExternalDirectoryMessage(external));
			}
		}
		
		@Override
		protected void onClosed(int code) {
			// Codes 1 to 5 map to fixed reasons; 0, negatives and anything above 5 report
			// CLIENT_ERROR.
			switch(code) {
				case 1: {
					service.messageBus.post(new ReconnectableEventMessage(ReconnectReason.DISCONNECT));
				break;}
				case 2: {
					service.messageBus.post(new ReconnectableEventMessage(ReconnectReason.VPN_REVOKED));
				break;}
				case 3: {
					service.messageBus.post(new ReconnectableEventMessage(ReconnectReason.VPN_DIED));
				break;}
				case 4: {
					service.messageBus.post(new ReconnectableEventMessage(ReconnectReason.VPN_FAILED));
				break;}
				case 5: {
					service.messageBus.post(new ReconnectableEventMessage(ReconnectReason.RECONNECT));
				break;}
				default:
					service.messageBus.post(new ReconnectableEventMessage(ReconnectReason.CLIENT_ERROR));
				break;
			}
			connection.resume();
		}
		/**
		 * Uses the same fixed client and gateway pair as TunnelSession.
		 */
		@Override
		protected AddressConfig createAddressConfig(NetworkPrimitives primitives) {
			//192.168.234.100 and 192.168.234.1
			return new StaticAddressConfig(primitives, 0xC0A8EA64, 0xC0A8EA01);
		}
		
		final ModemService service;
		private final ConnectionSession connection;
	}
