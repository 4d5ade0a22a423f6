/*
 * Launches Main with Robolectric and walks its pages by clicking views and reading their text;
 * ModemService is hosted by AppLauncher before each test and destroyed after it. launch builds a
 * new activity, from a saved Bundle when one is given. click requires the view to be enabled and
 * then idles the main looper. passWelcome gets from the welcome page through its dialog to Home.
 * await polls for up to about ten seconds, asking AppLauncher each round to start services Main
 * requested, because the service's state reaches the views asynchronously. The tests cover the
 * Home toggles, Settings, the welcome page, guide paging and its saved state, outgoing view
 * intents, screenshots, pairing and sending the client over Bluetooth.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import app.guide.GuidePage;
import prefs.Converters;
import prefs.PreferenceStorage;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app's jobs, through Main as Robolectric launches it. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	private ActivityController<Main> controller;
	private Main main;

	private ServiceController<ModemService> service;

	@Before
	public void host() {
		// Main's last known states start as in a new process.
		Main.bluetoothOn = Main.tetheringOn = false;
		service = AppLauncher.host(RuntimeEnvironment.getApplication());
	}

	@After
	public void end() {
		service.destroy();
	}

	private void launch(Bundle saved) {
		controller = Robolectric.buildActivity(Main.class);
		// setup runs the activity through create, start and resume; setup(saved) passes the Bundle
		// as saved instance state.
		if (saved == null)
			controller.setup();
		else
			controller.setup(saved);
		main = controller.get();
	}

	private void click(int id) {
		// performClick runs the listener even on a disabled view, so the check makes a test fail
		// on a disabled button rather than click it anyway.
		assertTrue(main.findViewById(id).isEnabled());
		main.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	/** Welcome's Next, with or without "don't show again", then the dialog's OK: Home. */
	private void passWelcome(boolean hide) {
		if (hide)
			click(R.id.wHideCheckbox);
		click(R.id.wNextButton);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the host and the main looper until the view shows the text, for at most ten seconds. */
	private void await(int id, String expected) throws InterruptedException {
		// Up to 1000 rounds of 10 ms sleep plus 10 ms of looper time; each round starts services
		// Main asked for, since Robolectric only records startService calls.
		for (int i = 0; i < 1000 && !expected.equals(text(id)); i++) {
			AppLauncher.startRequested(RuntimeEnvironment.getApplication(), service);
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		assertEquals(expected, text(id));
	}

	/** What Android broadcasts once the adapter has turned on or off. */
	private void adapterTurned(int state) {
		// Sent through Main so its receiver updates the Bluetooth button as it would on Android's
		// broadcast.
		main.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
	}

	private boolean checked(int id) {
		return ((CheckBox) main.findViewById(id)).isChecked();
	}

	@Test
	public void homeShowsAndTogglesBluetoothAndTethering() throws Exception {
		// With "launch at startup" off, tethering waits for the button.
		new PreferenceStorage(RuntimeEnvironment.getApplication(), "cfg_ui").write("autoOn", Converters.BOOLEAN, false);
		launch(null);
		passWelcome(false);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		assertEquals("Bluetooth\nis off", text(R.id.hBluetoothButton));
		click(R.id.hBluetoothButton);
		// The click switches the adapter at once; the button text waits for the broadcast below.
		assertTrue(adapter.isEnabled());
		adapterTurned(BluetoothAdapter.STATE_ON);
		await(R.id.hBluetoothButton, "Bluetooth\nis on");
		click(R.id.hBluetoothButton);
		assertFalse(adapter.isEnabled());
		assertEquals("Tethering\nis off", text(R.id.hTetheringButton));
		// On, off, then on again shows tethering can start again after a stop.
		click(R.id.hTetheringButton);
		await(R.id.hTetheringButton, "Tethering\nis on");
		click(R.id.hTetheringButton);
		await(R.id.hTetheringButton, "Tethering\nis off");
		click(R.id.hTetheringButton);
		await(R.id.hTetheringButton, "Tethering\nis on");
	}

	@Test
	public void homeShowsTetheringStartedBeforeTheApp() throws Exception {
		new PreferenceStorage(RuntimeEnvironment.getApplication(), "cfg_ui").write("autoOn", Converters.BOOLEAN, false);
		// Started and run before Main exists, so Home must show a state it did not cause itself.
		ModemService.start(RuntimeEnvironment.getApplication());
		AppLauncher.startRequested(RuntimeEnvironment.getApplication(), service);
		launch(null);
		passWelcome(false);
		await(R.id.hTetheringButton, "Tethering\nis on");
		click(R.id.hTetheringButton);
		await(R.id.hTetheringButton, "Tethering\nis off");
	}

	@Test
	public void settingsSendProfilesAndKeepOptions() throws Exception {
		launch(null);
		passWelcome(false);
		BluetoothAdapter.getDefaultAdapter().enable();
		adapterTurned(BluetoothAdapter.STATE_ON);
		click(R.id.hSettingsButton);
		// The service listens on its default profiles, SPP and CPP.
		await(R.id.sSPPStatus, "Status: Listening");
		// By default SPP and the custom profile are checked, DUN and LAP are not.
		assertTrue(checked(R.id.sSPPCheckbox) && checked(R.id.sCustomCheckbox));
		assertFalse(checked(R.id.sDUNCheckbox) || checked(R.id.sLAPCheckbox));
		// Checking DUN makes the service listen on that profile too.
		click(R.id.sDUNCheckbox);
		await(R.id.sDUNStatus, "Status: Listening");
		assertTrue(checked(R.id.sAutostartCheckbox) && checked(R.id.sStartlaunchCheckbox) && checked(R.id.sStartWelcomeCheckbox));
		click(R.id.sAutostartCheckbox);
		click(R.id.sStartlaunchCheckbox);
		click(R.id.sStartWelcomeCheckbox);
		// With the three start options cleared, ServiceListener reports itself disabled.
		assertFalse(ServiceListener.isEnabled(main));
		// A new start: no welcome, and no start of the service (Robolectric lists Main's bind only).
		shadowOf(main.getApplication()).clearStartedServices();
		launch(null);
		// Counts ModemService entries by class name among all recorded starts; exactly one is
		// expected.
		int modem = 0;
		for (Intent intent : shadowOf(main.getApplication()).getAllStartedServices())
			modem += intent.getComponent().getClassName().equals(ModemService.class.getName()) ? 1 : 0;
		assertEquals(1, modem);
		click(R.id.hSettingsButton);
		// The DUN choice and the cleared options outlast the relaunch.
		await(R.id.sDUNStatus, "Status: Listening");
		assertTrue(checked(R.id.sDUNCheckbox));
		assertFalse(checked(R.id.sAutostartCheckbox) || checked(R.id.sStartlaunchCheckbox) || checked(R.id.sStartWelcomeCheckbox));
	}

	@Test
	public void firstStartShowsWelcomeUntilHidden() {
		launch(null);
		// The first launch shows the welcome page; once hidden, the next launch opens straight on
		// Home.
		assertNotNull(main.findViewById(R.id.wNextButton));
		passWelcome(true);
		assertNotNull(main.findViewById(R.id.hSetupButton));
		launch(null);
		assertNotNull(main.findViewById(R.id.hSetupButton));
	}

	@Test
	public void guideWalksFromHome() {
		launch(null);
		passWelcome(false);
		// Each path from Home ends on the first step of its guide.
		Object[][] paths = {
			{"1. View devices and printers", R.id.hSetupButton, R.id.osWindowsButton, R.id.wvWin7Button, R.id.woPairButton},
			{"1. Choose connect method", R.id.hConnectButton, R.id.osWindowsButton, R.id.wvWin7Button, R.id.ctConnectButton},
			{"1. Open Bluetooth settings", R.id.hSetupButton, R.id.osMacOSButton, R.id.mvSiElButton, R.id.moPairButton},
			{"1. Install needed packages", R.id.hSetupButton, R.id.osLinuxButton, R.id.lvDebianCLIButton, R.id.loPrepareButton},
			{"1. Open Settings", R.id.hSetupButton, R.id.osAndroidButton, R.id.aoPairButton},
			{"1. Introduction", R.id.hConnectButton, R.id.osOtherButton},
		};
		// Each row holds the expected caption, then the ids to click; navigateTo returns the
		// history to Home before each row.
		for (Object[] path : paths) {
			GuidePage.HOME.navigateTo(main.historyStack);
			// Starts at 1 because index 0 is the caption.
			for (int i = 1; i < path.length; i++)
				click((Integer) path[i]);
			assertEquals(path[0], text(R.id.isStepCaption));
		}
		// The Windows 7 pairing guide: Next, Previous, Back.
		GuidePage.HOME.navigateTo(main.historyStack);
		for (int id : new int[] {R.id.hSetupButton, R.id.osWindowsButton, R.id.wvWin7Button, R.id.woPairButton, R.id.isNextButton})
			click(id);
		assertEquals("2. Check if device is already paired", text(R.id.isStepCaption));
		click(R.id.isPreviousButton);
		assertEquals("1. View devices and printers", text(R.id.isStepCaption));
		// Back leaves the steps for the overview page that holds the pair button.
		click(R.id.isBackButton);
		assertNotNull(main.findViewById(R.id.woPairButton));
		// A page with no page before it has Back and Previous disabled.
		Bundle saved = new Bundle();
		// A history holding only one step page, stored as its ordinal under "screens", is what
		// launch restores from.
		saved.putIntegerArrayList("screens", new ArrayList<Integer>(Arrays.asList(GuidePage.INSTR_WIN_7_PAIR_2.ordinal())));
		launch(saved);
		assertFalse(main.findViewById(R.id.isBackButton).isEnabled());
		assertFalse(main.findViewById(R.id.isPreviousButton).isEnabled());
	}

	@Test
	public void helpAndShareOpenTheirIntents() {
		launch(null);
		passWelcome(false);
		click(R.id.hHelpButton);
		click(R.id.hpEmailButton);
		assertEquals("mailto:support@helpdesk.example?subject=[SecureTether]", nextView());
		click(R.id.hpWebFormButton);
		assertEquals("http://contact.helpdesk.example", nextView());
		click(R.id.hpBackButton);
		click(R.id.hSupportButton);
		click(R.id.dShareButton);
		// Each row holds a share button's id and the host its URL must have; every URL must also
		// end with this package's store link.
		Object[][] networks = {{R.id.shFacebookButton, "www.facebook.com"}, {R.id.shTwitterButton, "twitter.com"},
			{R.id.shGPlusButton, "plus.google.com"}, {R.id.shPinterestButton, "pinterest.com"}, {R.id.shTumblrButton, "www.tumblr.com"}};
		for (Object[] network : networks) {
			click((Integer) network[0]);
			String url = nextView();
			assertEquals(network[1], Uri.parse(url).getHost());
			assertTrue(url.endsWith("play.google.com/store/apps/details?id=" + main.getPackageName()));
		}
	}

	private String nextView() {
		// Takes the oldest activity start not yet taken, which must be a view intent.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void recreateKeepsPageAndBackWalksUpToHome() {
		launch(null);
		passWelcome(false);
		for (int id : new int[] {R.id.hSetupButton, R.id.osWindowsButton, R.id.wvWin7Button, R.id.woPairButton, R.id.isNextButton})
			click(id);
		// recreate builds a new activity, so main is fetched again; the old one is destroyed.
		controller.recreate();
		main = controller.get();
		assertEquals("2. Check if device is already paired", text(R.id.isStepCaption));
		// Back climbs a level at a time: overview, version, OS, Home; on Home it leaves the app.
		for (int id : new int[] {R.id.woPairButton, R.id.wvWin7Button, R.id.osWindowsButton, R.id.hSetupButton}) {
			// Each Back must land on the page that holds the button clicked one level up.
			main.onBackPressed();
			assertNotNull(main.findViewById(id));
		}
		main.onBackPressed();
		// A fifth Back, pressed on Home, finishes the activity.
		assertTrue(main.isFinishing());
	}

	/** The steps' shown screenshot, as the WebView loads it, is a file in the app's assets. */
	private void assertScreenshotIsAnAsset() throws IOException {
		// The URL must point into the assets folder; opening the path after the prefix throws
		// IOException if the file is missing.
		String url = shadowOf((WebView) main.findViewById(R.id.isScreenshot)).getLastLoadedUrl();
		assertTrue(url, url.startsWith("file:///android_asset/instr/"));
		main.getAssets().open(url.substring("file:///android_asset/".length())).close();
	}

	@Test
	public void guidePagesLoadTheirScreenshotsFromTheAssets() throws IOException {
		launch(null);
		passWelcome(false);
		// A step (Windows 7 pairing 1), then a step with Skip (pairing 2).
		for (int id : new int[] {R.id.hSetupButton, R.id.osWindowsButton, R.id.wvWin7Button, R.id.woPairButton})
			click(id);
		assertScreenshotIsAnAsset();
		click(R.id.isNextButton);
		assertEquals("2. Check if device is already paired", text(R.id.isStepCaption));
		assertScreenshotIsAnAsset();
	}

	@Test
	public void pairingMakesThePhoneDiscoverableAndStartsTheService() {
		launch(null);
		passWelcome(false);
		for (int id : new int[] {R.id.hSetupButton, R.id.osWindowsButton, R.id.wvWin7Button, R.id.woPairButton, R.id.isNextButton})
			click(id);
		// Moving from step 1 to step 2 starts no activity.
		assertNull(shadowOf(main).getNextStartedActivity());
		// Windows 7 pairing 2, not yet paired: Next asks Android to make the phone discoverable.
		click(R.id.isNextButton);
		Intent discoverable = shadowOf(main).getNextStartedActivity();
		assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, discoverable.getAction());
		// The discoverable request asks for 600 seconds.
		assertEquals(600, discoverable.getIntExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 0));
		// Pairing 3, 4 and 5; leaving 5 turns Bluetooth on and starts the service.
		click(R.id.isNextButton);
		click(R.id.isNextButton);
		// Cleared so that the next recorded start comes from leaving step 5.
		shadowOf(main.getApplication()).clearStartedServices();
		click(R.id.isNextButton);
		assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
		assertEquals(ModemService.class.getName(), shadowOf(main.getApplication()).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void clientInstallPagesSendTheClientOverBluetooth() {
		launch(null);
		passWelcome(false);
		for (int id : new int[] {R.id.hSetupButton, R.id.osAndroidButton, R.id.aoSetupAppButton, R.id.isNextButton, R.id.isNextButton})
			click(id);
		// A user for whom each way fails: 3a sends the package, 3b Fail, 4a sends the web page, 4b Retry
		// sends it again, 4c-4f, 4h Skip, 5a sends the zip, 5b-5e Skip, 6a sends the renamed package.
		int next = R.id.isNextButton, skip = R.id.isSkipButton;
		List<String> sent = new ArrayList<String>();
		// The sixteen clicks follow the order in the comment above; after each one, every chooser
		// it started is drained.
		for (int id : new int[] {next, skip, next, skip, next, next, next, next, skip, skip, next, next, next, next, skip, next}) {
			click(id);
			// A click may start none or several activities, so the loop runs until none is left.
			for (Intent chooser; (chooser = shadowOf(main).getNextStartedActivity()) != null; ) {
				assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
				Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
				assertEquals(Intent.ACTION_SEND, send.getAction());
				assertEquals("com.android.bluetooth", send.getPackage());
				Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
				// The stream's authority must resolve to ClientAPKProvider, and the send type must
				// equal what the provider reports for it.
				assertEquals(ClientAPKProvider.class.getName(), main.getPackageManager().resolveContentProvider(stream.getAuthority(), 0).name);
				assertEquals(main.getContentResolver().getType(stream), send.getType());
				try (Cursor cursor = main.getContentResolver().query(stream, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
					assertTrue(cursor.moveToFirst());
					// Names are kept in send order; the HTML page appears twice because Retry
					// sends it again.
					sent.add(cursor.getString(0));
				}
			}
		}
		assertEquals("6b. Accept transfer", text(R.id.isStepCaption));
		assertEquals(Arrays.asList("SecureTetherClientV2.apk", "SecureTetherClientV2.apk.html", "SecureTetherClientV2.apk.html",
			"SecureTetherClientV2.zip", "SecureTetherClientV2.apk2"), sent);
	}
}
