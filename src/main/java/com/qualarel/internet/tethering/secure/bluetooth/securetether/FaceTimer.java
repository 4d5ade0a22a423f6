/*
 * Animates the status display's face on a self-rescheduling tick. Negative steps are fixed frames
 * of an idle chain, and non-negative steps are random picks that choose an expression.
 * Main.lastFace carries the last pick across ticks.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import app.guide.Emoticon;
import app.util.SecureRandomUtil;
import timer.Ticker;

/**emoticon updater*/
class FaceTimer extends Ticker {
	FaceTimer() {
	}
	
	/**variations on display:
	 * 50% wink
	 * 35% grin
	 * 10% tongue
	 * 5% kiss
	 * 
	 * a variation repeating the previous one shows a wink instead
	 *
	 * */
	@Override
	protected void onTick(int step) {
		if(Main.statusDisplay==null)
			return;
		
		// Step -1 is the idle face: it draws a pick in 0..99 and waits 2000 to 5999 ms before
		// showing it.
		if(step==-1) {
			Main.statusDisplay.setFace(Emoticon.SMILE);
			int pick=SecureRandomUtil.nextRandomIntBelow(100);
			int delay=SecureRandomUtil.nextRandomIntBelow(4000)+2000;
			schedule(pick, delay);
			return;
		}
		else if(step==-2) {
			Main.statusDisplay.setFace(Emoticon.ANGEL);
			schedule(-1, 1500);
			return;
		}
		else if(step==-3) {
			Main.statusDisplay.setFace(Emoticon.SMILE);
			schedule(-2, 250);
			return;
		}
		else if(step==-4) {
			Main.statusDisplay.setFace(Emoticon.BLUSH);
			schedule(-3, 1000);
			return;
		}
		else if(step==-5) {
			// Tongue and kiss both enter here, running -5 down to -1 through smile, blush, smile
			// and angel, about 3250 ms in all.
			Main.statusDisplay.setFace(Emoticon.SMILE);
			schedule(-4, 500);
			return;
		}
		
		if(step<50) {
			//wink
			Main.statusDisplay.setFace(Emoticon.WINK);
			Main.lastFace=0;
			schedule(-1, 250);
		}
		else if(step<85) {
			//grin
			Main.statusDisplay.setFace(Main.lastFace==1?Emoticon.WINK:Emoticon.GRIN);
			Main.lastFace=1;
			schedule(-1, 1250);
		}
		else if(step<85+10) {
			//tongue
			Main.statusDisplay.setFace(Main.lastFace==2?Emoticon.WINK:Emoticon.TONGUE);
			Main.lastFace=2;
			schedule(-5, 1000);
		}
		else {
			//kiss
			Main.statusDisplay.setFace(Main.lastFace==3?Emoticon.WINK:Emoticon.KISS);
			Main.lastFace=3;
			schedule(-5, 750);
		}
	}
};
