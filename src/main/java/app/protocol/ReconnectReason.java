/*
 * Lists the events that ReconnectableEventMessage reports, passing one constant to EventMessage
 * per message.
 */
package app.protocol;

public enum ReconnectReason {
    CONNECT,
    RESTART,
    RESUME,
    EXPIRING,
    EXPIRED,
    NOT_FOUND,
    DISCONNECT,
    DROPPED,
    KEEP,
    VPN_REVOKED,
    VPN_DIED,
    CLIENT_ERROR,
    VPN_FAILED,
    RECONNECT,
    REPLACE
}
