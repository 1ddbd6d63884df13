/*
 * Groups the band's service, characteristic and descriptor UUIDs into nested holders by feature.
 * Several entries alias constants of HuamiService and GattDescriptor rather than repeat the
 * string, and StepsInfo shares Basic's service UUID.
 */
package com.taltenex.atom.xiaomi;

import java.util.UUID;

/**
 * Where the services find what they read and write on the band.
 */
public class BluetoothSettings {

    public static class Basic {
        public static final UUID service = UUID.fromString("0000fee0-0000-1000-8000-00805f9b34fb");
    }

    public static class Auth {
        /**
         * These are aliases only, so changing the value in HuamiService changes them too.
         */
        public static final UUID UUID_SERVICE_MIBAND2_SERVICE = HuamiService.UUID_SERVICE_MIBAND2_SERVICE;
        public static final UUID UUID_CHARACTERISTIC_AUTH = HuamiService.UUID_CHARACTERISTIC_AUTH;
    }

    public static class HeartRate {
        public static final UUID service = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
        public static final UUID measurementCharacteristic = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
        public static final UUID controlCharacteristic = UUID.fromString("00002a39-0000-1000-8000-00805f9b34fb");
        /**
         * This is the standard client characteristic configuration descriptor, the one a client
         * writes to turn notifications on.
         */
        public static final UUID descriptor = GattDescriptor.UUID_DESCRIPTOR_GATT_CLIENT_CHARACTERISTIC_CONFIGURATION;
    }

    public static class StepsInfo {
        /**
         * This is the same UUID object as Basic.service, so steps sit under the basic service.
         */
        public static final UUID service = Basic.service;
        public static final UUID stepsCharacteristic = UUID.fromString("00000007-0000-3512-2118-0009af100700");
    }
}
