package serial;

import java.util.UUID;

/**
 * The app's own serial port service, which its client app connects to.
 */
public final class CppProfile {

    public static final UUID uuid = UUID.fromString("5ea9a657-6e0e-4b32-852c-1e01bbf6f8d7");

}
