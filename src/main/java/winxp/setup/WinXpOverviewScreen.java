/*
 * Fills the shared overview screen for Windows XP with the logo and the first page of each setup
 * part: pairing, serial port, modem and dial-up. It adds CONNECT_WIN_XP for using the connection
 * once it is set up. The private constructor makes INSTANCE, created at class initialization, the
 * sole instance.
 */
package winxp.setup;

import app.guide.windows.OverviewScreen;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class WinXpOverviewScreen
extends OverviewScreen
{
    public static final Screen INSTANCE = new WinXpOverviewScreen();
    
    private WinXpOverviewScreen()
    {
        super(R.drawable.winxplogobig);
    }
    
    @Override
    protected GuidePage getPairAction()
    {
        return GuidePage.INSTR_WIN_XP_PAIR_1;
    }

    @Override
    protected GuidePage getPortAction()
    {
        return GuidePage.INSTR_WIN_XP_PORT_1;
    }

    @Override
    protected GuidePage getModemAction()
    {
        return GuidePage.INSTR_WIN_XP_MODEM_1;
    }

    @Override
    protected GuidePage getDialupAction()
    {
        return GuidePage.INSTR_WIN_XP_DIAL_1;
    }

    @Override
    protected GuidePage getUseAction()
    {
        return GuidePage.CONNECT_WIN_XP;
    }
}
