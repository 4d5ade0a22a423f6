/*
 * Control screen built on one drawable that maps connect, manage and disconnect to their first
 * guide pages.
 */
package app.setup.macyoma;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.ConnectScreen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class MacYomaControlPage extends ConnectScreen {
    public static final Screen INSTANCE = new MacYomaControlPage();

    /**
     * Private constructor, so INSTANCE is the only object of this class.
     */
    private MacYomaControlPage() {
        super(R.drawable.maveritebig);
    }

    /**
     * Same page that RecoveryPppdAccessPage and ReleaseBusyResourcePage return to.
     */
    @Override
    protected GuidePage connectStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_1;
    }

    @Override
    protected GuidePage manageStep() {
        return GuidePage.INSTR_MAC_YOMA_MANAGE_1;
    }

    @Override
    protected GuidePage disconnectStep() {
        return GuidePage.INSTR_MAC_YOMA_DISCONNECT_1;
    }
}
