/*
 * Fills in MacOverviewScreen with a drawable and the GuidePage entries for pairing, PPP setup and
 * use. The three getters are overrides, so MacOverviewScreen decides when they are read.
 */
package guide;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

import elvotor.MacOverviewScreen;

public class PairMenuStep extends MacOverviewScreen {
    public static final Screen INSTANCE = new PairMenuStep();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private PairMenuStep() {
        super(R.drawable.elcapierrabig);
    }

    @Override
    protected GuidePage getPairInstruction() {
        return GuidePage.INSTR_MAC_SIEL_PAIR_1;
    }

    @Override
    protected GuidePage getPppInstruction() {
        return GuidePage.INSTR_MAC_SIEL_PPP_1;
    }

    @Override
    protected GuidePage getUseInstruction() {
        // Use leads to CONNECT_MAC_SIEL rather than to an INSTR_ page like the other two.
        return GuidePage.CONNECT_MAC_SIEL;
    }
}
