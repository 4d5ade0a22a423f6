package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.os.Message;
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
			Main.tetheringOn=BluetoothProfileService.hasFlag(message.arg2);
			ComponentUtils.runOnUiThread(new HandlerRunnable(this, message.arg1, message.arg2));
		}
	}	
	final Main main;
}
