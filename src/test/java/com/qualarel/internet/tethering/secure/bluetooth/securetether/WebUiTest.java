package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static webui.WebBrowser.assertResponse;
import static webui.WebBrowser.hash;
import static webui.WebBrowser.number;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.keys.NameGroup;
import app.keys.NameTrie;
import app.keys.NamedValue;
import prefs.PreferenceStorage;
import security.SessionState;
import tunnel.Computer;
import webui.WebBrowser;

import java.util.List;

/**
 * The web UI with the service running and the test as the browser: on port 9753 of this machine,
 * and on the computer dialled in over Bluetooth, at the tunnel's gateway 192.168.234.1:80. The
 * status stream and pairing go through the tunnel: in one test run the port belongs to the first
 * service started, and only this test's own service shows its receivers, tunnel and dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class WebUiTest {
	private Application app;
	private ServiceController<ModemService> service;
	private Computer computer;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		ModemService.start(app);
		service = Robolectric.buildService(ModemService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
	}

	@After
	public void tearDown() {
		service.destroy();
	}

	@Test
	public void thePageItsFilesAndA404ComeFromThePortAndThroughTheTunnel() throws Exception {
		try (WebBrowser browser = WebBrowser.local(9753)) {
			assertResponse(browser.get("/"), "200", "text/html", "<title>SecureTether</title>");
			assertResponse(browser.get("/style.css"), "200", "text/css", "");
			assertResponse(browser.get("/code.js"), "200", "application/javascript", "function onMsg(msg)");
			assertResponse(browser.get("/laptop.gif"), "200", "image/gif", "GIF89a");
			assertTrue(browser.get("/nothing.html").startsWith("HTTP/1.1 404 "));
		}
		assertResponse(tunnel(40000).get("/"), "200", "text/html", "<title>SecureTether</title>");
	}

	@Test
	public void aFileInAFolderIsFoundThroughItsGroupAndTheGroupAloneIsNoFile() {
		// The server looks a path up by its parts, as HttpConnection splits it.
		NameTrie files = new NameTrie(new NameGroup("img", new NamedValue("a.gif", new byte[] { 7 })) {});
		assertArrayEquals(new byte[] { 7 }, files.lookup("IMG/a.gif".split("/"))[0]);
		assertNull(files.lookup("img"));
	}

	@Test
	public void theStatusStreamShowsTheBroadcastsBatteryAndNetworkAndTheTunnelsConnections() throws Exception {
		// Android keeps the battery state as a sticky broadcast, delivered when the service registers.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
				.putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
				.putExtra(BatteryManager.EXTRA_TEMPERATURE, 315));
		Intent connectivity = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		for (int i = 0; i < 250 && !shadowOf(app).hasReceiverForIntent(connectivity); i++)
			Thread.sleep(20);
		app.sendBroadcast(connectivity);
		shadowOf(Looper.getMainLooper()).idle();

		WebBrowser.Page page = tunnel(40000).openStats().next();
		assertEquals("A/C", page.power);
		assertEquals("42.0% (31.5&deg;C)", page.battery);
		assertEquals("WiFi", page.netType);
		assertEquals("connected", page.netState);
		assertEquals(List.of("192.168.234.100:40000 to 192.168.234.1:80"), page.connections);
	}

	@Test
	public void pairingShowsTheCodeAndOnlyAcceptingHandsThePageTheSecret() throws Exception {
		WebBrowser browser = tunnel(40001);
		WebBrowser stats = tunnel(40000).openStats();
		WebBrowser.Page page = stats.next();
		String request = "/do.gif?t=1&s=" + page.sessionId;

		assertEquals("200", browser.status(request + "&p=" + number(654321)));
		pairingDialog(654321).findViewById(R.id.cancelPairing).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// the stream sends a message a second, and at once when paired: none up to one sent after the refusal holds the secret
		for (long end = System.currentTimeMillis() + 1200; System.currentTimeMillis() < end;)
			assertNull(stats.next().secret);

		assertEquals("200", browser.status(request + "&p=" + number(123456)));
		pairingDialog(123456).findViewById(R.id.pairBrowser).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		int[] key = null;
		for (int i = 0; i < 5 && key == null; i++)
			key = stats.next().secret;
		assertArrayEquals(((SessionState) new PreferenceStorage(app, "cfg_svc").readOrDefault("secret", new SessionState())).key, key);

		// requests authenticated by the page's rules: a wrong hash and an id used before are refused
		request += "&c=A" + number(7) + "&i=";
		assertEquals("200", browser.status(request + number(1) + "&h=" + hash(key, page.tail, 1)));
		assertEquals("403", browser.status(request + number(2) + "&h=" + hash(key, page.tail, 3)));
		assertEquals("403", browser.status(request + number(1) + "&h=" + hash(key, page.tail, 1)));
	}

	/** A browser on the computer, dialled in over LAP, connected from the port to the gateway's web port. */
	private WebBrowser tunnel(int port) throws Exception {
		if (computer == null) {
			computer = TetheringTest.connect(service.get(), BluetoothProfile.LAP);
			computer.dial("Default");
		}
		Computer.Tcp tcp = computer.connectTcp(port, 80);
		return new WebBrowser(tcp.in, tcp.out);
	}

	/** The pairing dialog the request showed on the phone, with its code. */
	private Dialog pairingDialog(int code) {
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = PairingDialogTest.startedDialog(app);
		assertEquals("" + code, ((TextView) dialog.findViewById(R.id.pairingCode)).getText().toString());
		return dialog;
	}
}
