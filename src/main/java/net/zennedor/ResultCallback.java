package net.zennedor;

/**
 * Callback receiving either the result of an operation or the error that ended it.
 */
public interface ResultCallback {
	/**
	 * Called when a result was received.
	 * @param result Result received.
	 */
	public void onResult(Object result);

	/**
	 * Called if an error occurs.
	 * @param mode Shutdown mode.
	 * @param e Exception that caused the error.
	 */
	public void onError(ShutdownMode mode, Exception e);
}
