/*
 * Posts each install referrer to the update event bus. If the first utm_content value starts with
 * "T" followed by an integer, it also posts that integer as a link tag. For example, "T42" gives
 * 42, while "Tabc" or an empty value gives nothing.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.content.Context;

import app.protocol.InstallReferrerMessage;
import app.protocol.LinkTagMessage;
import core.EventSink;
import text.Numbers;
import query.KeyMode;
import query.QueryParser;
import support.InstallReferrerReceiver;
import updates.UpdateEventSink;

import java.util.List;

public class ReferrerReceiver extends InstallReferrerReceiver {

	@Override
	protected void onReferrer(Context context, String referrer) {
		EventSink eventSink = new UpdateEventSink(context,
				"com.secure-tether.updates.bt");
		List<String> content;

		eventSink.post(new InstallReferrerMessage(referrer));

		// Only the first utm_content value is used, and it is trimmed before the prefix check.
		content = QueryParser.parse(referrer, KeyMode.TRIM_TO_LOWER_CASE)
				.get("utm_content");

		if ((content != null) && (content.size() >= 1)) {
			String tag = content.get(0).trim();

			if (tag.startsWith("T")) {
				Integer tagVal = Numbers.tryParseInt(tag.substring(1));

				if (tagVal != null)
					eventSink.post(new LinkTagMessage(tagVal.intValue()));
			}
		}
	}
}
