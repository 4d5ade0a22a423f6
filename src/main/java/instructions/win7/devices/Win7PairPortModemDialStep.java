/*
 * A Windows 7 overview screen built on OverviewScreen that maps each setup stage to its first
 * page. Pairing, serial port, modem and dial-up each start at their _1 page, and the use entry
 * points to CONNECT_WIN_7.
 */
package instructions.win7.devices;

import app.guide.windows.OverviewScreen;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class Win7PairPortModemDialStep extends OverviewScreen {
    public static final Screen INSTANCE = new Win7PairPortModemDialStep();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private Win7PairPortModemDialStep() {
        super(R.drawable.win7logobig);
    }

    @Override
    protected GuidePage getPairAction() {
        return GuidePage.INSTR_WIN_7_PAIR_1;
    }

    @Override
    protected GuidePage getPortAction() {
        return GuidePage.INSTR_WIN_7_PORT_1;
    }

    @Override
    protected GuidePage getModemAction() {
        return GuidePage.INSTR_WIN_7_MODEM_1;
    }

    @Override
    protected GuidePage getDialupAction() {
        return GuidePage.INSTR_WIN_7_DIAL_1;
    }

    @Override
    protected GuidePage getUseAction() {
        return GuidePage.CONNECT_WIN_7;
    }
}
