package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**Opens a link (web page or mailto:) in the app the system picks for it.*/
public class Browser {
	Browser(Context context) {
		this.context=context;
	}

	public void open(String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void openUrl(String url) {
		open(url);
	}

	private final Context context;
}
