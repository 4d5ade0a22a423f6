package telephony;

/**
 * Told the state and radio technology of the mobile data connection.
 */
public interface DataConnectionListener {
	void onDataConnectionChanged(DataState state, DataNetworkType networkType);
}
