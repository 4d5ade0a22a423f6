package support;

import android.os.Bundle;

import platform.ResultHandler;

/**
 * Gives a dialog activity's result to the caller's callback and closes the activity.
 */
public class DialogResult implements ResultHandler {
	DialogResult(DialogActivity activity, int id) {
		this.activity = activity;
		this.id = id;
	}

	/** Only the first result reaches the callback. */
	public void finish(int result, Bundle data) {
		platform.ResultCallback callback = DialogActivity.take(id);

		if (callback != null)
			callback.onResult(result, data);
		activity.finish();
	}

	@Override
	public void handleResult(int result, Bundle data) {
		finish(result, data);
	}

	private final DialogActivity activity;
	private final int id;
}
