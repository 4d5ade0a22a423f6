/*
 * Marker type implemented by the basic, extended and S-register command classes; it declares no
 * methods.
 */
package app.modem;

interface Command {
}
