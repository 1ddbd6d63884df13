/*
 * Gives the second band generation's code its own names. Auth and configuration are the same UUID
 * objects as in HuamiService, while battery info and device events are defined only here.
 */
package com.taltenex.atom.xiaomi;

import java.util.UUID;

/**
 * The second band generation's names for the same characteristics.
 */
public class MiBand2Service {

    public static final UUID UUID_CHARACTERISTIC_AUTH = HuamiService.UUID_CHARACTERISTIC_AUTH;
    public static final UUID UUID_CHARACTERISTIC_3_CONFIGURATION = HuamiService.UUID_CHARACTERISTIC_3_CONFIGURATION;
    public static final UUID UUID_CHARACTERISTIC_6_BATTERY_INFO = UUID.fromString("00000006-0000-3512-2118-0009af100700");
    public static final UUID UUID_CHARACTERISTIC_DEVICEEVENT = UUID.fromString("00000010-0000-3512-2118-0009af100700");
}
