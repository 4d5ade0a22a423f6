/*
 * Hands out status-bar icon resources from a fixed set of ten, one per live session notification,
 * and takes them back on release.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

public class NotificationIdPool {
	private final static int[] icons = { R.drawable.status_icon_0,
			R.drawable.status_icon_1, R.drawable.status_icon_2,
			R.drawable.status_icon_3, R.drawable.status_icon_4,
			R.drawable.status_icon_5, R.drawable.status_icon_6,
			R.drawable.status_icon_7, R.drawable.status_icon_8,
			R.drawable.status_icon_9, };

	/**
	 * A true entry marks a free slot: acquireIcon sets it false and releaseIcon sets it back to
	 * true.
	 */
	private final static boolean[] inUse = { true, true, true,
			true, true, true, true, true, true, true, };

	public static int acquireIcon() {
		int result = 0;
		int i;

		for (i = 0; i < icons.length; ++i) {
			if (inUse[i]) {
				inUse[i] = false;
				result = icons[i];
				break;
			}
		}

		// All slots taken: share the last icon
		if (i >= icons.length) {
			result = icons[icons.length - 1];
		}

		return (result);
	}

	/**
	 * Looks up the slot by resource id; an id not in the table is ignored.
	 */
	public static void releaseIcon(int id) {
		for (int i = 0; i < icons.length; ++i) {
			if (icons[i] == id) {
				inUse[i] = true;
				break;
			}
		}
	}
}
