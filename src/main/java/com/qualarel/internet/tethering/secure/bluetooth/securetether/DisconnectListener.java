/*
 * Wraps a stream so that its closing, normal or abnormal, disconnects the shared connection
 * session and refreshes the notifier.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import net.jalrorex.StreamHandler;
import net.dortavo.impl.ForwardingStream;

class DisconnectListener extends ForwardingStream {
		DisconnectListener(ModemService modemService, StreamHandler raw, ConnectionSession connection) {
			super(raw);
			this.service=modemService;
			this.session=connection;
		}
		@Override
		protected void afterClose(boolean abnormal, Throwable cause) {
			// The abnormal flag and the cause are not passed on.
			session.disconnect(service.messageBus);
			service.notifier.refresh();
		}
		final ModemService service;
		private final ConnectionSession session;
	}
