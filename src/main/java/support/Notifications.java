/*
 * Wraps NotificationManager and Notification.Builder with the version checks they need. Channels
 * and the channel-taking builder are used only from Android 8 (O), and an immutable PendingIntent
 * only from Android 6 (M). createChannel returns a NotificationChannelRef to pass to build. On
 * older versions it creates nothing but still returns the reference, which build then ignores.
 */
package support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Builds, shows and cancels the app's notifications; a tap opens the given activity.
 */
public final class Notifications {

	public static NotificationChannelRef createChannel(Context context, String id, String name) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			manager(context).createNotificationChannel(new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW));
		return new NotificationChannelRef(id);
	}

	public static Notification build(Context context, NotificationChannelRef channel, int icon, String title,
			String text, Class<?> target) {
		// The overload without a time stamps the notification with the current time.
		return build(context, channel, icon, title, text, System.currentTimeMillis(), target);
	}

	public static Notification build(Context context, NotificationChannelRef channel, int icon, String title,
			String text, long when, Class<?> target) {
		Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(context, channel.id)
				: new Notification.Builder(context);
		// The request code and intent are the same each time, so every notification opening the
		// same activity gets an equal PendingIntent.
		PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, target),
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

		return builder.setSmallIcon(icon).setContentTitle(title).setContentText(text).setWhen(when)
				.setContentIntent(open).build();
	}

	public static void show(Context context, int id, Notification notification) {
		manager(context).notify(id, notification);
	}

	public static void cancel(Context context, int id) {
		manager(context).cancel(id);
	}

	private static NotificationManager manager(Context context) {
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private Notifications() {
	}
}
