/*
 * Carries one link tag as a 4-byte int payload; tag is public and final, so it can be read after
 * construction.
 */
package app.protocol;

import messages.PayloadMessage;
import encoding.Encoder;

public class LinkTagMessage extends PayloadMessage {
    public final int tag;

    public LinkTagMessage(int linkTag) {
        super(MessageType.LINK_TAG);
        tag = linkTag;
    }

    @Override
    public int getSize() {
        return 4;
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
        Encoder.writeInt(tag, buffer, offset);
    }
}
