package telephony;

/**
 * Told the signal strength in dBm (null when unknown) and its level 0..4.
 */
public interface SignalStrengthListener {
	void onSignalStrength(Integer strength, int level);
}
