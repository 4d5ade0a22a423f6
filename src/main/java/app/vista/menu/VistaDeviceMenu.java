/*
 * Menu screen for the computer-side setup, drawn with the R.drawable.winvistalogobig image. It
 * maps each OverviewScreen action to the first page of its section: pairing, serial port, modem,
 * dial-up connection and using the connection. The constructor is private, so the static instance
 * is the only one.
 */
package app.vista.menu;

import app.guide.windows.OverviewScreen;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class VistaDeviceMenu extends OverviewScreen
{
    public static final Screen instance = new VistaDeviceMenu();
    private VistaDeviceMenu()
    {
        super(R.drawable.winvistalogobig);
    }

    @Override
    protected GuidePage getPairAction()
    {
        return GuidePage.INSTR_WIN_VISTA_PAIR_1;
    }

    @Override
    protected GuidePage getPortAction()
    {
        return GuidePage.INSTR_WIN_VISTA_PORT_1;
    }

    @Override
    protected GuidePage getModemAction()
    {
        return GuidePage.INSTR_WIN_VISTA_MODEM_1;
    }

    @Override
    protected GuidePage getDialupAction()
    {
        return GuidePage.INSTR_WIN_VISTA_DIAL_1;
    }

    @Override
    protected GuidePage getUseAction()
    {
        return GuidePage.CONNECT_WIN_VISTA;
    }
}
