/*
 * Overview screen that supplies its MacOverviewScreen parent with the first page for pairing, PPP
 * setup and use. It uses the same drawable as MacYomaControlPage.
 */
package app.setup.macyoma;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

import elvotor.MacOverviewScreen;

public class MacYomaPairPage extends MacOverviewScreen {
    public static final Screen INSTANCE = new MacYomaPairPage();

    private MacYomaPairPage() {
        super(R.drawable.maveritebig);
    }

    @Override
    protected GuidePage getPairInstruction() {
        return GuidePage.INSTR_MAC_YOMA_PAIR_1;
    }

    @Override
    protected GuidePage getPppInstruction() {
        return GuidePage.INSTR_MAC_YOMA_PPP_1;
    }

    /**
     * CONNECT_MAC_YOMA is the only target here outside the INSTR_ pages.
     */
    @Override
    protected GuidePage getUseInstruction() {
        return GuidePage.CONNECT_MAC_YOMA;
    }
}
