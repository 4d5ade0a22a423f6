package app.modem;

/**
 * A D command: the dial string with only its dial characters, and whether a ';' ended it.
 */
class DialCommand implements Command {
	public final String number;
	public final boolean semicolon;

	public DialCommand(String number, boolean semicolon) {
		this.number = number;
		this.semicolon = semicolon;
	}
}
