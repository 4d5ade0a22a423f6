package bluetooth.service;

/**
 * running is true when the message carried the running flag, meaning the service was running.
 */
public interface StateListener {

	public void onConnected(boolean running, Enum state);

	public void onConnecting(boolean running, Enum state);

	public void onEnabled(boolean running, Enum state);

	public void onDisabled(boolean running, Enum state);

	public void onError(boolean running, Enum state, int channel);
}
