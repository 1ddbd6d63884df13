package com.taltenex.atom.xiaomi;

import java.util.UUID;

/**
 * The third band generation's user settings characteristic and date format commands.
 */
public class MiBand3Service {

    public static final UUID UUID_CHARACTERISTIC_8_USER_SETTINGS = HuamiService.UUID_CHARACTERISTIC_8_USER_SETTINGS;

    public static final byte[] DATEFORMAT_DATE_TIME = new byte[]{0x06, 0x0a, 0x00, 0x03};
    public static final byte[] DATEFORMAT_TIME = new byte[]{0x06, 0x0a, 0x00, 0x00};
}
