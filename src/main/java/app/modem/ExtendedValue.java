/*
 * Command part holding a string value together with a flag that the constructor always starts as
 * false.
 */
package app.modem;

class ExtendedValue implements CommandPart {
	private String value;
	private boolean flag;
	
	public ExtendedValue(String value) {
		this.value = value;
		this.flag = false;
	}
}
