package bluetooth.service;

/**
 * remaining is true when the message carried the fresh flag, meaning the service was running.
 */
public interface StateListener {

	public void onConnected(boolean remaining, Enum state);

	public void onConnecting(boolean remaining, Enum state);

	public void onEnabled(boolean remaining, Enum state);

	public void onDisabled(boolean remaining, Enum state);

	public void onError(boolean remaining, Enum state, int id);
}
