package app.instr.ui;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

/**
 * Presents a menu of OS-specific setup instructions.
 */
public class InstructionOsScreen extends OsChoiceScreen {

    /**
     * An instance of {@code InstructionOsScreen} that will navigate to the first instruction
     * step for each platform option specified by the user.
     */
    public static final Screen INSTANCE = new InstructionOsScreen();

    /**
     * Construct the class.
     */
    private InstructionOsScreen() {
        // The private constructor leaves INSTANCE as the only instance of this screen.
        super(R.drawable.laptopbig);
    }


    @Override
    protected GuidePage windowsStep() {
        return GuidePage.INSTR_WIN_VERSION;
    }


    @Override
    protected GuidePage macStep() {
        return GuidePage.INSTR_MAC_VERSION;
    }


    @Override
    protected GuidePage linuxStep() {
        return GuidePage.INSTR_LINUX_VERSION;
    }


    @Override
    protected GuidePage androidStep() {
        // Android starts at an overview page rather than a version page.
        return GuidePage.INSTR_ANDROID_OVERVIEW;
    }


    @Override
    protected GuidePage otherStep() {
        // Shares its Other route with the connect menu, which also starts at INSTR_OTHER_1.
        return GuidePage.INSTR_OTHER_1;
    }

}
