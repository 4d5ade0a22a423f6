/*
 * Turns one service reply into StateListener calls, either from packed fields or from three bit
 * masks.
 */
package bluetooth.service;

import android.os.Handler;
import android.os.Message;

class StateReplyHandler extends Handler {

    StateReplyHandler(boolean complex, Class enums, StateListener listener) {
        this.complex = complex;
        this.stateClass = enums;
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {

        if (complex) { // Packed per-state codes in what, arg1 and arg2
            BluetoothProfileService.dispatchBits(stateClass, listener, msg.what, msg.arg1, msg.arg2);

        } else {
            // what holds the known states and the flags, arg1 the open bits and arg2 the pending
            // bits. Open and pending gives onConnected, open alone onEnabled, pending alone
            // onConnecting, and neither onDisabled; constants without a bit in what are skipped.
            boolean running = (msg.what & RUNNING_BIT) != 0;
            int bit;
            for (Enum name : (Enum[]) stateClass.getEnumConstants())
                if ((msg.what & (bit = (1 << name.ordinal()))) != 0)
                    if ((msg.arg1 & bit) != 0)
                        if ((bit & msg.arg2) != 0)
                            listener.onConnected(running, name);
                        else
                            listener.onEnabled(running, name);
                    else if ((bit & msg.arg2) != 0)
                        listener.onConnecting(running, name);
                    else
                        listener.onDisabled(running, name);
        }
    }

    private final boolean complex;
    private final Class stateClass;
    private final StateListener listener;
    private static final int RUNNING_BIT = Integer.MIN_VALUE;
}
