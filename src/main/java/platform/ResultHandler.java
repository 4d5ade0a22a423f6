package platform;

import android.os.Bundle;

/**
 * Takes the result a dialog's buttons give.
 */
public interface ResultHandler {
	void handleResult(int result, Bundle data);
}
