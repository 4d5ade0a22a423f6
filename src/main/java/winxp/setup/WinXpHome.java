/*
 * Supplies the Windows XP entries for the shared connect screen: the logo drawable plus the pages
 * for connecting (connect step 1), managing and disconnecting. The private constructor leaves
 * INSTANCE as the only instance.
 */
package winxp.setup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.ConnectScreen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class WinXpHome
extends ConnectScreen
{
    public static final Screen INSTANCE = new WinXpHome();
    
    private WinXpHome()
    {
        super(R.drawable.winxplogobig);
    }
    
    @Override
    protected GuidePage connectStep()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_1;
    }
    
    @Override
    protected GuidePage manageStep()
    {
        return GuidePage.INSTR_WIN_XP_MANAGE;
    }
    
    @Override
    protected GuidePage disconnectStep()
    {
        return GuidePage.INSTR_WIN_XP_DISCONNECT_1;
    }
}
