/*
 * Represents an S-register command, either a query of a register number or an assignment of an
 * optional value.
 */
package app.modem;

class SParameter implements Command {
	public final int number;
	public final Integer value;
	public final boolean query;
	
	/**
	 * Query form: value stays null and query is true.
	 */
	public SParameter(int number) {
		this.number = number;
		this.value = null;
		this.query = true;
	}
	
	public SParameter(int number, Integer value) {
		this.number = number;
		this.value = value;
		this.query = false;
	}
	
	@Override
	public String toString() {
		// Register 7 queried gives "SParameter [S7?]", while a set with a null value gives
		// "SParameter [S7=]".
		return query ? "SParameter [S" + number + "?]" : "SParameter [S" + number + "=" + (value == null ? "" : value) + "]";
	}
	
}
