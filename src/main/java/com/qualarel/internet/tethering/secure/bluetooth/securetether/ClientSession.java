/*
 * Bridges a modem-style WebSocket session to the shared connection: every dial succeeds, and
 * opening a session either attaches a fresh tunnel or takes the reconnectable path, reporting each
 * step on the message bus. Closing resumes the connection before announcing the disconnect, while
 * session end disconnects it and refreshes the notifier.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import app.modem.ResultCode;
import app.protocol.ModemConnectMessage;
import app.protocol.ModemDisconnectMessage;
import app.protocol.ReconnectReason;
import app.protocol.ReconnectableEventMessage;
import client.ClientEndpoint;
import net.jalrorex.StreamHandler;
import net.dortavo.impl.ChannelStream;
import net.elvilio.WebSocketSession;
import tasks.TaskScheduler;
import time.Clock;
import tunnel.TunnelEndpoint;

class ClientSession extends WebSocketSession {
		ClientSession(ModemService modemService, TaskScheduler scheduler, Clock clock, String identification, String model, String revision, int bufferSize, boolean detectPppFrames, ConnectionSession connection) {
			super(scheduler, clock, identification, model, revision, bufferSize, detectPppFrames);
			this.service=modemService;
			this.connection=connection;
		}
		@Override
		protected ResultCode dialResult(String number) {
			// Every number, null included, gets CONNECT.
			return ResultCode.CONNECT;
		}
		@Override
		protected StreamHandler createSession(String number) {
			StreamHandler stream;
			service.messageBus.post(new ModemConnectMessage());
			try {
			// Holding the connection's monitor makes these checks and updates one step for any
			// other code locking it.
			synchronized(connection) {
				// A number with the P*#!# prefix followed by '*' or '!' selects the reconnectable
				// protocol path; any other number gets a fresh tunnel.
				if(number!=null&&number.length()>ModemService.PREFIX_LENGTH&&number.startsWith("P*#!#")&&(number.charAt(ModemService.PREFIX_LENGTH)=='*'||number.charAt(ModemService.PREFIX_LENGTH)=='!')) {
					// '*' starts afresh: an existing session is reported as RESTART and its stream
					// detached, and no session is reported as CONNECT.
					if(number.charAt(ModemService.PREFIX_LENGTH)=='*') {
						if(connection.stats!=null) {
							service.messageBus.post(new ReconnectableEventMessage(ReconnectReason.RESTART));
							connection.detachStream();
						}
						else {
							service.messageBus.post(new ReconnectableEventMessage(ReconnectReason.CONNECT));
						}
						connection.state = ConnectionState.ONLINE;
					}
					else {
						// '!' keeps a session: NOT_FOUND with no stats, RESUME after a drop,
						// REPLACE otherwise; e.g. stats present and state DROPPED posts RESUME.
						service.messageBus.post(new ReconnectableEventMessage(connection.stats==null?ReconnectReason.NOT_FOUND:(connection.state==ConnectionState.DROPPED?ReconnectReason.RESUME:ReconnectReason.REPLACE)));
						connection.state = ConnectionState.ONLINE_KEEP;
					}
					
					// A secure session is created only when no stats remain at this point;
					// otherwise the existing stream is handed back.
					if(connection.stats==null) {
						ClientEndpoint endpoint=service.createSecureSession(ModemService.nioTransport, service.webServer, ModemService.deviceInfo, connection);
						connection.attach(new ChannelStream(endpoint.channel), endpoint.getStats());
					}
					
					stream=connection.stream;
				}
				else
				{
					TunnelEndpoint tunnel=service.createTunnelSession(ModemService.nioTransport, service.webServer, ModemService.deviceInfo, connection);
					stream=tunnel;
					connection.attach(stream, tunnel.getStats());
					connection.state = ConnectionState.ONLINE;
				}
			}
			} catch(Throwable t) {
				// Any failure, including an Error, is logged and turns into a null stream.
				t.printStackTrace();
				stream=null;
			}
			return stream;
		}	
		
		@Override
		protected void closeSession() {
			connection.resume();
			service.messageBus.post(new ModemDisconnectMessage());
		}	
		@Override
		protected void onSessionEnd() {
			connection.disconnect(service.messageBus);
			service.notifier.refresh();
		}
    
		final ModemService service;
		private final ConnectionSession connection;
	}
