package service;

import android.os.Messenger;

/**
 * Hears from a ServiceController when the bound service comes and goes; a core.Session is one.
 */
public interface ServiceCallback {

	/** The service is bound; requests go to it through the given messenger. */
	void onBound(Messenger service);

	/** The service went away; requests wait until it is bound again. */
	void onUnbound();
}
