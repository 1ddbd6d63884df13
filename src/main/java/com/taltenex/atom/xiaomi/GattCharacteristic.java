/*
 * Holds the UUID of the standard Bluetooth current time characteristic as a shared constant.
 */
package com.taltenex.atom.xiaomi;

import java.util.UUID;

/**
 * Standard GATT characteristics.
 */
public class GattCharacteristic {

    public static final UUID UUID_CHARACTERISTIC_CURRENT_TIME = UUID.fromString("00002a2b-0000-1000-8000-00805f9b34fb");
}
