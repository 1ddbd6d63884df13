/*
 * Runs the band's side of the GATT protocol by turning each Android Bluetooth callback into a call
 * on the BandContract.onService it was given, which then issues the next request. The flow runs
 * from connection to service discovery, then to enabling auth notifications and the auth
 * handshake. On success it enters a repeating loop: a heart-rate control write completes,
 * heart-rate notifications are enabled, a heart-rate notification triggers a steps read, and the
 * decoded steps, distance and calories go back to the service. Completed writes pick the next step
 * by characteristic UUID, and notifications are told apart by UUID and by their first bytes.
 */
package com.taltenex.atom.xiaomi;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.ArrayUtils;

public class BandGattCallback extends BluetoothGattCallback implements BandContract.onGatt {
    private String TAG = "DEVICE GattCallback";
    private Context mContext;
    /**
     * Receives every protocol step; this class only decodes events and never touches the
     * BluetoothGatt itself.
     */
    private BandContract.onService service;


    BandGattCallback(Context pContext, BandContract.onService onService) {
        this.mContext = pContext;
        this.service = onService;
    }


    @Override
    public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        super.onPhyUpdate(gatt, txPhy, rxPhy, status);
        Log.v(TAG, "");

    }

    @Override
    public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        super.onPhyRead(gatt, txPhy, rxPhy, status);
        Log.v(TAG, "");

    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        Log.v(TAG, "onConnectionStateChange: " + newState);

        // Only a change to connected moves the flow on, to service discovery. A disconnect is only
        // logged, and other states and the status argument are ignored.
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                service.stateConnected();
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                Log.v(TAG, "STATE_DISCONNECTED");
                break;
        }

    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        Log.v(TAG, "onServicesDiscovered" + status);

        // Notification set-up starts only when discovery succeeded; with any other status nothing
        // further happens.
        switch (status) {
            case BluetoothGatt.GATT_SUCCESS:
                service.enableNotifications();
                break;
            default:
                Log.w(TAG, "onServicesDiscovered received: " + status);
                break;
        }

    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic pCharacteristic, int status) {
        super.onCharacteristicRead(gatt, pCharacteristic, status);
        Log.v(TAG, "onCharacteristicRead: " + pCharacteristic.getUuid().toString());

        UUID uuid = pCharacteristic.getUuid();
        // Only the steps characteristic is decoded; reads of any other characteristic are logged
        // and dropped.
        if (BluetoothSettings.StepsInfo.stepsCharacteristic.equals(uuid)) {
            byte[] data = pCharacteristic.getValue();
            Log.v(TAG, Arrays.toString(data));
            // Values are little-endian 16-bit fields; swap bytes for BigInteger
            byte[] b = {data[2], data[1]};
            // With data[1]=0x10 and data[2]=0x27 the pair becomes {0x27, 0x10}, which BigInteger
            // reads as 0x2710 = 10000. Distance and calories use bytes 5–6 and 9–10 the same way,
            // so the value needs at least 11 bytes or an ArrayIndexOutOfBoundsException is thrown.
            int stepsNow = new BigInteger(b).intValue();
            byte[] d = {data[6], data[5]};
            int distance = new BigInteger(d).intValue();
            byte[] c = {data[10], data[9]};
            int calories = new BigInteger(c).intValue();
            // Values are passed as decimal strings in the order calories, distance, steps, which
            // is not the order in which they are decoded.
            service.readCalories(String.valueOf(calories), String.valueOf(distance), String.valueOf(stepsNow));
        }

    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, final int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        Log.v(TAG, "onCharacteristicWrite");

        UUID uuid = characteristic.getUuid();
        Log.v(TAG, uuid + " ");


        // The first branch whose UUID matches picks the next step. Any write that matches none,
        // including the metric distance unit, ends in finished().
        if (BluetoothSettings.Auth.UUID_CHARACTERISTIC_AUTH.equals(uuid)) {
            // The key write from authEnableCharacteristic completes here; the band's answer comes
            // later through onCharacteristicChanged.
            service.authCharacteristicWrite();
        } else if (BluetoothSettings.HeartRate.controlCharacteristic.equals(uuid)) {
            // The empty write to the heart-rate control characteristic made by startScanHeartRate
            // completes here and leads to enabling measurement notifications.
            service.listenHeartRate();
        } else if (HuamiService.UUID_CHARACTERISTIC_3_CONFIGURATION.equals(uuid)
                && !Arrays.equals(characteristic.getValue(), HuamiService.COMMAND_DISTANCE_UNIT_METRIC)) {
            // The distance unit, written last to the same characteristic, ends the set-up below
            service.setUserData();
        } else if (HuamiService.UUID_CHARACTERISTIC_8_USER_SETTINGS.equals(uuid)) {
            service.setCurrentTime();
        } else if (GattCharacteristic.UUID_CHARACTERISTIC_CURRENT_TIME.equals(uuid)) {
            service.setDistanceUnit();
        } else {
            service.finished();
        }

    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic pCharacteristic) {
        super.onCharacteristicChanged(gatt, pCharacteristic);
        Log.v(TAG, "onCharacteristicChanged: " + pCharacteristic.getUuid().toString());
        UUID uuid = pCharacteristic.getUuid();
        if (MiBand2Service.UUID_CHARACTERISTIC_AUTH.equals(uuid)) {
            try {
                byte[] value = pCharacteristic.getValue();
                // The three-byte prefix selects the step: 10 01 01 leads to the number request, 10
                // 02 01 carries the challenge to encrypt, and 10 03 01 reports success. Any other
                // prefix is ignored.
                if (value[0] == 0x10 && value[1] == 0x01 && value[2] == 0x01) {
                    service.requestAuthNumber(pCharacteristic);
                } else if (value[0] == 0x10 && value[1] == 0x02 && value[2] == 0x01) {
                    byte[] secretKey = getSecretKey();
                    // The reply is value bytes 3 to 18, encrypted with the same 16 bytes that
                    // authEnableCharacteristic sent to the band.
                    byte[] authenticationNumber = handleAESAuth(value, secretKey);
                    // addAll with an empty first array just makes a new array holding the 16
                    // encrypted bytes.
                    byte[] c = ArrayUtils.addAll(new byte[]{}, authenticationNumber);
                    service.authSendKeyConfirmation(c, pCharacteristic);
                } else if (value[0] == 0x10 && value[1] == 0x03 && value[2] == 0x01) {
                    service.authSuccess();
                }

            } catch (Exception ex) {

                // A notification shorter than three bytes, or any cipher failure, ends up here and
                // is only logged, so the handshake stops with no retry.
                Log.d("error", ex.getMessage());
            }
        }
        // This is a separate if, not an else-if, so each notification is checked against both
        // UUIDs.
        if (BluetoothSettings.HeartRate.measurementCharacteristic.equals(uuid)) {
            byte data[] = pCharacteristic.getValue();
            Log.v(TAG, Arrays.toString(data));
            byte[] b = { data[0],data[1] };
            // Bytes 0 and 1 are read big-endian: {0x00, 0x48} gives 72.
            int heartRate = new BigInteger(b).intValue();
            // Each heart-rate value makes the service read the steps characteristic, so heart-rate
            // notifications and steps reads alternate.
            service.readHeartRate(heartRate);

        }


    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorRead(gatt, descriptor, status);
        Log.v(TAG, "onDescriptorRead");

    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        Log.v(TAG, "onDescriptorWrite");

        // Only a descriptor write for the auth characteristic moves the handshake on; the
        // heart-rate descriptor write stops here with no follow-up.
        if (descriptor.getCharacteristic().getUuid().equals(BluetoothSettings.Auth.UUID_CHARACTERISTIC_AUTH)) {
            service.authEnableCharacteristic();
        }

    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        super.onReliableWriteCompleted(gatt, status);
        Log.v(TAG, "onReliableWriteCompleted");

    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        super.onReadRemoteRssi(gatt, rssi, status);
        Log.v(TAG, "onReadRemoteRssi");

    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
        Log.v(TAG, "");

    }

    // Encrypts the 16-byte challenge sent by the band with the shared key
    private byte[] handleAESAuth(byte[] value, byte[] secretKey) throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {
        // copyOfRange takes the 16 bytes from index 3; a value shorter than 19 bytes is padded
        // with zeros. AES/ECB/NoPadding over exactly one 16-byte block with a 16-byte key returns
        // 16 bytes.
        byte[] data = Arrays.copyOfRange(value, 3, 19);
        Cipher ecipher = Cipher.getInstance("AES/ECB/NoPadding");

        SecretKeySpec skeySpec = new SecretKeySpec(secretKey, "AES");
        ecipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        return ecipher.doFinal(data);
    }

    /**
     * Must stay byte-for-byte equal to BandReadService.getSecretKey, because the band is given
     * that key and its challenge is encrypted with this one.
     */
    private byte[] getSecretKey() {

        return new byte[]{'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R', '_'};
    }
}
