package core;

import android.app.Notification;

/**
 * Shows a ReplyService's foreground notification, built anew by buildNotification on each refresh.
 */
public final class ServiceNotifier {
	private final ReplyService service;

	ServiceNotifier(ReplyService service) {
		this.service = service;
	}

	public void refresh() {
		Notification notification = service.buildNotification();
		if (notification != null)
			service.startForeground(NOTIFICATION_ID, notification);
	}

	/** Connection notifications take the ids after this one. */
	private static final int NOTIFICATION_ID = 1;
}
