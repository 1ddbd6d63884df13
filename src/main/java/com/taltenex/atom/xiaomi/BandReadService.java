/*
 * Background service that owns the BluetoothGatt link to the band, issues every request, and
 * stores the readings that BandGattCallback decodes. onCreate connects; each callback event then
 * calls one of the onService methods here, which writes, reads or enables notifications and so
 * provokes the next event. After the auth handshake succeeds, startScanHeartRate, listenHeartRate,
 * readHeartRate, stepsInfo and readCalories form a loop. That loop keeps adding heart-rate values
 * to dataBand and saves dataBand to Settings after every steps read. Every method other than
 * onCreate expects gatt to be set already, and startConnect sets it.
 */
package com.taltenex.atom.xiaomi;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.taltenex.atom.model.band.DataBand;
import com.taltenex.atom.util.Settings;

import org.apache.commons.lang3.ArrayUtils;

public class BandReadService extends Service implements BandContract.onService {
    private String TAG = "DEVICE Service";
    private BandReceiver btReceiver;
    private BluetoothGatt gatt;
    private BandGattCallback gattCallback;
    private BluetoothDevice band;
    /**
     * Gathers heart-rate values, calories, distance and steps; the same instance is passed to
     * Settings.setBand after each steps read.
     */
    private DataBand dataBand = new DataBand();
    /**
     * Stays false until the first steps read, so that read sets the first calories and every later
     * read sets the last calories.
     */
    private boolean isLastCalorie;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        btReceiver = new BandReceiver();
        gattCallback = new BandGattCallback(this, this);
        // startConnect calls connectGatt on this device right away, so Settings must already hold
        // one.
        band = Settings.getDeviceInfo();
        btReceiver.discoveryStart(this);
        startConnect();

    }

    @Override
    public void onDestroy() {
        if (gatt != null) {
            // gatt stays null if onCreate never reached startConnect.
            gatt.close();
            gatt.disconnect();
        }
        // unregisterReceiver throws IllegalArgumentException if btReceiver is not registered with
        // this context.
        unregisterReceiver(btReceiver);
        super.onDestroy();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    void startConnect() {
        // With autoConnect true, Android connects whenever the band becomes reachable instead of
        // failing after a timeout. The returned handle is shared by every other method.
        gatt = band.connectGatt(this, true, gattCallback);
    }


    @Override
    public void stateConnected() {
        Log.v(TAG, "stateConnected");

        // The result arrives in onServicesDiscovered, which calls enableNotifications.
        gatt.discoverServices();
    }

    @Override
    public void authEnableCharacteristic() {
        Log.v(TAG, "authEnableCharacteristic");
        byte[] secretKey = getSecretKey();
        byte[] c1 = ArrayUtils.addAll(new byte[]{}, secretKey);

        BluetoothGattCharacteristic characteristic = gatt.getService(BluetoothSettings.Auth.UUID_SERVICE_MIBAND2_SERVICE)
                .getCharacteristic(HuamiService.UUID_CHARACTERISTIC_AUTH);
        // Notifications are turned on locally before the key is written, so the band's replies
        // reach onCharacteristicChanged.
        gatt.setCharacteristicNotification(gatt.getService(BluetoothSettings.Auth.UUID_SERVICE_MIBAND2_SERVICE)
                .getCharacteristic(HuamiService.UUID_CHARACTERISTIC_AUTH), true);
        characteristic.setValue(c1);
        // Completion goes to onCharacteristicWrite; the band's reply with prefix 10 01 01 leads to
        // requestAuthNumber.
        gatt.writeCharacteristic(characteristic);

    }

    @Override
    public void authCharacteristicWrite() {
        Log.v(TAG, "authCharacteristicWrite");

    }

    @Override
    public void requestAuthNumber(BluetoothGattCharacteristic pCharacteristic) {
        // The empty write answers the 10 01 01 notification; the callback expects the challenge
        // next, as a 10 02 01 notification.
        pCharacteristic.setValue(new byte[]{});
        gatt.writeCharacteristic(pCharacteristic);

    }

    @Override
    public void authSendKeyConfirmation(byte[] pAuthenticationNumber, BluetoothGattCharacteristic pCharacteristic) {
        pCharacteristic.setValue(pAuthenticationNumber);
        // Sends the 16 encrypted challenge bytes; a 10 03 01 notification then leads to
        // authSuccess.
        gatt.writeCharacteristic(pCharacteristic);

    }

    @Override
    public void authSuccess() {
        Log.v(TAG, "authSuccess");
        // The auth flag is saved before the heart-rate loop starts.
        Settings.setAuthBand(true);
        startScanHeartRate();

    }

    @Override
    public void finished() {

    }

    @Override
    public void listenHeartRate() {
        BluetoothGattCharacteristic characteristic = gatt.getService(BluetoothSettings.HeartRate.service)
                .getCharacteristic(BluetoothSettings.HeartRate.measurementCharacteristic);
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BluetoothSettings.HeartRate.descriptor);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        // The descriptor write turns on heart-rate notifications, which then arrive through
        // readHeartRate.
        gatt.writeDescriptor(descriptor);
    }

    @Override
    public void readHeartRate(int pHeartRate) {
        dataBand.addHeartValue(pHeartRate);
        // Each heart-rate value triggers one steps read, whose result comes back through
        // readCalories.
        stepsInfo();
    }

    @Override
    public void readCalories(String calories, String distance, String steps) {
       // The flag is never reset in this class, so the first calories keep the first reading since
       // the service was created.
       if (isLastCalorie){
           dataBand.setLastCalories(calories);
       }else{
           dataBand.setFirstCalories(calories);
           isLastCalorie = true;
       }

        dataBand.setDistance(distance);
        dataBand.setSteps(steps);
        Settings.setBand(dataBand);
        // Restarts the cycle: control write, then listenHeartRate, then a heart-rate notification,
        // then a steps read, then back here.
        startScanHeartRate();

    }

    @Override
    public void enableNotifications() {
        BluetoothGattCharacteristic characteristic = gatt.getService(HuamiService.UUID_SERVICE_MIBAND2_SERVICE).getCharacteristic(HuamiService.UUID_CHARACTERISTIC_AUTH);
        // The descriptor write this makes completes in onDescriptorWrite, which goes on to
        // authEnableCharacteristic.
        runSetCharacteristicNotification(characteristic);
    }

    @Override
    public void setUserData() {

    }

    @Override
    public void setDistanceUnit() {

    }

    @Override
    public void setDisplayItems() {

    }

    @Override
    public void setDateTime() {

    }

    @Override
    public void setCurrentTime() {

    }

    @Override
    public void setDateFormat() {

    }

    void runSetCharacteristicNotification(BluetoothGattCharacteristic pCharacteristic) {
        // Notify is preferred over indicate. If setCharacteristicNotification fails, or the
        // characteristic supports neither, no descriptor is written and no onDescriptorWrite
        // follows.
        boolean res = gatt.setCharacteristicNotification(pCharacteristic, true);
        BluetoothGattDescriptor descriptor = pCharacteristic.getDescriptor(GattDescriptor.UUID_DESCRIPTOR_GATT_CLIENT_CHARACTERISTIC_CONFIGURATION);
        if (res) {
            if (descriptor != null) {
                int properties = pCharacteristic.getProperties();

                if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    Log.d("test", "use NOTIFICATION");
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                } else if ((properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
                    Log.d("test", "use INDICATION");
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
            } else {
                Log.d("test", "Descriptor CLIENT_CHARACTERISTIC_CONFIGURATION for characteristic " + pCharacteristic.getUuid() + " is null");
            }
        }
    }


    public void startScanHeartRate() {
        Log.v(TAG, "startScanHeartRate");

        BluetoothGattCharacteristic characteristic = gatt.getService(BluetoothSettings.HeartRate.service)
                .getCharacteristic(BluetoothSettings.HeartRate.controlCharacteristic);
        characteristic.setValue(new byte[]{});
        // Completion reaches onCharacteristicWrite, which calls listenHeartRate.
        gatt.writeCharacteristic(characteristic);
    }

    public void stepsInfo() {

        BluetoothGattCharacteristic characteristic = gatt.getService(BluetoothSettings.StepsInfo.service)
                .getCharacteristic(BluetoothSettings.StepsInfo.stepsCharacteristic);
        // The value is decoded in onCharacteristicRead and comes back through readCalories.
        gatt.readCharacteristic(characteristic);

    }

    /**
     * Must match BandGattCallback.getSecretKey byte-for-byte, because this key is written to the
     * band and that one encrypts its challenge.
     */
    private byte[] getSecretKey() {

        return new byte[]{'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R', '_'};
    }


}
