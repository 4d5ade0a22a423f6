/*
 * Pairs an extended command name with its style and, for the SET style only, a sequence to hold
 * the assigned parts.
 */
package app.modem;

// Extended commands have 4 styles:
// read (+name?), test (+name=?), set (+name=...), and action (+name).
class ExtendedCommand implements Command {
	public final String name;
	public final ExtendedCommandType type;
	public final CommandSequence value;
	
	public ExtendedCommand(String name, ExtendedCommandType type) {
		this.name = name;
		this.type = type;
		// Only SET commands get a value sequence; every other type leaves value null, so callers
		// must check type before using it.
		this.value = type == ExtendedCommandType.SET ? new CommandSequence() : null;
	}
	
	@Override
	public String toString() {
		switch (type) {
			case ACTION:
				return "ExtendedCommand [+" + name + "]";
			case SET:
				return "ExtendedCommand [+" + name + "=" + value + "]";
			case READ:
				return "ExtendedCommand [+" + name + "?]";
			case TEST:
				return "ExtendedCommand [+" + name + "=?]";
			default:
				return "ExtendedCommand [invalid]";
		}
	}
}
