/*
 * Command part wrapping one string value that is set once at construction.
 */
package app.modem;

class StringValue implements CommandPart {
	private final String value;
	
	public StringValue(String value) {
		this.value = value;
	}
}
