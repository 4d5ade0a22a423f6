package support;

import android.content.Context;
import android.os.PowerManager;

/**
 * A PowerManager wake lock made on first use, since the service builds it in its constructor,
 * before it has a base context.
 */
public class WakeLock {
	public WakeLock(Context context, int levelFlags, String tag) {
		this.context = context;
		this.levelFlags = levelFlags;
		this.tag = tag;
	}

	public synchronized void acquire() {
		if (lock == null)
			lock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(levelFlags, tag);
		lock.acquire();
	}

	public synchronized void release() {
		// Each connection acquired the lock once, so every hold is let go.
		while (lock != null && lock.isHeld())
			lock.release();
	}

	private final Context context;
	private final int levelFlags;
	private final String tag;
	private PowerManager.WakeLock lock;
}
