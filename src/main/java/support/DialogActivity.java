/*
 * Lets code without an activity, such as a service, show a dialog and get its answer. show stores
 * the callback in a static table under a fresh id, puts the id in the intent and starts this
 * activity in a new task. onCreate builds the dialog from the extras, with a DialogResult tied to
 * that id. take removes the callback, so a result is delivered at most once.
 */
package support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import platform.ResultCallback;

/**
 * An activity that only shows a dialog, so that a dialog can be shown from a service. show starts
 * it with the callback's arguments; the dialog's result goes back to the callback.
 */
public abstract class DialogActivity extends Activity {
	private static final String EXTRA_ID = "support.DialogActivity.id";
	/**
	 * Static so that callbacks outlive the gap between show and the activity's creation. Guarded
	 * by synchronizing on the table itself.
	 */
	private static final SparseArray<ResultCallback> callbacks = new SparseArray<ResultCallback>();
	private static int nextId = 1;

	public static void show(Context context, Class<? extends DialogActivity> activity, ResultCallback callback) {
		Intent intent = new Intent(context, activity);
		int id;

		synchronized (callbacks) {
			id = nextId++;
			callbacks.put(id, callback);
		}
		intent.putExtra(EXTRA_ID, id);
		// Needed because the context may not be an activity, as with a service.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		callback.prepareIntent(intent);
		context.startActivity(intent);
	}

	static ResultCallback take(int id) {
		synchronized (callbacks) {
			ResultCallback callback = callbacks.get(id);
			callbacks.remove(id);
			return callback;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// With no extras the id reads as 0. show never hands out 0, since ids start at 1, so no
		// callback is found.
		final Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
		final DialogResult result = new DialogResult(this, extras.getInt(EXTRA_ID));

		dialog = onCreateDialog(extras, result);
		if (dialog == null) {
			// Nothing to ask: counts as cancelled.
			onCancelled(extras, result);
			return;
		}
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				onCancelled(extras, result);
			}
		});
		dialog.show();
	}

	@Override
	protected void onDestroy() {
		if (dialog != null)
			dialog.dismiss();
		super.onDestroy();
	}

	protected abstract Dialog onCreateDialog(Bundle extras, DialogResult result);

	protected abstract void onCancelled(Bundle extras, DialogResult result);

	private Dialog dialog;
}
