/*
 * Reports which guide page is showing by sending its GuidePage ordinal as a 2-byte short, so
 * reordering GuidePage changes the value sent.
 */
package app.protocol;

import app.guide.GuidePage;
import messages.PayloadMessage;
import encoding.Encoder;

public class ScreenChangeMessage extends PayloadMessage {
    private final GuidePage screen;

    public ScreenChangeMessage(GuidePage screen) {
        super(MessageType.SCREEN_CHANGE);
        this.screen = screen;
    }

    @Override
    public int getSize() {
        return 2;
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
        Encoder.writeShort(this.screen.ordinal(), buffer, offset);
    }
}
