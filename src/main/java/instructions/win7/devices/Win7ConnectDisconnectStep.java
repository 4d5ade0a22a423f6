/*
 * A Windows 7 hub screen built on ConnectScreen with the win7logobig drawable. Its three overrides
 * give the first pages for connecting (CONNECT_1), managing (MANAGE) and disconnecting
 * (DISCONNECT_1).
 */
package instructions.win7.devices;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

import app.instr.ui.ConnectScreen;

public class Win7ConnectDisconnectStep extends ConnectScreen {
    public static final Screen INSTANCE = new Win7ConnectDisconnectStep();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private Win7ConnectDisconnectStep() {
        super(R.drawable.win7logobig);
    }

    @Override
    protected GuidePage connectStep() {
        return GuidePage.INSTR_WIN_7_CONNECT_1;
    }

    @Override
    protected GuidePage manageStep() {
        return GuidePage.INSTR_WIN_7_MANAGE;
    }

    @Override
    protected GuidePage disconnectStep() {
        return GuidePage.INSTR_WIN_7_DISCONNECT_1;
    }
}
