/*
 * Marker type for the pieces a CommandSequence collects, such as string and extended values.
 */
package app.modem;

interface CommandPart {
}
