package app.modem;

/**
 * Internal modem state container.
 */
public class ModemContext {
	public int readPos;
	public int writePos;
	public byte buffer[];
	public boolean quiet;
	public boolean echoOn;
	public String lastLine;
}
