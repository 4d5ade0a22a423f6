package telephony;

import android.telephony.ServiceState;

/**
 * Told the mobile network's service state (operator, roaming).
 */
public interface ServiceStateListener {
	void onServiceStateChanged(ServiceState state);
}
