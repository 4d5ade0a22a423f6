/*
 * Drives ModemService over a Bluetooth serial link inside Robolectric. setUp grants the
 * permissions and turns the adapter on. It starts the service from the intent ModemService.start
 * issued, puts an Events recorder in its messageBus and waits for the SPP server socket. Each test
 * makes a device connect and dial with dial, writes raw bytes into the link with send, and polls
 * with awaitPosted or awaitNotification until the recorded messages or the connection notification
 * reach the expected state. DroppingSocket, registered in @Config, lets drop make the service's
 * next read fail, as a lost link would.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import static com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemServiceTest.await;
import static com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemServiceTest.connectionNotification;
import static com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemServiceTest.talk;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowToast;

import app.protocol.ExternalDirectoryMessage;
import app.protocol.RawModemLoggedInMessage;
import app.protocol.ReconnectReason;
import app.protocol.ReconnectableEventMessage;
import app.protocol.SocketDisconnectMessage;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

/**
 * The client app's link: a device dials "P*#!#" and speaks the client endpoint stand-in's plain
 * lines (LOGIN, CLOSE) through the modem; the service keeps, resumes or restarts its session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ModemServiceTest.ListeningAdapter.class, ClientAppLinkTest.DroppingSocket.class })
public class ClientAppLinkTest {
	// The address whose session later dials resume or restart; the update-toast case uses a second
	// address.
	private static final String DEVICE = "00:11:22:33:44:55";
	private final ModemServiceTest.Events events = new ModemServiceTest.Events();
	private ServiceController<ModemService> service;
	private BluetoothServerSocket server;

	@Before
	public void setUp() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		// The list is shared through the class, so it is emptied before the service starts and
		// only sockets from this test remain.
		ModemServiceTest.ListeningAdapter.sockets.clear();
		ModemService.start(app);
		// The service is built from the intent that ModemService.start recorded, then created and
		// given a start command with flags 0 and start id 1.
		service = Robolectric.buildService(ModemService.class, shadowOf(app).getNextStartedService()).create()
				.startCommand(0, 1);
		service.get().messageBus = events;
		server = ModemServiceTest.awaitListening(BluetoothProfile.SPP);
	}

	@After
	public void tearDown() {
		service.destroy();
	}

	@Test
	public void theLoginKeepsTheConnectionOrShowsTheUpdateToast() throws Exception {
		// Payload bytes after the login line count as received: "0123456789" is 10 characters,
		// giving "Received: 10 B", while the login line itself is not counted.
		BluetoothSocket socket = dial(DEVICE, "P*#!#*");
		awaitPosted(ReconnectReason.CONNECT);
		// With '?' before the directory the session is kept and "/sdcard" is posted without it;
		// the same line without '?' from another device yields the update toast instead.
		send(socket, "LOGIN user\t?/sdcard\n0123456789");
		awaitPosted(m -> m instanceof RawModemLoggedInMessage && "user".equals(((RawModemLoggedInMessage) m).text));
		awaitPosted(ReconnectReason.KEEP);
		awaitPosted(m -> m instanceof ExternalDirectoryMessage && "/sdcard".equals(((ExternalDirectoryMessage) m).text));
		awaitNotification("Sent: 0 B, Received: 10 B");

		send(dial("00:11:22:33:44:66", "P*#!#*"), "LOGIN user\t/sdcard\n");
		await(() -> "Updated version of SecureTether Client\navailable in Google Play Store!"
				.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void afterADropTheKeptSessionResumesOrRestarts() throws Exception {
		// Dialled this way on a fresh service, the first reason is NOT_FOUND rather than the
		// CONNECT seen with the other number.
		BluetoothSocket socket = dial(DEVICE, "P*#!#!");
		awaitPosted(ReconnectReason.NOT_FOUND);
		send(socket, "LOGIN user\t?/sdcard\n");
		awaitPosted(ReconnectReason.KEEP);
		drop(socket);
		awaitPosted(ReconnectReason.DROPPED);

		// The same session goes on counting on the new link.
		socket = dial(DEVICE, "P*#!#!");
		// The login line before the drop was not counted, so the four bytes "0123" show as 4 B on
		// the resumed session.
		awaitPosted(ReconnectReason.RESUME);
		send(socket, "0123");
		awaitNotification("Sent: 0 B, Received: 4 B");
		// Cleared so that the DROPPED awaited next belongs to this second drop, not the first one
		// still in the list.
		events.posted.clear();
		drop(socket);
		awaitPosted(ReconnectReason.DROPPED);

		// The same address dialling the other number after a drop gets RESTART instead of RESUME.
		dial(DEVICE, "P*#!#*");
		awaitPosted(ReconnectReason.RESTART);
	}

	@Test
	public void aCloseRecordPostsItsReasonAndEndsTheLink() throws Exception {
		// The codes pair with reasons by index, for example "CLOSE 3" gives VPN_DIED; each round
		// clears the log and opens a new link, so the two awaits match only that round.
		String[] codes = { "1", "2", "3", "4", "5", "9" };
		ReconnectReason[] reasons = { ReconnectReason.DISCONNECT, ReconnectReason.VPN_REVOKED,
				ReconnectReason.VPN_DIED, ReconnectReason.VPN_FAILED, ReconnectReason.RECONNECT,
				ReconnectReason.CLIENT_ERROR };
		for (int i = 0; i < codes.length; i++) {
			events.posted.clear();
			send(dial(DEVICE, "P*#!#*"), "CLOSE " + codes[i] + "\n");
			awaitPosted(reasons[i]);
			awaitPosted(m -> m instanceof SocketDisconnectMessage);
		}
	}

	/** A device connects on the serial port and dials the number; returns once CONNECT is back. */
	private BluetoothSocket dial(String address, String number) throws Exception {
		// deviceConnected makes an incoming connection on the listening server socket; the
		// exchange must return exactly "\r\nCONNECT\r\n" after the device sends ATD plus the
		// number.
		BluetoothSocket socket = shadowOf(server)
				.deviceConnected(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address));
		assertEquals("\r\nCONNECT\r\n", talk(shadowOf(socket).getInputStreamFeeder(),
				shadowOf(socket).getOutputStreamSink(), "ATD" + number + "\r", "CONNECT\r\n"));
		return socket;
	}

	private static void send(BluetoothSocket socket, String text) throws IOException {
		// The feeder is what the service reads from the socket, so writing to it acts as the
		// device sending.
		OutputStream device = shadowOf(socket).getInputStreamFeeder();
		device.write(text.getBytes(StandardCharsets.UTF_8));
		device.flush();
	}

	private static void drop(BluetoothSocket socket) throws IOException {
		// Shadow.extract returns a DroppingSocket because @Config registers it for
		// BluetoothSocket.
		DroppingSocket shadow = Shadow.extract(socket);
		shadow.dropped = true;
		// A byte wakes the link's reader, whose read then fails.
		send(socket, "\n");
	}

	// Polls over every message posted so far; old messages stay in the list, so a match can come
	// from an earlier event unless the list was cleared.
	private void awaitPosted(Predicate<Object> message) throws Exception {
		await(() -> events.posted.stream().anyMatch(message));
	}

	private void awaitPosted(ReconnectReason reason) throws Exception {
		awaitPosted(m -> m instanceof ReconnectableEventMessage && ((ReconnectableEventMessage) m).event == reason);
	}

	// A missing notification counts as not yet shown.
	private static void awaitNotification(String text) throws Exception {
		await(() -> {
			Notification shown = connectionNotification();
			return shown != null && text.equals(shown.extras.getString(Notification.EXTRA_TEXT));
		});
	}

	/** A Bluetooth socket whose link can drop: once dropped, its reads fail, as Android's do. */
	@Implements(BluetoothSocket.class)
	public static class DroppingSocket extends ShadowBluetoothSocket {
		/**
		 * volatile because the test thread sets it while the service's reader thread reads it.
		 */
		volatile boolean dropped;

		@Implementation
		@Override
		protected InputStream getInputStream() {
			return new FilterInputStream(super.getInputStream()) {
				@Override
				public int read(byte[] buffer, int offset, int length) throws IOException {
					// The flag is checked only after a read returns, so a reader blocked in read
					// must first get a byte; drop sends one for this reason.
					int count = super.read(buffer, offset, length);
					if (dropped)
						throw new IOException("link dropped");
					return count;
				}
			};
		}
	}
}
