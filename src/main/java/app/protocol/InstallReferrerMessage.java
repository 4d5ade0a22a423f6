/*
 * Sends the install referrer string as a StringMessage payload.
 */
package app.protocol;

import messages.StringMessage;

public class InstallReferrerMessage extends StringMessage {

    public InstallReferrerMessage(String referrer) {
        super(MessageType.INSTALL_REFERRER, referrer);
    }
}
