package app.instr.ui;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

/**
 * Presents a menu of OS-specific connection instructions.
 */
public class ConnectOsScreen extends OsChoiceScreen {

    /**
     * An instance of {@code ConnectOsScreen} that will navigate to the first connection
     * step for each platform option specified by the user.
     */
    public static final Screen INSTANCE = new ConnectOsScreen();

    /**
     * Construct the class.
     */
    private ConnectOsScreen() {
        // The private constructor leaves INSTANCE as the only instance of this screen.
        super(R.drawable.internetbig);
    }


    @Override
    protected GuidePage windowsStep() {
        // Each platform button leads to a version page first; the Android and Other buttons start
        // elsewhere.
        return GuidePage.CONNECT_WIN_VERSION;
    }


    @Override
    protected GuidePage macStep() {
        return GuidePage.CONNECT_MAC_VERSION;
    }


    @Override
    protected GuidePage linuxStep() {
        return GuidePage.CONNECT_LINUX_VERSION;
    }


    @Override
    protected GuidePage androidStep() {
        return GuidePage.CONNECT_ANDROID;
    }


    @Override
    protected GuidePage otherStep() {
        // Shares its Other route with the instruction menu, which also starts at INSTR_OTHER_1.
        return GuidePage.INSTR_OTHER_1;
    }

}
