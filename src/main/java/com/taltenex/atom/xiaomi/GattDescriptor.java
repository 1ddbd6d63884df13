/*
 * Holds the standard client configuration descriptor's UUID, which BluetoothSettings.HeartRate
 * reuses.
 */
package com.taltenex.atom.xiaomi;

import java.util.UUID;

/**
 * Standard GATT descriptors.
 */
public class GattDescriptor {

    public static final UUID UUID_DESCRIPTOR_GATT_CLIENT_CHARACTERISTIC_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
