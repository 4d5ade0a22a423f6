package event.dispatch;

/**
 * Interface for objects that have a flag that can be tested and set.
 */
public interface Flaggable {

	/**
	 * Tests the flag.
	 * @return Current state of flag.
	 */
	public boolean isFlagged();

	/**
	 * Sets the flag.
	 */
	public void setFlagged();
}
