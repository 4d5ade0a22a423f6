/*
 * Singleton connect screen for Android, built with the large Android image. It gives ConnectScreen
 * the guide pages for the connect, manage and disconnect steps.
 */
package ui;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.ConnectScreen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class AndroidMode extends ConnectScreen {
    public static final Screen INSTANCE = new AndroidMode();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private AndroidMode() {
        super(R.drawable.androidbig);
    }

    @Override
    protected GuidePage connectStep() {
        return GuidePage.INSTR_ANDROID_CONNECT_1;
    }

    @Override
    protected GuidePage manageStep() {
        return GuidePage.INSTR_ANDROID_MANAGE;
    }

    @Override
    protected GuidePage disconnectStep() {
        return GuidePage.INSTR_ANDROID_DISCONNECT_1;
    }
}
