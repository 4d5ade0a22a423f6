package uuids;

import java.util.UUID;

/**
 * Service class UUIDs of the Bluetooth profiles, from the Bluetooth assigned numbers.
 */
public final class StandardUuids {

    // Serial Port Profile
    public static final UUID spp = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    // LAN Access Profile
    public static final UUID lap = UUID.fromString("00001102-0000-1000-8000-00805F9B34FB");
    // Dial-up Networking Profile
    public static final UUID dun = UUID.fromString("00001103-0000-1000-8000-00805F9B34FB");

}
