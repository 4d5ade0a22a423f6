package timer;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls onTick on the main thread after a delay, with the value passed to schedule; each tick
 * schedules the next one itself. cancel drops the pending tick.
 */
public abstract class Ticker {
	private final Handler handler = new Handler(Looper.getMainLooper());

	protected abstract void onTick(int value);

	public void schedule(final int value, final int delayMillis) {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				onTick(value);
			}
		}, delayMillis);
	}

	public void cancel() {
		handler.removeCallbacksAndMessages(null);
	}
}
