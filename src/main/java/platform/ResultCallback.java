package platform;

import android.content.Intent;
import android.os.Bundle;

/**
 * The caller's side of a dialog activity: puts its arguments into the activity's intent and gets
 * the result back.
 */
public interface ResultCallback {
	void prepareIntent(Intent intent);

	void onResult(int result, Bundle data);
}
