/*
 * Groups the listener interfaces for the band code: onService lists the connection,
 * authentication, data and setup steps that Band2Service implements, while onGatt and onReceiver
 * declare no methods.
 */
package com.taltenex.atom.xiaomi;

import android.bluetooth.BluetoothGattCharacteristic;

public interface BandContract {

    interface onService {
        void stateConnected(); 
        void authEnableCharacteristic();
        void authSuccess();
        void authCharacteristicWrite();
        void requestAuthNumber(BluetoothGattCharacteristic characteristic);
        void authSendKeyConfirmation(byte[] value, BluetoothGattCharacteristic characteristic);
        void finished();
        void enableNotifications();
        /**
         * Takes calories, distance and steps as strings; Band2Service leaves this and
         * readHeartRate empty.
         */
        void readCalories(String calories, String distance, String steps);
        void readHeartRate(int heartRate);
        void listenHeartRate();
        void setDisplayItems();
        void setDateTime();
        void setDateFormat();
        void setUserData();
        void setDistanceUnit();
        void setCurrentTime();
    }

    interface onGatt {}

    interface onReceiver {

    }

}
