/*
 * Tracks one Bluetooth peer per link type across connects, drops and reconnects, as a node in a
 * singly linked list that ModemService walks. It owns the peer's socket, stream, traffic
 * statistics and ongoing status notification. ModemService calls attachSocket and then attach, and
 * calls refreshStatus on its ticks. disconnect either parks the session as DROPPED with a
 * two-minute deadline or tears it down. Socket, state and notification changes are synchronized on
 * the instance; stream and stats are volatile because some paths read them without the lock.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.app.Notification;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import app.protocol.ReconnectReason;
import app.protocol.ReconnectableEventMessage;
import app.protocol.SocketDisconnectMessage;
import app.protocol.SocketDisconnectNiMessage;
import core.EventSink;
import format.ByteFormatter;
import net.jalrorex.StreamHandler;
import net.dortavo.impl.ChannelStream;
import platform.Clocks;
import support.NotificationChannelRef;
import support.Notifications;
import tether.LinkStats;
import time.Clock;

public class ConnectionSession {
	private final Context context;
	private final Class<?> notifyTarget;
	private final NotificationChannelRef channel;

	/**
	 * ModemService only prepends to this list, so a node stays linked after teardown and is reused
	 * when the same address and link type reconnect.
	 */
	public final ConnectionSession next;
	public final int profileId;
	public final String address;
	public final String deviceName;
	public final int notificationId;
	public volatile BluetoothSocket socket;
	public volatile StreamHandler stream;
	public volatile LinkStats stats;
	/**
	 * Holds an icon resource from NotificationIdPool, or -1 once released; notifications are only
	 * shown while it is non-negative.
	 */
	public volatile int pooledId;
	public volatile long connectedAt;
	public volatile ConnectionState state;
	public volatile long dropDeadline;
	/**
	 * These start at -1 so that the first refreshStatus always differs from them and posts a
	 * notification.
	 */
	public long lastSentBytes, lastReceivedBytes;
	public int lastStatusFlags;

	private final static Clock clock = Clocks.system;

	public ConnectionSession(ConnectionSession next, int profile,
			String address, String deviceName, Context context,
			Class<?> notifyTarget, int notificationId, int pooledId,
			long connectedAt) {
		this.context = context;
		this.notifyTarget = notifyTarget;
		this.next = next;
		this.profileId = profile;
		this.address = address;
		// Falls back to the address when the peer reports no name.
		this.deviceName = (deviceName == null) ? address
				: deviceName;
		this.socket = null;
		this.stats = null;
		this.notificationId = notificationId;
		this.pooledId = pooledId;
		this.connectedAt = connectedAt;
		this.state = ConnectionState.NEW;
		lastSentBytes = -1;
		lastReceivedBytes = -1;
		lastStatusFlags = -1;
		channel = Notifications
				.createChannel(context, "ch_connection",
						"Connection Status");
	}

	private synchronized void updateNotification(String text, int statusFlags) {
		Notification notification;

		if (pooledId >= 0) {
			notification = Notifications.build(
					context, channel, pooledId,
					deviceName, text, connectedAt,
					notifyTarget);
			// Makes the notification ongoing and not clearable by the user; iconLevel carries the
			// status flags computed in refreshStatus.
			notification.flags = Notification.FLAG_NO_CLEAR
					| Notification.FLAG_ONGOING_EVENT;
			notification.iconLevel = statusFlags;
			Notifications.show(context, notificationId,
					notification);
		}
	}

	private synchronized void releaseNotification() {
		if (pooledId >= 0) {
			Notifications.cancel(context, notificationId);
			NotificationIdPool.releaseIcon(pooledId);
			pooledId = -1;
		}
	}

	public synchronized boolean refreshStatus(boolean liveStatus) {
		boolean result;
		long sentBytes, recBytes;
		int statusFlags;

		// Teardown happens once the deadline has passed; comparing by subtraction also holds
		// across clock wrap. disconnect sets the deadline to now plus 120000 ms, and resume sets
		// it to now minus 1 so the next refresh tears down at once.
		if (state == ConnectionState.DROPPED && (dropDeadline - clock.now()) <= 0L) {
			releaseNotification();

			if (stream instanceof ChannelStream)
				((ChannelStream) stream).finishClose();

			if (socket != null) {
				try {
					socket.close();
				} catch (Throwable ex) {
				}
			}

			socket = null;
			stats = null;
			result = false;
		} else {
			// Needs stats to be non-null; ModemService only calls this for sessions whose stats is
			// set.
			recBytes = stats.receivedBytes.count();
			sentBytes = stats.sentBytes.count();

			// Icon level: 1 sending, 2 receiving, 4 link dropped
			if (!liveStatus) {
				statusFlags = 0;
			} else if (!state.online) {
				statusFlags = 4;
			} else {
				statusFlags = 0;

				if (stats.sentBytes.isActive())
					statusFlags += 1;

				if (stats.receivedBytes.isActive())
					statusFlags += 2;
			}

			// Reposts only when a count or the flags changed, so an idle link does not renew its
			// notification every tick.
			if (recBytes != lastReceivedBytes || sentBytes != lastSentBytes
					|| statusFlags != lastStatusFlags) {
				lastReceivedBytes = recBytes;
				lastSentBytes = sentBytes;
				lastStatusFlags = statusFlags;
				updateNotification(state.online ? "Sent: "
						+ ByteFormatter.format(sentBytes)
						+ "B, Received: "
						+ ByteFormatter.format(recBytes)
						+ "B"
						: "Dropped.  Waiting for Reconnect...",
						statusFlags);
			}

			result = true;
		}

		return (result);
	}

	/**
	 * Closes any earlier socket, and takes a fresh icon and start time if the notification was
	 * released.
	 */
	public synchronized void attachSocket(BluetoothSocket socket) {
		if (this.socket != null) {
			try {
				this.socket.close();
			} catch (Throwable ex) {
			}
		}

		if (pooledId == -1) {
			pooledId = NotificationIdPool.acquireIcon();
			connectedAt = System.currentTimeMillis();
		}

		this.socket = socket;
		updateNotification((state == ConnectionState.DROPPED || state == ConnectionState.ONLINE_KEEP) ? "Reconnecting..."
				: "Connecting...", 0);
	}

	/**
	 * Clearing stats without the lock makes ModemService's tick loop skip this session from then
	 * on.
	 */
	public void detachStream() {
		StreamHandler stream = this.stream;

		if (stream instanceof ChannelStream)
			((ChannelStream) stream).forceClose();

		stats = null;
	}

	public void attach(StreamHandler handler, LinkStats statistics) {
		stream = handler;
		stats = statistics;
	}

	/**
	 * Marks an online link so that its next disconnect parks it as DROPPED instead of tearing it
	 * down.
	 */
	public synchronized void holdOnline() {
		if (state == ConnectionState.ONLINE)
			state = ConnectionState.ONLINE_KEEP;
	}

	/**
	 * Ends the keep state: ONLINE_KEEP returns to ONLINE, and a DROPPED session gets a past
	 * deadline so the next refreshStatus releases it.
	 */
	public synchronized void resume() {
		StreamHandler stream = this.stream;

		if (stream instanceof ChannelStream)
			((ChannelStream) stream).finishClose();

		if (state == ConnectionState.ONLINE_KEEP)
			state = ConnectionState.ONLINE;
		else if (state == ConnectionState.DROPPED)
			dropDeadline = clock.now() - 1L;

		updateNotification("Disconnecting...", 4);
	}

	/**
	 * There are three cases. Without stats, the session closes and posts the counter-less message.
	 * DROPPED or ONLINE_KEEP parks the session for two minutes with socket, stats and notification
	 * kept. Any other state closes everything, reports final counters, then clears stats.
	 */
	public synchronized void disconnect(EventSink sink) {
		if (stats == null) {
			if (stream instanceof ChannelStream)
				((ChannelStream) stream).finishClose();

			if (socket != null) {
				try {
					socket.close();
				} catch (Throwable ex) {
				}
			}

			socket = null;
			releaseNotification();
			sink.post(new SocketDisconnectNiMessage());
		} else if (state == ConnectionState.DROPPED || state == ConnectionState.ONLINE_KEEP) {
			// An already DROPPED session gets a new deadline here, so each drop restarts the
			// two-minute wait.
			state = ConnectionState.DROPPED;
			dropDeadline = clock.now() + 120000L;
			sink.post(new ReconnectableEventMessage(ReconnectReason.DROPPED));
			sink.post(new SocketDisconnectMessage(
					stats.receivedPackets.count(), stats.sentPackets.count(),
					stats.receivedBytes.count(), stats.sentBytes.count()));
		} else {
			if (stream instanceof ChannelStream)
				((ChannelStream) stream).finishClose();

			if (socket != null) {
				try {
					socket.close();
				} catch (Throwable ex) {
				}
			}

			socket = null;
			releaseNotification();
			sink.post(new SocketDisconnectMessage(
					stats.receivedPackets.count(), stats.sentPackets.count(),
					stats.receivedBytes.count(), stats.sentBytes.count()));
			// Cleared only after the message reads the counters; clearing it earlier would leave
			// nothing to read them from.
			stats = null;
		}
	}
}
