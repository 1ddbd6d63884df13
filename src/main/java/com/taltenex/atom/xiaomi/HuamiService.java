/*
 * Collects the band's vendor service and characteristic UUIDs, display item flags and raw command
 * bytes in one place. BluetoothSettings and MiBand2Service alias several of these fields instead
 * of repeating the strings.
 */
package com.taltenex.atom.xiaomi;

import java.util.UUID;

/**
 * The band's services, characteristics and commands that the services use.
 */
public class HuamiService {

    public static final UUID UUID_SERVICE_MIBAND2_SERVICE = UUID.fromString("0000fee1-0000-1000-8000-00805f9b34fb");

    public static final UUID UUID_CHARACTERISTIC_AUTH = UUID.fromString("00000009-0000-3512-2118-0009af100700");
    public static final UUID UUID_CHARACTERISTIC_3_CONFIGURATION = UUID.fromString("00000003-0000-3512-2118-0009af100700");
    public static final UUID UUID_CHARACTERISTIC_8_USER_SETTINGS = UUID.fromString("00000008-0000-3512-2118-0009af100700");

    public static final int SCREEN_CHANGE_BYTE = 1;
    /**
     * These are single-bit masks with the values 2, 4, 8, 16 and 32, so items can be OR-ed
     * together: steps plus heart rate gives 2 | 16 = 18.
     */
    public static final byte DISPLAY_ITEM_BIT_STEPS = 1 << 1;
    public static final byte DISPLAY_ITEM_BIT_DISTANCE = 1 << 2;
    public static final byte DISPLAY_ITEM_BIT_CALORIES = 1 << 3;
    public static final byte DISPLAY_ITEM_BIT_HEART_RATE = 1 << 4;
    public static final byte DISPLAY_ITEM_BIT_BATTERY = 1 << 5;

    public static final byte[] COMMAND_CHANGE_SCREENS = new byte[]{0x0a, 0x01, 0x00, 0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08};
    public static final byte[] COMMAND_DISTANCE_UNIT_METRIC = new byte[]{0x06, 0x03, 0x00, 0x00};
}
