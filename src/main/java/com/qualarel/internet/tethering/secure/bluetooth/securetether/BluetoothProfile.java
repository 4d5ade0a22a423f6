/*
 * Lists the Bluetooth profiles the service offers: SPP, CPP, DUN and LAP. Each has a name, a
 * service UUID, a description, a link type, a flag choosing the serial or network bridge, and a
 * default-enabled flag.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import bluetooth.service.ProfileInfo;
import serial.CppProfile;
import uuids.StandardUuids;

import java.util.UUID;

public enum BluetoothProfile implements ProfileInfo {
    SPP("SPP", StandardUuids.spp,
            "SecureTether SPP", true, 3, true),
    CPP("CPP", CppProfile.uuid,
            "SecureTether serial port", true, 5, true),
    DUN("DUN", StandardUuids.dun,
            "SecureTether DUN", true, 2, false),
    LAP("LAP", StandardUuids.lap,
            "SecureTether LAP", false, 4, false);

    private final String id;
    private final UUID uuid;
    private final boolean enabledByDefault;
    private final String title;
    private final int linkType;
    private final boolean usesModem;

    /**
     * The arguments after the title are usesModem, linkType, enabledByDefault, in that order. SPP
     * therefore has link type 3 and is on by default, and LAP neither uses the modem bridge nor is
     * on by default.
     */
    BluetoothProfile(String id, UUID uuid, String title,
                     boolean usesModem, int linkType, boolean enabledByDefault) {
        this.id = id;
        this.uuid = uuid;
        this.title = title;
        this.enabledByDefault = enabledByDefault;
        this.usesModem = usesModem;
        this.linkType = linkType;
    }

    @Override
    public String getName() {
        return (id);
    }

    @Override
    public UUID getUuid() {
        return (uuid);
    }

    @Override
    public String getDescription() {
        return (title);
    }

    @Override
    public boolean isEnabledByDefault() {
        return (enabledByDefault);
    }

    /**
     * True makes ModemService start the serial bridge, false the network tunnel; only LAP is
     * false.
     */
    public boolean usesModem() {
        return (usesModem);
    }

    /**
     * ModemService stores this as a session's profileId and matches on it to reuse a session; the
     * four values 3, 5, 2 and 4 are distinct.
     */
    public int getLinkType() {
        return (linkType);
    }
}
