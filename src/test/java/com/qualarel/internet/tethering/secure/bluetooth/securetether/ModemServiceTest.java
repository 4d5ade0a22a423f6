/*
 * Runs ModemService under Robolectric the way the app and Android would. start() sends the app's
 * own start intent and builds the service from it. ListeningAdapter records each RFCOMM server
 * socket the service opens, keyed by UUID, and awaitListening polls that map while idling the main
 * looper. With those pieces the tests check the foreground notification and the per-profile
 * listeners, exchange AT commands and PPP bytes over a shadow socket through talk(), and feed
 * Bluetooth state broadcasts to the autostart receiver. setUp clears the static socket map and
 * tearDown destroys every controller start() built, so tests do not see each other's listeners.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import app.protocol.ModemConnectMessage;
import app.protocol.ModemDisconnectMessage;
import app.protocol.SocketConnectMessage;
import app.protocol.SocketDisconnectMessage;
import bluetooth.service.BluetoothProfileService;
import bluetooth.service.StateListener;
import core.EventSink;
import core.Session;
import service.ServiceController;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Callable;

/** The service as Android runs it: started, listening, answering a client, running the modem, autostarted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ModemServiceTest.ListeningAdapter.class)
public class ModemServiceTest {
	private Application app;
	private BluetoothAdapter adapter;
	/**
	 * Holds the controllers start() builds, in start order, so tearDown can destroy each one; a
	 * test that restarts the service removes its entry first so that service is not destroyed
	 * twice.
	 */
	private final List<org.robolectric.android.controller.ServiceController<ModemService>> services = new CopyOnWriteArrayList<org.robolectric.android.controller.ServiceController<ModemService>>();

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// Grants the connect and advertise permissions and turns the shadow adapter on before each
		// test, so every test begins with Bluetooth enabled.
		shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
		adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		// The map is static, so sockets left by an earlier test would otherwise satisfy
		// awaitListening at once.
		ListeningAdapter.sockets.clear();
	}

	@After
	public void tearDown() {
		for (org.robolectric.android.controller.ServiceController<ModemService> service : services)
			service.destroy();
	}

	@Test
	public void startsInTheForegroundListensAndKeepsAClientsProfileChoice() throws Exception {
		ModemService service = start();

		Notification ready = shadowOf(service).getLastForegroundNotification();
		assertEquals("SecureTether ready", ready.extras.getString(Notification.EXTRA_TITLE));
		// By default only SPP and CPP get a server socket; DUN and LAP stay absent from the map
		// until enabled.
		awaitListening(BluetoothProfile.SPP);
		awaitListening(BluetoothProfile.CPP);
		assertNull(ListeningAdapter.sockets.get(BluetoothProfile.DUN.getUuid()));
		assertNull(ListeningAdapter.sockets.get(BluetoothProfile.LAP.getUuid()));

		// A client bound as the activity binds it hears the profile states.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Makes a bindService with this intent deliver this running service's binder.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(activity, ModemService.class),
				new ComponentName(app, ModemService.class), service.onBind(null));
		Client client = new Client();
		// This is the app's service.ServiceController, not the Robolectric controller of the same
		// simple name used in start().
		new ServiceController(activity, client);
		final States states = new States();
		BluetoothProfileService.requestStates(BluetoothProfile.class, client, true, states);
		// Waits until all four profiles have reported a state; States maps both onConnected and
		// onError to "listening".
		await(new Callable<Boolean>() {
			public Boolean call() {
				return states.seen.size() == 4;
			}
		});
		assertEquals("listening", states.seen.get(BluetoothProfile.SPP));
		assertEquals("listening", states.seen.get(BluetoothProfile.CPP));
		assertEquals("disabled", states.seen.get(BluetoothProfile.DUN));
		assertEquals("disabled", states.seen.get(BluetoothProfile.LAP));

		// Enabling DUN opens its listener; the choice outlives the service.
		BluetoothProfileService.sendState(client, BluetoothProfile.DUN, true);
		// Destroying the service, clearing the recorded sockets and starting again must still open
		// DUN with no client resending it, which shows the choice was kept outside the service
		// object.
		awaitListening(BluetoothProfile.DUN);
		services.remove(0).destroy();
		ListeningAdapter.sockets.clear();
		start();
		awaitListening(BluetoothProfile.DUN);
		awaitListening(BluetoothProfile.SPP);
	}

	@Test
	public void aDeviceOnTheSerialPortTalksToTheModem() throws Exception {
		ModemService service = start();
		Events events = new Events();
		// Swaps in Events so the test can see which protocol messages the service posts.
		service.messageBus = events;
		BluetoothServerSocket server = awaitListening(BluetoothProfile.SPP);
		// The shadow server hands out a socket as if the device at this address connected; the
		// feeder is what the service reads and the sink is what it writes.
		BluetoothSocket socket = shadowOf(server).deviceConnected(adapter.getRemoteDevice("00:11:22:33:44:55"));
		OutputStream device = shadowOf(socket).getInputStreamFeeder();
		InputStream modem = shadowOf(socket).getOutputStreamSink();

		// Replies are framed as CR LF, text, CR LF; talk stops at the given ending, so "OK\r\n"
		// captures the whole framed reply.
		assertEquals("\r\nOK\r\n", talk(device, modem, "AT\r", "OK\r\n"));
		assertTrue(events.has(SocketConnectMessage.class));
		assertEquals("\r\n+GMI: Lumenworks\r\n\r\nOK\r\n", talk(device, modem, "ATI\r", "OK\r\n"));
		assertEquals("\r\n+GMI: Lumenworks\r\n\r\nOK\r\n", talk(device, modem, "AT+GMI\r", "OK\r\n"));
		assertEquals("\r\n+GMM: SecureTether\r\n\r\nOK\r\n", talk(device, modem, "AT+GMM\r", "OK\r\n"));
		assertEquals("\r\n+GMR: v0.9\r\n\r\nOK\r\n", talk(device, modem, "AT+GMR\r", "OK\r\n"));
		// Each command of a line answers in turn.
		assertEquals("\r\n+GMI: Lumenworks\r\n\r\n+GMM: SecureTether\r\n\r\nOK\r\n",
				talk(device, modem, "AT+GMI;+GMM\r", "OK\r\n"));
		// An unknown command gets only ERROR.
		assertEquals("\r\nERROR\r\n", talk(device, modem, "AT+XYZ\r", "ERROR\r\n"));

		// A dial connects and starts a session, shown by the connection's notification.
		assertEquals("\r\nCONNECT\r\n", talk(device, modem, "ATD123\r", "CONNECT\r\n"));
		assertTrue(events.has(ModemConnectMessage.class));
		await(new Callable<Boolean>() {
			public Boolean call() {
				Notification shown = connectionNotification();
				return shown != null && shown.extras.getString(Notification.EXTRA_TEXT).startsWith("Sent: ");
			}
		});

		// PPP follows the CONNECT at once. After a second of silence "+++" and another second bring
		// back the command mode, even with the tunnel's next LCP request (3 s after its first) held back.
		assertEquals("~", talk(device, modem, "", "~"));
		// 2.4 s of silence passes the one-second guard before "+++"; talk's five-second wait then
		// covers the second guard after it, and endsWith allows PPP bytes arriving before the OK.
		Thread.sleep(2400);
		assertTrue(talk(device, modem, "+++", "OK\r\n").endsWith("\r\nOK\r\n"));

		// ATH hangs up: the disconnect is posted and the notification ends.
		device.write("ATH\r".getBytes());
		device.flush();
		await(new Callable<Boolean>() {
			public Boolean call() {
				return connectionNotification() == null;
			}
		});
		assertTrue(events.has(ModemDisconnectMessage.class));
		assertTrue(events.has(SocketDisconnectMessage.class));
	}

	@Test
	public void autostartStartsTheServiceWhenBluetoothTurnsOnAndDisablesItWhenOff() {
		ServiceListener.setEnabled(app, true);
		ComponentName modem = new ComponentName(app, ModemService.class);

		// idle() runs the receiver queued on the main looper; the STATE_ON broadcast must start
		// the service and enable its component.
		app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE,
				BluetoothAdapter.STATE_ON));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(modem, lastStartedService().getComponent());
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				app.getPackageManager().getComponentEnabledSetting(modem));

		// STATE_OFF must leave the service component disabled.
		app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE,
				BluetoothAdapter.STATE_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				app.getPackageManager().getComponentEnabledSetting(modem));
	}

	/** Starts the service as the app does, then lets Robolectric create and start it from that intent. */
	private ModemService start() {
		// The intent check proves ModemService.start targets this service; startCommand(0, 1)
		// passes no flags and start id 1.
		ModemService.start(app);
		Intent intent = lastStartedService();
		assertEquals(ModemService.class.getName(), intent.getComponent().getClassName());
		org.robolectric.android.controller.ServiceController<ModemService> service = Robolectric
				.buildService(ModemService.class, intent).create().startCommand(0, 1);
		services.add(service);
		return service.get();
	}

	private Intent lastStartedService() {
		List<Intent> started = shadowOf(app).getAllStartedServices();
		// The newest started-service intent; with none started, get(-1) throws.
		return started.get(started.size() - 1);
	}

	/**
	 * Returns the server socket the service opened for the profile's UUID, failing after await's
	 * ten-second limit.
	 */
	static BluetoothServerSocket awaitListening(final BluetoothProfile profile) throws Exception {
		await(new Callable<Boolean>() {
			public Boolean call() {
				return ListeningAdapter.sockets.containsKey(profile.getUuid());
			}
		});
		return ListeningAdapter.sockets.get(profile.getUuid());
	}

	/**
	 * The connection's notification is found by its title, the remote address the serial-port test
	 * connects from.
	 */
	static Notification connectionNotification() {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		for (Notification shown : shadowOf(manager).getAllNotifications())
			if ("00:11:22:33:44:55".equals(shown.extras.getString(Notification.EXTRA_TITLE)))
				return shown;
		return null;
	}

	/** Polls, running the main looper, for up to ten seconds. */
	static void await(Callable<Boolean> condition) throws Exception {
		// The condition is checked before every idle, so a true result returns without running the
		// looper; each round idles the main looper so posted work runs, then sleeps 10 ms.
		for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(10)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Writes a command as the device and reads the modem's reply up to the given ending. */
	static String talk(OutputStream device, InputStream modem, String command, String ending)
			throws Exception {
		device.write(command.getBytes());
		device.flush();
		StringBuilder reply = new StringBuilder();
		// Reads one byte only when available(), so a silent modem never blocks past the
		// five-second limit; the failure message names the command and what did arrive.
		for (long end = System.currentTimeMillis() + 5000; !reply.toString().endsWith(ending);) {
			assertTrue("no reply to " + command.trim() + ": " + reply, System.currentTimeMillis() < end);
			if (modem.available() > 0)
				reply.append((char) modem.read());
			else
				Thread.sleep(10);
		}
		return reply.toString();
	}

	/** Bluetooth as Robolectric gives it, keeping the server sockets the service listens on. */
	@Implements(BluetoothAdapter.class)
	public static class ListeningAdapter extends ShadowBluetoothAdapter {
		/**
		 * Static because Robolectric creates shadow instances itself; a concurrent map because the
		 * service may listen on another thread while the test thread reads.
		 */
		static final Map<UUID, BluetoothServerSocket> sockets = new ConcurrentHashMap<UUID, BluetoothServerSocket>();

		@Implementation
		@Override
		protected BluetoothServerSocket listenUsingRfcommWithServiceRecord(String name, UUID uuid) throws IOException {
			// Records the shadow server socket Robolectric builds for the UUID, then returns that
			// same socket, so tests can connect devices to exactly what the service accepts on.
			BluetoothServerSocket socket = super.listenUsingRfcommWithServiceRecord(name, uuid);
			sockets.put(uuid, socket);
			return socket;
		}
	}

	/**
	 * A session with no behaviour, used only as the bound client for requestStates and sendState.
	 */
	private static class Client extends Session {
		@Override
		protected void onStart() {
		}

		@Override
		protected void onStop() {
		}

		@Override
		protected void onMessage(Message msg) {
		}
	}

	/**
	 * Keeps the last state reported for each profile as a short word; the remaining flag is
	 * ignored.
	 */
	private static class States implements StateListener {
		final Map<Enum, String> seen = new ConcurrentHashMap<Enum, String>();

		public void onConnected(boolean remaining, Enum state) {
			seen.put(state, "listening");
		}

		public void onConnecting(boolean remaining, Enum state) {
			seen.put(state, "connecting");
		}

		public void onEnabled(boolean remaining, Enum state) {
			seen.put(state, "enabled");
		}

		public void onDisabled(boolean remaining, Enum state) {
			seen.put(state, "disabled");
		}

		// A listener reports its RFCOMM channel this way.
		public void onError(boolean remaining, Enum state, int channel) {
			seen.put(state, "listening");
		}
	}

	/**
	 * Records every message the service posts; has() matches by type in any order and ignores
	 * repeats.
	 */
	static class Events implements EventSink {
		final List<Object> posted = new CopyOnWriteArrayList<Object>();

		public void post(Object message) {
			posted.add(message);
		}

		boolean has(Class<?> type) {
			for (Object message : posted)
				if (type.isInstance(message))
					return true;
			return false;
		}
	}
}
