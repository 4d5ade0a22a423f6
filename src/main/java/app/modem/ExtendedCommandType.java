/*
 * Names the four extended command styles that decide ExtendedCommand's value handling and
 * rendering.
 */
package app.modem;

public enum ExtendedCommandType {
	ACTION,
	SET,
	READ,
	TEST
}
