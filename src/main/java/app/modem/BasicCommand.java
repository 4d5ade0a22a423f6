/*
 * Holds one basic modem command: an optional ampersand prefix, a letter and an optional number,
 * all fixed once the constructor sets them.
 */
package app.modem;

class BasicCommand implements Command {
	public final boolean ampersand;
	public final char letter;
	public final Integer number;
	
	public BasicCommand(boolean ampersand, char letter, Integer number) {
		this.ampersand = ampersand;
		this.letter = letter;
		this.number = number;
	}
	
	@Override
	public String toString() {
		// A null number is left out, so ampersand true, letter 'F' and null give "BasicCommand
		// [&F]".
		return "BasicCommand [" + (ampersand ? "&" : "") + letter + (number == null ? "" : number) + "]";
	}
	
}
