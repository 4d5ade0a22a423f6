/*
 * Lists every message kind with the one-byte code it is sent under, and getCode returns that byte
 * to users of Coded. All codes are distinct and fall into numeric ranges by topic.
 */
package app.protocol;

import codec.Coded;

public enum MessageType implements Coded {
    SCREEN_CHANGE(10),
    DONATE_LOADED(20),
    DONATE_CLICK(25),
    DONATE_CLICK_LONG(26),
    DONATE_RESULT(27),
    RATE_CLICK(30),
    SHARE_CLICK(31),
    SERVICE_START(50),
    SERVICE_STOP(51),
    SOCKET_CONNECT(60),
    SOCKET_DISCONNECT(61),
    SOCKET_DISCONNECT_NI(62),
    MODEM_CONNECT(65),
    MODEM_DISCONNECT(66),
    RAW_MODEM_CONNECT(67),
    RAW_MODEM_LOGGED_IN(68),
    RECONNECTABLE_EVENT(69),
    BLUETOOTH_PAIRING(70),
    TRANSPORT_WORKING(75),
    GOT_HTTP_REQUEST(76),
    LINK_TAG(80),
    INSTALL_REFERRER(81),
    EXTERNAL_DIRECTORY(90),
    BENCHMARK(120),
    POWER(121),
    POWER_UPDATE(122);

    public final byte code;

    MessageType(int code) {
        // Every listed code is at most 122, so this byte cast keeps the value unchanged.
        this.code = (byte)code;
    }

    @Override
    public byte getCode() {
        return code;
    }
}
