/*
 * Tunnel endpoint that passes every constructor argument except the service straight to
 * TunnelEndpoint and overrides only the address configuration, using the same fixed client and
 * gateway pair as ProtocolSession. The service is kept in a package-visible field.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import addressing.AddressConfig;
import addressing.NetworkPrimitives;
import addressing.StaticAddressConfig;
import buffer.BufferPool;
import device.DeviceStatus;
import net.elrara.AddressResolver;
import store.StorageFactory;
import tasks.TaskScheduler;
import tcp.ConnectionResolver;
import time.Clock;
import tunnel.TunnelEndpoint;
import udp.DatagramFilter;

class TunnelSession extends TunnelEndpoint {
		TunnelSession(ModemService modemService, TaskScheduler scheduler, String name, int clientAddress, int gatewayAddress, Integer dnsServer, Integer secondDnsServer, Clock clock, AddressResolver addressResolver, ConnectionResolver connectionResolver, DatagramFilter datagramFilter, DeviceStatus device, int flags, String deviceName, BufferPool buffers, StorageFactory storageFactory) {
			super(scheduler, name, clientAddress, gatewayAddress, dnsServer, secondDnsServer, clock, addressResolver, connectionResolver, datagramFilter, device, flags, deviceName, buffers, storageFactory);
			this.service=modemService;
		}
		/**
		 * A new StaticAddressConfig is built on every call from the primitives passed in.
		 */
		@Override
		protected AddressConfig createAddressConfig(NetworkPrimitives primitives) {
			//192.168.234.100 and 192.168.234.1
			return new StaticAddressConfig(primitives, 0xC0A8EA64, 0xC0A8EA01);
		}		
		final ModemService service;
	}
