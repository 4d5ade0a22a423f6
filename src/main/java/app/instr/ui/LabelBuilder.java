package app.instr.ui;

/**
 * A convenience method used to render a label (screen caption) for the current platform.
 */
public class LabelBuilder {

    /**
     * Render the given header and tail string around the name of the current platform.
     * If the platform is not known, return the blank string.
     *
     * @param header string to precede the platform name.
     * @param tail string to follow the platform name.
     * @param blank string to return instead, if the platform is not known.
     */
    public static String buildLabel(final String header, final String tail,
                                    final String blank) {
        // A null platform name selects the blank string, so header and tail are only used when a
        // platform is known.
        String platform = bluetooth.BluetoothController.getPlatformName();
        return (platform == null) ?
                blank :
                new StringBuilder().append(header).append(platform).append(tail).toString();
    }
}
