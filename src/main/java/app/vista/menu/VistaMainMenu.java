/*
 * Menu screen, drawn with the same image as VistaDeviceMenu, that maps the ConnectScreen choices
 * to the first connect, manage and disconnect pages. The private constructor leaves the static
 * instance as the only one.
 */
package app.vista.menu;

import app.guide.Screen;
import app.instr.ui.ConnectScreen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class VistaMainMenu extends ConnectScreen
{
    public static final Screen instance = new VistaMainMenu();
    private VistaMainMenu()
    {
        super(R.drawable.winvistalogobig);
    }


    @Override
    protected GuidePage connectStep()
    {
        // Also the target of the "Retry" button in ScriptCheckConnectivityStep.
        return GuidePage.INSTR_WIN_VISTA_CONNECT_1;
    }

    @Override
    protected GuidePage manageStep()
    {
        return GuidePage.INSTR_WIN_VISTA_MANAGE;
    }

    @Override
    protected GuidePage disconnectStep()
    {
        return GuidePage.INSTR_WIN_VISTA_DISCONNECT_1;
    }
}
