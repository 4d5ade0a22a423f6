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
		TunnelSession(ModemService modemService, TaskScheduler threadPool, String host, int port, int timeout, Integer resetLimit, Integer wd, Clock clock, AddressResolver resolver, ConnectionResolver compressionFactory, DatagramFilter sslFactory, DeviceStatus options, int status, String external, BufferPool mtu, StorageFactory storageFactory) {
			super(threadPool, host, port, timeout, resetLimit, wd, clock, resolver, compressionFactory, sslFactory, options, status, external, mtu, storageFactory);
			this.service=modemService;
		}
		@Override
		protected AddressConfig createAddressConfig(NetworkPrimitives primitives) {
			//192.168.234.100 and 192.168.234.1
			return new StaticAddressConfig(primitives, 0xC0A8EA64, 0xC0A8EA01);
		}		
		final ModemService service;
	}
