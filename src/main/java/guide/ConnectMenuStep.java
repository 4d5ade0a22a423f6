/*
 * Supplies ConnectScreen with a drawable and the three GuidePage entries that its connect, manage
 * and disconnect choices open. All three getters are overrides, so ConnectScreen decides when they
 * are read.
 */
package guide;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.ConnectScreen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class ConnectMenuStep extends ConnectScreen {
    public static final Screen INSTANCE = new ConnectMenuStep();

    /**
     * Private, so INSTANCE is the only object of this class. The drawable resource is handed
     * straight to ConnectScreen.
     */
    private ConnectMenuStep() {
        super(R.drawable.elcapierrabig);
    }

    @Override
    protected GuidePage connectStep() {
        return GuidePage.INSTR_MAC_SIEL_CONNECT_1;
    }

    @Override
    protected GuidePage manageStep() {
        // Manage opens MANAGE_1, the same page that VerifyConnectionStep's "Next" leads to.
        return GuidePage.INSTR_MAC_SIEL_MANAGE_1;
    }

    @Override
    protected GuidePage disconnectStep() {
        return GuidePage.INSTR_MAC_SIEL_DISCONNECT_1;
    }
}
