/*
 * Holds shared modem state in public mutable fields, with no methods controlling how they are read
 * or written.
 */
package app.modem;

/**
 * Internal modem state container.
 */
public class ModemContext {
	public int replyLength;
	public int dataStart;
	public byte buffer[];
	public boolean justConnected;
	public boolean connected;
	public String dialedNumber;
}
