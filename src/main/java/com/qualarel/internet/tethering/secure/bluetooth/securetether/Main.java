package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.app.Activity;
import android.os.Bundle;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.StatusDisplay;
import app.storage.Storage;
import callbacks.CollectionSink;
import core.EventSink;
import core.Session;
import donation.DonationLoader;
import events.BackEvent;
import events.BackHandler;
import prefs.BooleanConverter;
import prefs.PreferenceStorage;
import storebilling.StandInBilling;
import updates.UpdateEventSink;

import java.util.ArrayList;

/**the app's activity: shows the guide pages through a Navigator, with the service bound*/
public class Main extends Activity {
	/**the home page's display while it is shown, else null*/
	static StatusDisplay statusDisplay;
	/**the settings page's profile listener while it is shown, else null*/
	static bluetooth.service.StateListener stateListener;
	static boolean bluetoothOn;
	static boolean tetheringOn;
	static int lastFace;
	/**animates the face while a display is set*/
	private static FaceTimer faceTimer;

	/**a new display shows the last known states at once, and the face starts over*/
	public static void setStatusDisplay(StatusDisplay display) {
		statusDisplay=display;
		if(display!=null) {
			display.setBluetoothState(bluetoothOn);
			display.setTetheringState(tetheringOn);
			faceTimer.cancel();
			faceTimer.schedule(-1, 0);
		}
	}

	public static void setStateListener(bluetooth.service.StateListener listener) {
		stateListener=listener;
	}

	public Storage settings;
	public Browser browser;
	public EventSink stats;
	public EventSink messenger;
	public EventSink instruction;
	public EventSink events;
	/**the navigator, which keeps the pages' history*/
	public Navigator historyStack;
	public Session serviceHandle;
	public Session session;

	private final ArrayList<BackHandler> backHandlers=new ArrayList<BackHandler>();
	private CollectionSink donationsListener;
	private final DonationLoader donations=new DonationLoader(new StandInBilling());
	private StateListener adapterListener;
	private DeviceDiscoveryListener discoveryListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		settings=new PreferenceStorage(this, "cfg_ui");
		browser=new Browser(this);
		stats=messenger=instruction=events=new UpdateEventSink(this, "com.secure-tether.updates.bt");

		MainHandler handler=new MainHandler(this);
		serviceHandle=session=handler;
		historyStack=new Navigator(this, handler);

		adapterListener=new StateListener(this, this);
		adapterListener.start();
		discoveryListener=new DeviceDiscoveryListener(this, this);
		discoveryListener.start();
		faceTimer=new FaceTimer();

		// "launch at startup" and "welcome" count as on unless saved as false
		if(savedInstanceState==null && isOn("autoOn"))
			ModemService.start(this);
		GuidePage page=historyStack.restoreState(savedInstanceState);
		if(savedInstanceState==null && isOn("welcome"))
			page=GuidePage.WELCOME;
		page.navigateTo(historyStack);
	}

	private boolean isOn(String key) {
		return !settings.contains(key) || settings.read(key, new BooleanConverter())!=Boolean.FALSE;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		historyStack.saveState(outState);
	}

	@Override
	protected void onDestroy() {
		faceTimer.cancel();
		discoveryListener.stop();
		adapterListener.stop();
		historyStack.serviceController.unbind();
		statusDisplay=null;
		stateListener=null;
		super.onDestroy();
	}

	/**the handler added last is asked first; when none takes it, back does what Android does*/
	@Override
	public void onBackPressed() {
		BackEvent event=new BackEvent();
		for(int i=backHandlers.size()-1; i>=0; i--)
			if(backHandlers.get(i).handle(event))
				return;
		super.onBackPressed();
	}

	public void addBackHandler(BackHandler handler) {
		backHandlers.add(handler);
	}

	/**the donate page's listener for the donation products*/
	public void setDonationsListener(CollectionSink listener) {
		donationsListener=listener;
		donations.load(listener);
	}
}
