package support;

/**
 * Names the notification channel a notification is posted on (channels exist from Android 8).
 */
public final class NotificationChannelRef {
	public final String id;

	NotificationChannelRef(String id) {
		this.id = id;
	}
}
