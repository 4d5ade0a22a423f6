/*
 * Runs on the UI thread for MainHandler's state-change message: forwards both message arguments to
 * the Bluetooth state listener and updates the display's tethering indicator.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import app.guide.StatusDisplay;
import bluetooth.service.BluetoothProfileService;
import bluetooth.service.StateListener;

class HandlerRunnable implements Runnable {
		HandlerRunnable(MainHandler mainHandler, int arg1, int arg2) {
			this.handler=mainHandler;
			this.firstArg=arg1;
			this.secondArg=arg2;
		}
		@Override
		public void run() {
			// Each static is read once, so the check and the use see one object.
			StateListener stateListener=Main.stateListener;
			if(stateListener!=null)
				BluetoothProfileService.dispatchStates(BluetoothProfile.class, firstArg, secondArg, stateListener);

			StatusDisplay display=Main.statusDisplay;
			if (display != null) 
				display.setTetheringState(Main.tetheringOn);
		}
		
		final MainHandler handler; 
		private final int firstArg;
		private final int secondArg;
	}
