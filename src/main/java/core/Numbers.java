package core;

/**
 * Number parsing that reports a bad number as null instead of throwing.
 */
public final class Numbers {
	public static Integer tryParseInt(String text) {
		try {
			return Integer.valueOf(text);
		} catch (NumberFormatException ex) {
			return null;
		}
	}

	private Numbers() {
	}
}
