/*
 * Lists the pages of a multi-platform connection guide as enum constants, each binding a screen
 * object to a ScreenId category, and switches the app to a page through navigateTo. The constants
 * fall into top-level screens, OS and OS-version pickers, and per-platform groups for Debian,
 * three macOS guides, Windows XP through 10 and Android. Each platform group is split into
 * overview, connect and numbered detail steps. The screen is held privately and is reached here
 * only through navigateTo, which posts a ScreenChangeMessage carrying the constant, tells the
 * Navigator, then asks the screen to show itself, in that order.
 */
package app.guide;

import app.protocol.ScreenChangeMessage;

/**
 * Declaration order fixes ordinal() and the order of values(), so inserting a constant mid-table
 * shifts the ordinal of every constant after it. The step suffixes in the names (1, 2, 3B, A, AB)
 * are only a naming convention; the enum gives them no meaning and never compares them. Each
 * constant is built from a static field of some screen class, so initializing GuidePage
 * initializes all of those classes, and an exception in any one of their static initializers makes
 * the whole enum fail to load.
 */
public enum GuidePage {

    /**
     * HOME, WELCOME, SETTINGS and HELP carry the ScreenId of the same name. Code that groups pages
     * by category therefore sees HOME alone under ScreenId.HOME.
     */
    HOME(HomeScreen.INSTANCE, ScreenId.HOME),
    WELCOME(WelcomeScreen.INSTANCE, ScreenId.WELCOME),
    /**
     * DONATE is filed under BELOW_HOME and SHARE under OTHER, not under ids of their own, so a
     * lookup by category must use those two ids to find them.
     */
    DONATE(DonateScreen.INSTANCE, ScreenId.BELOW_HOME),
    SETTINGS(SettingsScreen.INSTANCE, ScreenId.SETTINGS),
    HELP(HelpScreen.INSTANCE, ScreenId.HELP),
    SHARE(ShareScreen.INSTANCE, ScreenId.OTHER),

    // Select OS screens

    INSTR_OS_TYPE(app.instr.ui.InstructionOsScreen.INSTANCE, ScreenId.INSTR_OS),
    CONNECT_OS_TYPE(app.instr.ui.ConnectOsScreen.INSTANCE, ScreenId.INSTR_OS),

    // Select Linux distribution screens

    REMOVED_1(null, ScreenId.INSTR_DETAIL),
    /**
     * Linux version pickers, both under INSTR_OS_VERSION like the macOS and Windows pickers, six
     * constants in all. Their screens come from app.ui.linux even though the class names start
     * with Debian, and they are separate from the app.ui.debian screens used by the Debian
     * instruction entries.
     */
    INSTR_LINUX_VERSION(app.ui.linux.DebianOverviewScreen.INSTANCE, ScreenId.INSTR_OS_VERSION),
    CONNECT_LINUX_VERSION(app.ui.linux.DebianConnectScreen.INSTANCE, ScreenId.INSTR_OS_VERSION),

    // Select macOS version screens

    INSTR_MAC_VERSION(elvotor.MacVersionOverviewScreen.INSTANCE, ScreenId.INSTR_OS_VERSION),
    CONNECT_MAC_VERSION(elvotor.MacVersionScreen.INSTANCE, ScreenId.INSTR_OS_VERSION),

    // Instructions for macOS (SIEL guide)

    INSTR_MAC_SIEL_OVERVIEW(guide.PairMenuStep.INSTANCE, ScreenId.INSTR_OVERVIEW),
    CONNECT_MAC_SIEL(guide.ConnectMenuStep.INSTANCE, ScreenId.INSTR_CONNECT),

    // Instructions for macOS (YOMA guide)

    INSTR_MAC_YOMA__OVERVIEW(app.setup.macyoma.MacYomaPairPage.INSTANCE, ScreenId.INSTR_OVERVIEW),
    CONNECT_MAC_YOMA(app.setup.macyoma.MacYomaControlPage.INSTANCE, ScreenId.INSTR_CONNECT),

    // Instructions for macOS (MOLT guide)

    INSTR_MAC_MOLT_OVERVIEW(app.instructions3.MacPppOverviewInstruction.instance, ScreenId.INSTR_OVERVIEW),
    CONNECT_MAC_MOLT(app.instructions3.MacPppConnectInstruction.instance, ScreenId.INSTR_CONNECT),

    /**
     * Guide for other devices. This group has no overview or connect constant; all seven entries
     * are INSTR_DETAIL. Steps 3 and 4 come in a DUN and an SPP variant
     * (PairDevicesDunPage/ConnectDunPage versus PairDevicesSppPage/ConnectSppPage), and both
     * variants are followed in the table by the single step 5.
     */
    INSTR_OTHER_1(app.guide.other.OtherDevicesIntroPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_OTHER_2(app.guide.other.PickProfilePage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_OTHER_3_DUN(app.guide.other.PairDevicesDunPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_OTHER_4_DUN(app.guide.other.ConnectDunPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_OTHER_3_SPP(app.guide.other.PairDevicesSppPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_OTHER_4_SPP(app.guide.other.ConnectSppPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_OTHER_5(app.guide.other.ConnectManagePage.INSTANCE, ScreenId.INSTR_DETAIL),

    // Instructions for Debian

    INSTR_DEBIAN(app.ui.debian.DebianWaitScreen.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_DEBIAN_OVERVIEW(app.ui.debian.DebianPrepareScreen.INSTANCE, ScreenId.INSTR_OVERVIEW),
    CONNECT_DEBIAN(app.ui.debian.DebianSetupScreen.INSTANCE, ScreenId.INSTR_CONNECT),
    /**
     * Debian preparation steps 1 to 3, with screens from the preparation package; the numbering
     * restarts at 1 in each phase that follows.
     */
    INSTR_DEBIAN_PREP_1(preparation.InstallPackagesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_DEBIAN_PREP_2(preparation.AllowPppdAccessStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_DEBIAN_PREP_3(preparation.ConfigurePppdStep.INSTANCE, ScreenId.INSTR_DETAIL),
    /**
     * Debian pairing steps 1 to 4 from the pairing package, with plain numbers and no lettered
     * sub-steps.
     */
    INSTR_DEBIAN_PAIR_1(pairing.PairOpenBluetoothctlStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_DEBIAN_PAIR_2(pairing.PairScanDeviceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_DEBIAN_PAIR_3(pairing.PairBeginPairingStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_DEBIAN_PAIR_4(pairing.PairCompletePairingStep.INSTANCE, ScreenId.INSTR_DETAIL),
    /**
     * Debian connect steps 1 to 5 from app.ui.instructions, a package separate from the
     * preparation and pairing ones above.
     */
    INSTR_DEBIAN_CONNECT_1(app.ui.instructions.DebianDiscoverProfilesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_DEBIAN_CONNECT_2(app.ui.instructions.DebianBindChannelStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_DEBIAN_CONNECT_3(app.ui.instructions.DebianConfirmScreenStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_DEBIAN_CONNECT_4(app.ui.instructions.DebianConnectStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_DEBIAN_CONNECT_5(app.ui.instructions.DebianExitScreenStep.INSTANCE, ScreenId.INSTR_DETAIL),
    /**
     * Debian manage has a single step, disconnect has two; both are INSTR_DETAIL like the rest of
     * the phase steps.
     */
    INSTR_DEBIAN_MANAGE_1(manage.ManageConnectionStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_DEBIAN_DISCONNECT_1(disconnect.DisconnectPppdStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_DEBIAN_DISCONNECT_2(disconnect.DisconnectInterruptStep.INSTANCE, ScreenId.INSTR_DETAIL),

    // Instructions for macOS (MOLT guide)

    INSTR_MAC_MOLT_PAIR_1(app.valrevia.pair.MacPairOpenBluetoothStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PAIR_2(app.valrevia.pair.MacPairVerifyBluetoothStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PAIR_3(app.valrevia.pair.MacPairCheckPairingStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PAIR_3B(app.valrevia.pair.MacPairSkipCheckStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PAIR_3C(app.valrevia.pair.MacPairAddDeviceStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PAIR_4(app.valrevia.pair.MacPairDiscoverDeviceStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PAIR_5(app.valrevia.pair.MacPairStartPairingStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PAIR_6(app.valrevia.pair.MacPairVerifyPairingStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * MOLT PPP runs 1, 2, 3, then 3B to 3F, then 4 to 8: thirteen constants. Step 4 here is
     * MacPppAllowPppdStep, so the options, peers, create and verify steps sit one number higher
     * than in the YOMA and SIEL PPP groups.
     */
    INSTR_MAC_MOLT_PPP_1(app.valrevia.ppp.MacPppOpenUtilitiesStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PPP_2(app.valrevia.ppp.MacPppOpenTerminalStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PPP_3(app.valrevia.ppp.MacPppCheckBluetoothPortStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PPP_3B(app.valrevia.ppp.MacPppOpenBluetoothSettingsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PPP_3C(app.valrevia.ppp.MacPppCheckPairingStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PPP_3D(app.valrevia.ppp.MacPppCheckPairingAgainStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PPP_3E(app.valrevia.ppp.MacPppRemoveDeviceStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PPP_3F(app.valrevia.ppp.MacPppApproveRemovalStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PPP_4(app.valrevia.ppp.MacPppAllowPppdStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PPP_5(app.valrevia.ppp.MacPppEnsureOptionsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PPP_6(app.valrevia.ppp.MacPppEnsurePeersStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PPP_7(app.valrevia.ppp.MacPppCreateConfigStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_PPP_8(app.valrevia.ppp.MacPppVerifyConfigStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * MOLT connect runs 1 to 6, then pairs 7/7B, 8/8B and 9/9B, then A. A is the step after 9, so
     * sorting these names as plain strings would still place A after 9B.
     */
    INSTR_MAC_MOLT_CONNECT_1(app.instructions.valrevia.ConnectMethodStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_CONNECT_2(app.instructions.valrevia.OpenLaunchpadStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_CONNECT_3(app.instructions.valrevia.OpenTerminalStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_CONNECT_4(app.instructions.valrevia.ResizeTerminalStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_CONNECT_5(app.instructions.valrevia.OpenConnectionStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_CONNECT_6(app.instructions.valrevia.VerifyConnectionStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_CONNECT_7(app.instructions.valrevia.IdentifyResourceBusyStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_CONNECT_7B(app.instructions.valrevia.EnsureConnectionStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_CONNECT_8(app.instructions.valrevia.IdentifyPermissionStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_CONNECT_8B(app.instructions.valrevia.ReleaseBusyResourceStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_CONNECT_9(app.instructions.valrevia.IdentifyUnrecognizedOptionStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_CONNECT_9B(app.instructions.valrevia.EnsurePortStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_CONNECT_A(app.instructions.valrevia.OtherErrorsStep.instance, ScreenId.INSTR_DETAIL),
    /**
     * The script variant of connecting has its own counter starting at 1 and is a single step for
     * MOLT.
     */
    INSTR_MAC_MOLT_CONNECT_SCRIPT_1(app.instructions.valrevia.StartConnectScriptStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * MOLT manage and disconnect each have one step, suffixed _1 like the other macOS groups,
     * unlike the Windows MANAGE constants, which have no number.
     */
    INSTR_MAC_MOLT_MANAGE_1(app.valrevia.manage.LaunchBrowserStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_MOLT_DISCONNECT_1(app.valrevia.disconnect.CloseConnectionStep.instance, ScreenId.INSTR_DETAIL),

    // Instructions for macOS (YOMA guide)

    INSTR_MAC_YOMA_PAIR_1(app.instructions.pair.OpenBluetoothSettingsStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PAIR_2(app.instructions.pair.VerifyBluetoothStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PAIR_2B(app.instructions.pair.TurnBluetoothOnStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PAIR_3(app.instructions.pair.FindDeviceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PAIR_4(app.instructions.pair.CheckPairingStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PAIR_5(app.instructions.pair.StartPairingStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PAIR_6(app.instructions.pair.VerifyPairingStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * YOMA PPP runs 1, 2, 3, 3B to 3F, 4 to 7: twelve constants, one fewer than MOLT. Here step 4
     * is EnsureOptionsFileStep.
     */
    INSTR_MAC_YOMA_PPP_1(app.instructions.ppp.OpenLaunchpadStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PPP_2(app.instructions.ppp.OpenTerminalStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PPP_3(app.instructions.ppp.CheckBluetoothPortStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PPP_3B(app.instructions.ppp.OpenBluetoothSettingsPppStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PPP_3C(app.instructions.ppp.FindDevicePppStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PPP_3D(app.instructions.ppp.CheckPairingPppStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PPP_3E(app.instructions.ppp.RemoveDeviceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PPP_3F(app.instructions.ppp.ApproveRemovalStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PPP_4(app.instructions.ppp.EnsureOptionsFileStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PPP_5(app.instructions.ppp.EnsurePeersFolderStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PPP_6(app.instructions.ppp.CreateConfigFileStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_PPP_7(app.instructions.ppp.VerifyConfigFileStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * YOMA connect goes past A with two-letter suffixes: after 9B come A, AB, AC, AD, AE, AF, then
     * B. AB to AF are sub-steps of A in the declared order, and B is the last lettered step before
     * the script entry.
     */
    INSTR_MAC_YOMA_CONNECT_1(app.setup.macconnect.ConnectMethodPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_2(app.setup.macconnect.OpenLaunchpadPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_3(app.setup.macconnect.OpenTerminalPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_4(app.setup.macconnect.ResizeTerminalPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_5(app.setup.macconnect.OpenConnectionPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_6(app.setup.macconnect.VerifyConnectionPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_7(app.setup.macconnect.BusyErrorPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_7B(app.setup.macconnect.EnsureConnectionPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_8(app.setup.macconnect.PermissionErrorPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_8B(app.setup.macconnect.ReleaseBusyResourcePage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_9(app.setup.macconnect.UnrecognizedPortErrorPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_9B(app.setup.macconnect.PortNotFoundPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_A(app.setup.macconnect.RootErrorPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_AB(app.setup.macconnect.PppdAccessPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_AC(app.setup.macconnect.ChmodErrorPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_AD(app.setup.macconnect.EnterRecoveryPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_AE(app.setup.macconnect.RecoveryTerminalPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_AF(app.setup.macconnect.RecoveryPppdAccessPage.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_CONNECT_B(app.setup.macconnect.OtherErrorsPage.INSTANCE, ScreenId.INSTR_DETAIL),
    /**
     * Single script step for the YOMA guide, with its own counter like MOLT's.
     */
    INSTR_MAC_YOMA_CONNECT_SCRIPT_1(app.setup.macconnect.StartConnectScriptPage.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * YOMA manage and disconnect screens come from app.instructions.manage and
     * app.instructions.disconnect, one step each.
     */
    INSTR_MAC_YOMA_MANAGE_1(app.instructions.manage.ManageConnectionStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_YOMA_DISCONNECT_1(app.instructions.disconnect.DisconnectStep.INSTANCE, ScreenId.INSTR_DETAIL),

    // Instructions for macOS (SIEL guide)

    INSTR_MAC_SIEL_PAIR_1(briveTia.MacPairOpenSettingsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PAIR_2(briveTia.MacPairVerifyBluetoothStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PAIR_2B(briveTia.MacPairTurnOnBluetoothStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PAIR_3(briveTia.MacPairFindDeviceStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PAIR_4(briveTia.MacPairCheckPairingStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PAIR_5(briveTia.MacPairStartPairingStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PAIR_6(briveTia.MacPairVerifyPairingStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * SIEL PPP mirrors YOMA PPP step for step (1 to 3, 3B to 3F, 4 to 7), with screens from
     * evneLor.
     */
    INSTR_MAC_SIEL_PPP_1(evneLor.MacPppOpenLaunchpadStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PPP_2(evneLor.MacPppOpenTerminalStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PPP_3(evneLor.MacPppCheckBluetoothPortStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PPP_3B(evneLor.MacPppOpenBluetoothStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PPP_3C(evneLor.MacPppFindDeviceStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PPP_3D(evneLor.MacPppCheckPairingStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PPP_3E(evneLor.MacPppRemoveDeviceStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PPP_3F(evneLor.MacPppApproveRemovalStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PPP_4(evneLor.MacPppEnsureOptionsFileStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PPP_5(evneLor.MacPppEnsurePeersFolderStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PPP_6(evneLor.MacPppCreateConfigStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_PPP_7(evneLor.MacPppVerifyConfigStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * SIEL connect repeats the YOMA sequence, A followed by AB to AF and then B. Its screens come
     * from syvara, a package distinct from app.syvara used by the Windows 10 script steps.
     */
    INSTR_MAC_SIEL_CONNECT_1(syvara.ConnectMethodStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_2(syvara.OpenLaunchpadStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_3(syvara.OpenTerminalStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_4(syvara.ResizeTerminalStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_5(syvara.OpenConnectionStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_6(syvara.VerifyConnectionStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_7(syvara.BusyErrorStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_7B(syvara.EnsureConnectionStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_8(syvara.PermissionErrorStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_8B(syvara.ReleaseBusyStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_9(syvara.UnrecognizedOptionStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_9B(syvara.PortNotFoundStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_A(syvara.RootErrorStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_AB(syvara.AllowPppdStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_AC(syvara.ChmodErrorStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_AD(syvara.RecoveryModeStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_AE(syvara.RecoveryTerminalStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_AF(syvara.VolumeChmodStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_B(syvara.OtherErrorsStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_CONNECT_SCRIPT_1(syvara.StartConnectScriptStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * SIEL manage and disconnect take their screens from two further packages, solveVan and
     * telreRo.
     */
    INSTR_MAC_SIEL_MANAGE_1(solveVan.LaunchBrowserStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_MAC_SIEL_DISCONNECT_1(telreRo.CloseConnectionStep.instance, ScreenId.INSTR_DETAIL),

    // Select Windows version screens

    INSTR_WIN_VERSION(app.guide.windows.WinVersionOverviewScreen.INSTANCE, ScreenId.INSTR_OS_VERSION),
    CONNECT_WIN_VERSION(app.guide.windows.WinVersionConnectScreen.INSTANCE, ScreenId.INSTR_OS_VERSION),

    // Instructions for Windows XP

    INSTR_WIN_XP_OVERVIEW(winxp.setup.WinXpOverviewScreen.INSTANCE, ScreenId.INSTR_OVERVIEW),
    CONNECT_WIN_XP(winxp.setup.WinXpHome.INSTANCE, ScreenId.INSTR_CONNECT),

    /**
     * XP pairing has seven plain steps, two more than the Vista, 7, 8 and 10 pairing groups.
     */
    INSTR_WIN_XP_PAIR_1(winxp.pairing.ViewBluetoothDevicesInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_PAIR_2(winxp.pairing.CheckDevicePairedInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_PAIR_3(winxp.pairing.StartPairingInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_PAIR_4(winxp.pairing.ConfirmReadyInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_PAIR_5(winxp.pairing.ChooseDeviceInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_PAIR_6(winxp.pairing.ChoosePasskeyInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_PAIR_7(winxp.pairing.VerifyPairingInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    /**
     * XP serial-port steps 1 to 5 and one SPP step, with screens from app.instructions rather than
     * a winxp package. Unlike Vista, 7, 8 and 10, XP declares no CPP constants.
     */
    INSTR_WIN_XP_PORT_1(app.instructions.WinXpViewDevicesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_PORT_2(app.instructions.WinXpPairDeviceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_PORT_3(app.instructions.WinXpDevicePropertiesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_PORT_4(app.instructions.WinXpServicesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_PORT_5(app.instructions.WinXpPickSerialServiceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_SPP_1(app.instructions.WinXpConnectServiceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    /**
     * XP modem setup runs 1, 2, 3, 3B, 3C, 3D, 4 to 9: twelve constants, the same shape as the
     * Windows 7, 8 and 10 modem groups.
     */
    INSTR_WIN_XP_MODEM_1(winxp.modem.OpenModemOptionsInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_MODEM_2(winxp.modem.ModemSettingsInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_MODEM_3(winxp.modem.CheckExistingModemInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_MODEM_3B(winxp.modem.CheckModemTypeInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_MODEM_3C(winxp.modem.RemoveIncorrectModemInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_MODEM_3D(winxp.modem.ApproveModemDeletionInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_MODEM_4(winxp.modem.AddModemInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_MODEM_5(winxp.modem.DontDetectModemInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_MODEM_6(winxp.modem.SelectModemInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_MODEM_7(winxp.modem.SelectModemPortInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_MODEM_8(winxp.modem.FinishModemInstallInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_MODEM_9(winxp.modem.WriteDownModemNameInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    /**
     * XP dial-up setup runs 1 to 9 and then A, B, C, so C is the twelfth step. It is the longest
     * dial group; Vista has six steps and 7, 8 and 10 have five.
     */
    INSTR_WIN_XP_DIAL_1(winxp.dialup.WinXpDialOpenNetworkConnections.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_DIAL_2(winxp.dialup.WinXpStartNewConnectionSetup.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_DIAL_3(winxp.dialup.WinXpSkipIntro.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_DIAL_4(winxp.dialup.WinXpSelectInternetConnection.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_DIAL_5(winxp.dialup.WinXpSelectManualSetup.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_DIAL_6(winxp.dialup.WinXpSelectDialUp.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_DIAL_7(winxp.dialup.WinXpSelectModem.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_DIAL_8(winxp.dialup.WinXpPickConnectionName.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_DIAL_9(winxp.dialup.WinXpEnterDummyPhoneNumber.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_DIAL_A(winxp.dialup.WinXpEnterConnectionDetails.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_DIAL_B(winxp.dialup.WinXpFinishConnectionSetup.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_DIAL_C(winxp.dialup.WinXpCloseConnection.INSTANCE, ScreenId.INSTR_DETAIL),
    /**
     * XP connect runs 1, 2, 3, 4, 4B, 4C, 5, 6, 6B, 7, 7B. Its 6C step is declared further down,
     * after the Windows 10 bug steps, so its ordinal follows every constant up to there rather
     * than sitting next to 6B.
     */
    INSTR_WIN_XP_CONNECT_1(winxp.connect.WinXpChooseConnectMethod.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_CONNECT_2(winxp.connect.WinXpOpenNetworkConnections.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_CONNECT_3(winxp.connect.WinXpBeginConnecting.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_CONNECT_4(winxp.connect.WinXpCredentials.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_CONNECT_4B(winxp.connect.WinXpConnectionProperties.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_CONNECT_4C(winxp.connect.WinXpDisablePrompts.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_CONNECT_5(winxp.connect.WinXpConnectWindow.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_CONNECT_6(winxp.connect.WinXpIdentify633Error.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_CONNECT_6B(winxp.connect.WinXpCheckConnectivity.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_CONNECT_7(winxp.connect.WinXpIdentify797Error.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_CONNECT_7B(winxp.connect.WinXpReinstallModem.INSTANCE, ScreenId.INSTR_DETAIL),
    /**
     * XP has a single script step. Its manage constant has no number, unlike the _1 suffix used in
     * the macOS groups.
     */
    INSTR_WIN_XP_CONNECT_SCRIPT_1(winxp.connectscript.WinXpStartConnectScript.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_MANAGE(winxp.manage.ManageConnectionInstruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_XP_DISCONNECT_1(winxp.disconnect.DisconnectInstruction.INSTANCE, ScreenId.INSTR_DETAIL),

    // Instructions for Windows Vista

    INSTR_WIN_VISTA_OVERVIEW(app.vista.menu.VistaDeviceMenu.instance, ScreenId.INSTR_OVERVIEW),
    CONNECT_WIN_VISTA(app.vista.menu.VistaMainMenu.instance, ScreenId.INSTR_CONNECT),

    /**
     * Vista pairing steps 1 to 5 come from a top-level instructions package whose classes are
     * named only by step number.
     */
    INSTR_WIN_VISTA_PAIR_1(instructions.PairStep1Instruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_PAIR_2(instructions.PairStep2Instruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_PAIR_3(instructions.PairStep3Instruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_PAIR_4(instructions.PairStep4Instruction.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_PAIR_5(instructions.PairStep5Instruction.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Vista serial-port steps 1 to 6, one more than XP, ending with PickSecureTetherSerialStep.
     */
    INSTR_WIN_VISTA_PORT_1(app.tether.instructions.ViewBluetoothDevicesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_PORT_2(app.tether.instructions.MakeDevicePairedStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_PORT_3(app.tether.instructions.OpenDevicePropertiesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_PORT_4(app.tether.instructions.GetServicesListStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_PORT_5(app.tether.instructions.PickSerialServiceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_PORT_6(app.tether.instructions.PickSecureTetherSerialStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Vista SPP has one step, and the CPP branch that follows has its own numbering.
     */
    INSTR_WIN_VISTA_SPP_1(app.tether.instructions.ConnectSppServiceStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Vista CPP runs 1 to 9 then A, ten steps. It includes AllowDeviceManagerStep, which the
     * Windows 7 group lacks, so Vista CPP_4 (UpdateDriverStep) corresponds to Windows 7 CPP_3.
     */
    INSTR_WIN_VISTA_CPP_1(app.tether.instructions.ConnectToServiceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CPP_2(app.tether.instructions.OpenDeviceManagerStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CPP_3(app.tether.instructions.AllowDeviceManagerStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CPP_4(app.tether.instructions.UpdateDriverStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CPP_5(app.tether.instructions.BrowseForDriverStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CPP_6(app.tether.instructions.PickDriverFromListStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CPP_7(app.tether.instructions.ChoosePortsCategoryStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CPP_8(app.tether.instructions.ChooseSerialOverBluetoothStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CPP_9(app.tether.instructions.InstallDriverStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CPP_A(app.tether.instructions.NoteComPortStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Vista modem setup has 3B to 3E (one more sub-step than XP) and continues 4 to 9 and A. It
     * includes AllowModemAdditionStep at 5, so the later numbers are offset from the XP and
     * Windows 7 groups.
     */
    INSTR_WIN_VISTA_MODEM_1(app.guide.modemsetup.OpenPhoneModemOptionsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_MODEM_2(app.guide.modemsetup.OpenModemSettingsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_MODEM_3(app.guide.modemsetup.CheckExistingModemStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_MODEM_3B(app.guide.modemsetup.CheckModemTypeStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_MODEM_3C(app.guide.modemsetup.RemoveModemStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_MODEM_3D(app.guide.modemsetup.ApproveModemDeletionStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_MODEM_3E(app.guide.modemsetup.AllowModemDeletionStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_MODEM_4(app.guide.modemsetup.AddModemStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_MODEM_5(app.guide.modemsetup.AllowModemAdditionStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_MODEM_6(app.guide.modemsetup.DontDetectModemStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_MODEM_7(app.guide.modemsetup.SelectModemListStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_MODEM_8(app.guide.modemsetup.SelectPortStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_MODEM_9(app.guide.modemsetup.FinishModemInstallStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_MODEM_A(app.guide.modemsetup.WriteModemNameStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * Vista dial-up setup has six steps from app.guide.createconnection.
     */
    INSTR_WIN_VISTA_DIAL_1(app.guide.createconnection.StartConnectionStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_DIAL_2(app.guide.createconnection.ChooseDialUpStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_DIAL_3(app.guide.createconnection.SelectModemStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_DIAL_4(app.guide.createconnection.EnterConnectionDetailsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_DIAL_5(app.guide.createconnection.FinishConnectionStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_DIAL_6(app.guide.createconnection.CloseConnectionStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * Vista manual connect runs 1, 2, 2B, 2C, 2D, 3, 4, 4B, 4C, 5, 6, 7. Here 4C is
     * VistaDisablePromptsStep; the Vista pairing check added later uses the script counter, not
     * this one.
     */
    INSTR_WIN_VISTA_CONNECT_1(app.vista.manual.VistaChooseMethodStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_2(app.vista.manual.VistaOpenNetworkCenterStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_2B(app.vista.manual.VistaOpenConnectionsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_2C(app.vista.manual.VistaCreateShortcutStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_2D(app.vista.manual.VistaDoubleClickConnectStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_3(app.vista.manual.VistaConnectToStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_4(app.vista.manual.VistaCredentialsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_4B(app.vista.manual.VistaOpenPropertiesStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_4C(app.vista.manual.VistaDisablePromptsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_5(app.vista.manual.VistaConnectProgressStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_6(app.vista.manual.VistaRetryStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_7(app.vista.manual.VistaOpenNetworkCenterInfoStep.instance, ScreenId.INSTR_DETAIL),
    /**
     * Vista script connect runs 1, 1B, 1C, 1D, 2, 3, 3B, 4, 4B, 5, 5B. SCRIPT_4C is declared much
     * further down, so between 4B and 5 in the guide but far from them in ordinal order.
     */
    INSTR_WIN_VISTA_CONNECT_SCRIPT_1(app.vista.scripted.ScriptShortcutStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_SCRIPT_1B(app.vista.scripted.ScriptCredentialsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_SCRIPT_1C(app.vista.scripted.ScriptPropertiesStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_SCRIPT_1D(app.vista.scripted.ScriptDisablePromptsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_SCRIPT_2(app.vista.scripted.ScriptConnectProgressStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_SCRIPT_3(app.vista.scripted.ScriptIdentifyMissingStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_SCRIPT_3B(app.vista.scripted.ScriptRecreateConnectionStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_SCRIPT_4(app.vista.scripted.ScriptIdentify633Step.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_SCRIPT_4B(app.vista.scripted.ScriptCheckConnectivityStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_SCRIPT_5(app.vista.scripted.ScriptIdentify797Step.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_CONNECT_SCRIPT_5B(app.vista.scripted.ScriptReinstallModemStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * Vista manage has one step; manual disconnect has three and script disconnect one, each
     * counter starting at 1.
     */
    INSTR_WIN_VISTA_MANAGE(app.guide.manageconnection.LaunchBrowserStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_DISCONNECT_1(app.guide.disconnect.ChooseDisconnectMethodStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_DISCONNECT_2(app.guide.disconnect.BeginDisconnectStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_DISCONNECT_3(app.guide.disconnect.WaitForDisconnectStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_VISTA_DISCONNECT_SCRIPT_1(app.guide.disconnectscript.ScriptDisconnectStep.instance, ScreenId.INSTR_DETAIL),

    // Instructions for Windows 7

    INSTR_WIN_7_OVERVIEW(instructions.win7.devices.Win7PairPortModemDialStep.INSTANCE, ScreenId.INSTR_OVERVIEW),
    CONNECT_WIN_7(instructions.win7.devices.Win7ConnectDisconnectStep.INSTANCE, ScreenId.INSTR_CONNECT),

    /**
     * Windows 7 pairing steps 1 to 5, with screens from app.win7.pair.
     */
    INSTR_WIN_7_PAIR_1(app.win7.pair.PairViewDevicesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_PAIR_2(app.win7.pair.PairCheckAlreadyPairedStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_PAIR_3(app.win7.pair.PairStartPairingStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_PAIR_4(app.win7.pair.PairChooseDeviceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_PAIR_5(app.win7.pair.PairVerifySuccessStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Windows 7 serial-port steps 1 to 6 end with a retry step; the serial service and connect
     * steps that follow share the app.instructions.win7 package.
     */
    INSTR_WIN_7_PORT_1(app.instructions.win7.ViewDevicesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_PORT_2(app.instructions.win7.PairDeviceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_PORT_3(app.instructions.win7.OpenDevicePropertiesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_PORT_4(app.instructions.win7.ListServicesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_PORT_5(app.instructions.win7.PickSerialServiceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_PORT_6(app.instructions.win7.PickSerialServiceRetryStep.INSTANCE, ScreenId.INSTR_DETAIL),

    INSTR_WIN_7_SPP_1(app.instructions.win7.ConnectSppServiceStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Windows 7 CPP runs 1 to 9, one step fewer than Vista, with no lettered steps.
     */
    INSTR_WIN_7_CPP_1(app.instructions.win7.ConnectToServiceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CPP_2(app.instructions.win7.OpenDeviceManagerStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CPP_3(app.instructions.win7.UpdateDriverStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CPP_4(app.instructions.win7.BrowseForDriverStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CPP_5(app.instructions.win7.PickDriverFromListStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CPP_6(app.instructions.win7.ChoosePortsCategoryStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CPP_7(app.instructions.win7.ChooseSerialOverBluetoothStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CPP_8(app.instructions.win7.InstallDriverStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CPP_9(app.instructions.win7.NoteComPortStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Windows 7 modem setup: 1, 2, 3, 3B, 3C, 3D, 4 to 9, with screens from app.win7.modem.
     */
    INSTR_WIN_7_MODEM_1(app.win7.modem.ModemOpenSettingsStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_MODEM_2(app.win7.modem.ModemLocationInfoStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_MODEM_3(app.win7.modem.ModemCheckExistingStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_MODEM_3B(app.win7.modem.ModemCheckTypeStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_MODEM_3C(app.win7.modem.ModemRemoveIncorrectStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_MODEM_3D(app.win7.modem.ModemApproveDeletionStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_MODEM_4(app.win7.modem.ModemAddStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_MODEM_5(app.win7.modem.ModemDontDetectStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_MODEM_6(app.win7.modem.ModemSelectModelStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_MODEM_7(app.win7.modem.ModemSelectPortStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_MODEM_8(app.win7.modem.ModemFinishInstallStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_MODEM_9(app.win7.modem.ModemWriteDownNameStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Windows 7 dial-up setup has five steps from instructions.dialup.
     */
    INSTR_WIN_7_DIAL_1(instructions.dialup.Win7DialNewConnection.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_DIAL_2(instructions.dialup.Win7DialSelectModem.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_DIAL_3(instructions.dialup.Win7DialEnterDetails.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_DIAL_4(instructions.dialup.Win7DialFinishSetup.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_DIAL_5(instructions.dialup.Win7DialCloseSetup.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Windows 7 manual connect runs 1, 2, 3, 3B, 3C, 4, 5, 5B, 6, 6B. Its 5C step is declared
     * further down with the other pairing-check steps.
     */
    INSTR_WIN_7_CONNECT_1(instructions.win7.connection.Win7ChooseConnectMethodStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_2(instructions.win7.connection.Win7BeginConnectingStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_3(instructions.win7.connection.Win7FillCredentialsStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_3B(instructions.win7.connection.Win7ConnectionPropertiesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_3C(instructions.win7.connection.Win7DisablePromptsStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_4(instructions.win7.connection.Win7ConnectProgressStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_5(instructions.win7.connection.Win7IdentifyError633Step.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_5B(instructions.win7.connection.Win7CheckConnectivityStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_6(instructions.win7.connection.Win7IdentifyError797Step.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_6B(instructions.win7.connection.Win7ReinstallModemStep.INSTANCE, ScreenId.INSTR_DETAIL),
    /**
     * Windows 7 script connect runs 1, 2, 3, 3B, 4, 4B, 5, 5B, with 4C declared further down.
     * Screens come from instructions.connect, separate from the manual-connect package.
     */
    INSTR_WIN_7_CONNECT_SCRIPT_1(instructions.connect.Win7ConnectScriptStart.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_SCRIPT_2(instructions.connect.Win7ConnectScriptProgress.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_SCRIPT_3(instructions.connect.Win7ConnectScriptIdentify623.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_SCRIPT_3B(instructions.connect.Win7CheckMissingConnection.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_SCRIPT_4(instructions.connect.Win7ConnectScriptIdentify633.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_SCRIPT_4B(instructions.connect.Win7CheckConnectivity.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_SCRIPT_5(instructions.connect.Win7ConnectScriptIdentify797.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_SCRIPT_5B(instructions.connect.Win7ReinstallModem.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Windows 7 manage has one step; manual and script disconnect have two steps each.
     */
    INSTR_WIN_7_MANAGE(app.win7.manage.ManageLaunchBrowserStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_DISCONNECT_1(app.win7.disconnect.DisconnectChooseMethodStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_DISCONNECT_2(app.win7.disconnect.DisconnectBeginStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_DISCONNECT_SCRIPT_1(app.win7.disconnectscript.DisconnectScriptStartStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_DISCONNECT_SCRIPT_2(app.win7.disconnectscript.DisconnectScriptWaitStep.INSTANCE, ScreenId.INSTR_DETAIL),

    // Instructions for Windows 8

    INSTR_WIN_8_OVERVIEW(app.instructions.win8.Win8OverviewScreen.INSTANCE, ScreenId.INSTR_OVERVIEW),
    CONNECT_WIN_8(app.instructions.win8.Win8ConnectStep.INSTANCE, ScreenId.INSTR_CONNECT),

    /**
     * Windows 8 pairing steps 1 to 5 come from branevia.
     */
    INSTR_WIN_8_PAIR_1(branevia.ViewDevicesPrintersStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_PAIR_2(branevia.CheckPairedDeviceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_PAIR_3(branevia.StartPairingStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_PAIR_4(branevia.ChooseDeviceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_PAIR_5(branevia.VerifyPairingStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Windows 8 port, SPP and CPP steps all come from melrolix. CPP here runs 1 to 8, with no
     * separate device-manager step before UpdateDriverStep.
     */
    INSTR_WIN_8_PORT_1(melrolix.ViewDevicesForPortStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_PORT_2(melrolix.CheckSerialPairingStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_PORT_3(melrolix.OpenDevicePropertiesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_PORT_4(melrolix.ListServicesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_PORT_5(melrolix.PickSerialServiceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_PORT_6(melrolix.PickSerialServiceRetryStep.INSTANCE, ScreenId.INSTR_DETAIL),

    INSTR_WIN_8_SPP_1(melrolix.ConnectSppServiceStep.INSTANCE, ScreenId.INSTR_DETAIL),

    INSTR_WIN_8_CPP_1(melrolix.ConnectToServiceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CPP_2(melrolix.UpdateDriverStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CPP_3(melrolix.BrowseDriverStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CPP_4(melrolix.PickDriverFromListStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CPP_5(melrolix.ChoosePortsCategoryStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CPP_6(melrolix.ChooseSerialOverBluetoothStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CPP_7(melrolix.InstallDriverStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CPP_8(melrolix.NoteComPortStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Windows 8 modem setup from quarezo, same 1, 2, 3, 3B to 3D, 4 to 9 shape as Windows 7; these
     * classes expose a lowercase instance field.
     */
    INSTR_WIN_8_MODEM_1(quarezo.OpenPhoneModemSettingsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_MODEM_2(quarezo.LocationInformationStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_MODEM_3(quarezo.CheckExistingModemStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_MODEM_3B(quarezo.CheckModemTypeStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_MODEM_3C(quarezo.RemoveIncorrectModemStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_MODEM_3D(quarezo.ApproveModemDeletionStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_MODEM_4(quarezo.AddModemStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_MODEM_5(quarezo.DontDetectModemStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_MODEM_6(quarezo.SelectModemModelStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_MODEM_7(quarezo.SelectPortStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_MODEM_8(quarezo.FinishModemInstallationStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_MODEM_9(quarezo.WriteDownModemNameStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * Windows 8 dial-up setup has five steps from dorvelor.
     */
    INSTR_WIN_8_DIAL_1(dorvelor.StartConnectionSetupStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_DIAL_2(dorvelor.SelectModemStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_DIAL_3(dorvelor.EnterConnectionDetailsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_DIAL_4(dorvelor.FinishConnectionSetupStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_DIAL_5(dorvelor.CloseConnectionSetupStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * Windows 8 manual connect has the same numbering as Windows 7's, including a 5C declared
     * further down.
     */
    INSTR_WIN_8_CONNECT_1(manualconnect.ManualConnectMethodStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_2(manualconnect.ManualBeginConnectStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_3(manualconnect.ManualFillCredentialsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_3B(manualconnect.ManualOpenPropertiesStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_3C(manualconnect.ManualDisablePromptsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_4(manualconnect.ManualConnectResultStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_5(manualconnect.ManualIdentify633ErrorStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_5B(manualconnect.ManualCheckConnectivityStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_6(manualconnect.ManualIdentify797ErrorStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_6B(manualconnect.ManualReinstallModemStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * Windows 8 script connect matches Windows 7's numbering, with 4C declared further down;
     * screens from lanrenia.
     */
    INSTR_WIN_8_CONNECT_SCRIPT_1(lanrenia.ScriptStartConnectStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_SCRIPT_2(lanrenia.ScriptConnectResultStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_SCRIPT_3(lanrenia.ScriptIdentify623ErrorStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_SCRIPT_3B(lanrenia.ScriptCheckMissingConnectionStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_SCRIPT_4(lanrenia.ScriptIdentify633ErrorStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_SCRIPT_4B(lanrenia.ScriptCheckConnectivityStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_SCRIPT_5(lanrenia.ScriptIdentify797ErrorStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_SCRIPT_5B(lanrenia.ScriptReinstallModemStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * Windows 8 manage comes from fenronor, manual disconnect (two steps) from norrirex and script
     * disconnect (two steps) from rentator.
     */
    INSTR_WIN_8_MANAGE(fenronor.LaunchBrowserStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_DISCONNECT_1(norrirex.ChooseDisconnectMethodStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_DISCONNECT_2(norrirex.BeginDisconnectStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_DISCONNECT_SCRIPT_1(rentator.StartDisconnectScriptStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_DISCONNECT_SCRIPT_2(rentator.WaitForDisconnectStep.instance, ScreenId.INSTR_DETAIL),

    // Instructions for Windows 10

    INSTR_WIN_10_OVERVIEW(app.win10.menu.SetupMenu.setupMenu, ScreenId.INSTR_OVERVIEW),
    CONNECT_WIN_10(app.win10.menu.MainMenu.mainMenu, ScreenId.INSTR_CONNECT),

    /**
     * Windows 10 pairing steps 1 to 5 come from instructions.pair, a top-level package distinct
     * from app.instructions.pair used by YOMA pairing.
     */
    INSTR_WIN_10_PAIR_1(instructions.pair.PairOpenSettingsStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_PAIR_2(instructions.pair.PairCheckPairedStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_PAIR_3(instructions.pair.PairStartStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_PAIR_4(instructions.pair.PairChooseDeviceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_PAIR_5(instructions.pair.PairVerifyStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Windows 10 serial-port steps 1 to 6 end with Win10ConfirmSerialPortStep; SPP and CPP follow
     * in the same instructions.win10 package.
     */
    INSTR_WIN_10_PORT_1(instructions.win10.Win10OpenDeviceSettingsStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_PORT_2(instructions.win10.Win10PairDeviceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_PORT_3(instructions.win10.Win10OpenDevicePropertiesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_PORT_4(instructions.win10.Win10ListServicesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_PORT_5(instructions.win10.Win10PickSerialServiceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_PORT_6(instructions.win10.Win10ConfirmSerialPortStep.INSTANCE, ScreenId.INSTR_DETAIL),

    INSTR_WIN_10_SPP_1(instructions.win10.Win10SppConnectToServiceStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Windows 10 CPP runs 1 to 8, matching Windows 8's count.
     */
    INSTR_WIN_10_CPP_1(instructions.win10.Win10ConnectToServiceStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CPP_2(instructions.win10.Win10UpdateDriverStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CPP_3(instructions.win10.Win10BrowseDriverStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CPP_4(instructions.win10.Win10PickDriverFromListStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CPP_5(instructions.win10.Win10ChoosePortsCategoryStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CPP_6(instructions.win10.Win10ChooseSerialOverBluetoothStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CPP_7(instructions.win10.Win10InstallDriverStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CPP_8(instructions.win10.Win10NoteComPortStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Windows 10 modem setup from instructions.modem has the 1, 2, 3, 3B to 3D, 4 to 9 shape.
     */
    INSTR_WIN_10_MODEM_1(instructions.modem.ModemOpenSettingsStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_MODEM_2(instructions.modem.ModemLocationInfoStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_MODEM_3(instructions.modem.ModemCheckExistingStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_MODEM_3B(instructions.modem.ModemCheckTypeStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_MODEM_3C(instructions.modem.ModemRemoveIncorrectStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_MODEM_3D(instructions.modem.ModemApproveDeletionStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_MODEM_4(instructions.modem.ModemAddStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_MODEM_5(instructions.modem.ModemDontDetectStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_MODEM_6(instructions.modem.ModemSelectStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_MODEM_7(instructions.modem.ModemSelectPortStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_MODEM_8(instructions.modem.ModemFinishStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_MODEM_9(instructions.modem.ModemWriteNameStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Windows 10 dial-up setup has five steps from app.rentenor.
     */
    INSTR_WIN_10_DIAL_1(app.rentenor.NewConnectionStartStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_DIAL_2(app.rentenor.SelectModemStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_DIAL_3(app.rentenor.ConnectionDetailsStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_DIAL_4(app.rentenor.FinishConnectionSetupStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_DIAL_5(app.rentenor.CloseConnectionSetupStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Windows 10 manual connect uses fields named after each class in camel case. It runs 1, 2, 3,
     * 3B, 3C, 4, 5, 5B, 5C, 6, 6B; 5C is already taken by CheckWin10BugStep, so the pairing check
     * declared further down is 5D.
     */
    INSTR_WIN_10_CONNECT_1(app.connect.guide.ConnectMethodStep.connectMethodStep, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_2(app.connect.guide.BeginConnectStep.beginConnectStep, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_3(app.connect.guide.FillCredentialsStep.fillCredentialsStep, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_3B(app.connect.guide.ConnectionPropertiesStep.connectionPropertiesStep, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_3C(app.connect.guide.DisablePromptsStep.disablePromptsStep, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_4(app.connect.guide.ConnectStep.connectStep, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_5(app.connect.guide.IdentifyError633Step.identifyError633Step, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_5B(app.connect.guide.CheckConnectivityStep.checkConnectivityStep, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_5C(app.connect.guide.CheckWin10BugStep.checkWin10BugStep, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_6(app.connect.guide.IdentifyError797Step.identifyError797Step, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_6B(app.connect.guide.ReinstallModemStep.reinstallModemStep, ScreenId.INSTR_DETAIL),

    /**
     * Windows 10 script connect runs 1, 2, 3, 3B, 4, 4B, 4C, 5, 5B from app.syvara. 4C is
     * WindowsBugCheckStep here, so the later pairing check is 4D.
     */
    INSTR_WIN_10_CONNECT_SCRIPT_1(app.syvara.ConnectStartStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_SCRIPT_2(app.syvara.ConnectStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_SCRIPT_3(app.syvara.Error623Step.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_SCRIPT_3B(app.syvara.MissingConnectionStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_SCRIPT_4(app.syvara.Error633Step.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_SCRIPT_4B(app.syvara.ConnectivityCheckStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_SCRIPT_4C(app.syvara.WindowsBugCheckStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_SCRIPT_5(app.syvara.Error797Step.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_SCRIPT_5B(app.syvara.ReinstallModemStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Windows 10 manage has one step; manual disconnect has three steps and script disconnect two.
     */
    INSTR_WIN_10_MANAGE(instructions.manage.ManageLaunchBrowserStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_DISCONNECT_1(instructions.disconnect.DisconnectMethodStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_DISCONNECT_2(instructions.disconnect.DisconnectBeginStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_DISCONNECT_3(instructions.disconnect.DisconnectWaitStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_DISCONNECT_SCRIPT_1(instructions.disconnectscript.DisconnectScriptStartStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_DISCONNECT_SCRIPT_2(instructions.disconnectscript.DisconnectScriptWaitStep.INSTANCE, ScreenId.INSTR_DETAIL),

    // Windows 10 bug instructions

    INSTR_WIN_10_BUG_1(app.win10.bug.Win10BugStep1.bugStep1, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_BUG_2(app.win10.bug.Win10BugStep2.bugStep2, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_BUG_3(app.win10.bug.Win10BugStep3.bugStep3, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_BUG_4(app.win10.bug.Win10BugStep4.bugStep4, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_BUG_5(app.win10.bug.Win10BugStep5.bugStep5, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_BUG_6(app.win10.bug.Win10BugStep6.bugStep6, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_BUG_7(app.win10.bug.Win10BugStep7.bugStep7, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_BUG_8(app.win10.bug.Win10BugStep8.bugStep8, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_BUG_9(app.win10.bug.Win10BugStep9.bugStep9, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_BUG_A(app.win10.bug.Win10BugStep10.bugStep10, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_BUG_B(app.win10.bug.Win10BugStep11.bugStep11, ScreenId.INSTR_DETAIL),

    /**
     * Pairing-check steps for the Windows connect flows are declared together here instead of next
     * to their sibling steps. Their ordinals follow all constants above, and each takes the first
     * free letter after its numbered step: 4D and 5D for Windows 10.
     */
    INSTR_WIN_10_CONNECT_SCRIPT_4D(app.syvara.DevicePairingStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_10_CONNECT_5D(app.connect.guide.DevicePairingStep.devicePairingStep, ScreenId.INSTR_DETAIL),

    /**
     * Windows 7 script and manual pairing checks fill 4C and 5C, which its connect groups above
     * leave unused.
     */
    INSTR_WIN_7_CONNECT_SCRIPT_4C(instructions.connect.Win7CheckDevicePairing.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_WIN_7_CONNECT_5C(instructions.win7.connection.Win7CheckDevicePairingStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Windows 8 pairing checks also fill 4C and 5C, from the same lanrenia and manualconnect
     * packages as their siblings.
     */
    INSTR_WIN_8_CONNECT_SCRIPT_4C(lanrenia.ScriptCheckPairingStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_WIN_8_CONNECT_5C(manualconnect.ManualCheckPairingStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * Vista gets only a script-side pairing check at 4C; its manual connect has no pairing-check
     * constant.
     */
    INSTR_WIN_VISTA_CONNECT_SCRIPT_4C(app.vista.scripted.ScriptCheckPairingStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * XP's pairing check is 6C, after the 6 and 6B connect steps, since XP's numbering differs
     * from the later Windows groups.
     */
    INSTR_WIN_XP_CONNECT_6C(winxp.connect.WinXpCheckDevicePairing.INSTANCE, ScreenId.INSTR_DETAIL),

    // Instructions for Android

    INSTR_ANDROID_OVERVIEW(ui.AndroidOverviewPage.INSTANCE, ScreenId.INSTR_OVERVIEW),
    CONNECT_ANDROID(ui.AndroidMode.INSTANCE, ScreenId.INSTR_CONNECT),

    /**
     * Android pairing has seven steps from app.instruction.pairing, exposed through a lowercase
     * instance field.
     */
    INSTR_ANDROID_PAIR_1(app.instruction.pairing.OpenSettingsStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_PAIR_2(app.instruction.pairing.FindBluetoothStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_PAIR_3(app.instruction.pairing.OpenBluetoothStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_PAIR_4(app.instruction.pairing.CheckPairedStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_PAIR_5(app.instruction.pairing.StartPairingStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_PAIR_6(app.instruction.pairing.ChooseDeviceStep.instance, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_PAIR_7(app.instruction.pairing.VerifyPairingStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * App install steps from instructions2. Step 3 and its sub-steps 3B to 3E cover sending the
     * app directly, from SendAppDirectlyStep through OpenApkStep.
     */
    INSTR_ANDROID_APP_1(instructions2.RequirementsStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_2(instructions2.InstallFromPlayStoreStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_3(instructions2.SendAppDirectlyStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_3B(instructions2.CheckTransferStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_3C(instructions2.AcceptFileStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_3D(instructions2.OpenIncomingTransfersStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_3E(instructions2.OpenApkStep.INSTANCE, ScreenId.INSTR_DETAIL),
    /**
     * Step 4 runs through sub-steps 4B to 4J, the longest lettered run in the enum. From 4C on,
     * the class names carry the same suffix in lower case, for example INSTR_ANDROID_APP_4G uses
     * CopyLink4g.
     */
    INSTR_ANDROID_APP_4(instructions2.SendAppAsHtmlStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_4B(instructions2.AcceptHtmlTransferStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_4C(instructions2.AcceptFile4c.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_4D(instructions2.OpenIncomingTransfers4d.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_4E(instructions2.OpenApkHtmlFile4e.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_4F(instructions2.CheckJavaScript4f.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_4G(instructions2.CopyLink4g.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_4H(instructions2.SaveAppFile4h.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_4I(instructions2.ConfirmDownload4i.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_4J(instructions2.StartInstallation4j.INSTANCE, ScreenId.INSTR_DETAIL),
    /**
     * For step 5, a suffix-free name maps to a class ending in a: INSTR_ANDROID_APP_5 uses
     * SendAppAsZip5a, and 5B to 5E follow with matching suffixes.
     */
    INSTR_ANDROID_APP_5(instructions2.SendAppAsZip5a.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_5B(instructions2.AcceptZipTransfer5b.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_5C(instructions2.AcceptZipFile5c.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_5D(instructions2.OpenZipIncomingTransfers5d.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_5E(instructions2.OpenZipFile5e.INSTANCE, ScreenId.INSTR_DETAIL),
    /**
     * Step 6 and sub-steps 6B to 6D follow the same suffix pattern as steps 4 and 5, starting from
     * SendAppRenamed6a.
     */
    INSTR_ANDROID_APP_6(instructions2.SendAppRenamed6a.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_6B(instructions2.AcceptRenamedTransfer6b.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_6C(instructions2.AcceptRenamedFile6c.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_6D(instructions2.RenameAndOpenFile6d.INSTANCE, ScreenId.INSTR_DETAIL),
    /**
     * The remaining install steps return to descriptive class names: 7, 7B, 8, 8B, 8C, 9, then A
     * with sub-steps AB and AC.
     */
    INSTR_ANDROID_APP_7(instructions2.UnblockInstallStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_7B(instructions2.AllowUnknownSourcesStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_8(instructions2.InstallAppStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_8B(instructions2.EnterSettingsStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_8C(instructions2.GoBackStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_9(instructions2.LaunchAppStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_A(instructions2.ConfigureAppStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_AB(instructions2.InstallAppPairStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_APP_AC(instructions2.OpenBluetoothSettingsStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Android connect steps 1 to 7 come from app.instructions2, a different top-level package from
     * the instructions2 package used by the install steps despite the shared name.
     */
    INSTR_ANDROID_CONNECT_1(app.instructions2.OpenAppStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_CONNECT_2(app.instructions2.BluetoothEnableStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_CONNECT_3(app.instructions2.TapConnectStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_CONNECT_4(app.instructions2.ConfirmConnectionStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_CONNECT_5(app.instructions2.VerifyConnectionStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_CONNECT_6(app.instructions2.CheckHostErrorStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_CONNECT_7(app.instructions2.CheckConnectErrorStep.INSTANCE, ScreenId.INSTR_DETAIL),

    /**
     * Android manage has one step from app.instruction.manage.
     */
    INSTR_ANDROID_MANAGE(app.instruction.manage.ManageConnectionStep.instance, ScreenId.INSTR_DETAIL),

    /**
     * Android disconnect steps come from instructions3. The semicolon after the last constant ends
     * the constant list, so any new constant must go before it.
     */
    INSTR_ANDROID_DISCONNECT_1(instructions3.DisconnectOpenClientStep.INSTANCE, ScreenId.INSTR_DETAIL),
    INSTR_ANDROID_DISCONNECT_2(instructions3.DisconnectTapStep.INSTANCE, ScreenId.INSTR_DETAIL);

    /**
     * Screen shown by navigateTo. It is private, so code outside the enum cannot reach the screen
     * through a constant.
     */
    private final Screen handler;
    /**
     * Package-private, so classes in app.guide can read a page's category directly, while code
     * elsewhere has no accessor for it in this enum.
     */
    final ScreenId category;

    /**
     * Enum constructors are implicitly private, so only the constants above call this. Both values
     * are stored unchecked, which is why REMOVED_1 can pass null.
     */
    GuidePage(Screen handler, ScreenId category) {
        this.handler = handler;
        this.category = category;
    }

    /**
     * Switches to this page in three ordered steps: post a ScreenChangeMessage naming the
     * constant, let the Navigator record the switch, then ask the screen to show itself. Because
     * of this order, the navigator has already handled the page by the time show runs.
     */
    public void navigateTo(Navigator navigator) {
        // The message carries the GuidePage, not the Screen, so whoever receives it can read the
        // constant's name, ordinal and (inside app.guide) its category.
        navigator.activity.instruction.post(new ScreenChangeMessage(this));
        // This runs before the screen is drawn, so anything navigator.navigateTo stores for this
        // page is already visible to code that show calls back into.
        navigator.navigateTo(this);
        // The screen gets the same navigator, so it can move on to another page by calling
        // navigateTo on a further constant.
        handler.show(navigator);
    }

}
