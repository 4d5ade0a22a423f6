package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.os.Message;
import app.guide.StatusDisplay;
import bluetooth.service.BluetoothProfileService;
import util.ComponentUtils;
import core.Session;

/**passes tethering state messages on to the UI thread*/
class MainHandler extends Session {
	MainHandler(Main main) {
		super();
		this.main=main;
	}
	
	@Override
	protected void onStart() {}
	@Override
	protected void onStop() {}
	
	@Override
	protected void onMessage(Message message) {
		//state change message
		if(message.what==12345) {
			// Tethering state is stored before posting, so the UI runnable reads the value from
			// this message.
			Main.tetheringOn=BluetoothProfileService.isRunning(message.arg2);
			ComponentUtils.runOnUiThread(new HandlerRunnable(this, message.arg1, message.arg2));
		}
		//the service's status, sent when a client registers and when it starts or stops: arg2 is 1 while it runs
		else if(message.what==1) {
			Main.tetheringOn=message.arg2!=0;
			ComponentUtils.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					StatusDisplay display=Main.statusDisplay;
					if (display != null)
						display.setTetheringState(Main.tetheringOn);
				}
			});
		}
	}	
	final Main main;
}
