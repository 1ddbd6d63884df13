/*
 * Runs a background Android service that connects to a stored Bluetooth band over GATT and
 * performs the band's authentication and setup writes. onCreate builds a receiver and a GATT
 * callback, passes itself to the callback as the BandContract.onService listener, starts discovery
 * and opens the connection. The listener methods then act on the shared gatt field: stateConnected
 * starts service discovery, the auth methods write to the auth characteristic, authSuccess turns
 * on notifications and sets the display items, and the set methods write configuration values. Any
 * method that looks up a service needs discovery to have finished first.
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

import com.taltenex.atom.util.Settings;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.ArrayUtils;

public class Band2Service extends Service implements BandContract.onService {

    private String TAG = "DEVICE Service";

    /**
     * Loaded from Settings in onCreate; startConnect dereferences it, so it must be non-null by
     * then.
     */
    private BluetoothDevice band;
    /**
     * Null until startConnect runs in onCreate; every listener method reads it.
     */
    private BluetoothGatt gatt;

    private BandReceiver btReceiver;
    private BandGattCallback gattCallback;

    @Override
    public void onCreate() {
        super.onCreate();
        // The callback has to exist before startConnect, because connectGatt takes it as an
        // argument.
        btReceiver = new BandReceiver();
        gattCallback = new BandGattCallback(this, this);
        band = Settings.getDeviceInfo();
        btReceiver.discoveryStart(this);
        startConnect();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service only runs when started.
        return null;
    }

    @Override
    public void onDestroy() {
        if (gatt != null) {
            gatt.close();
            gatt.disconnect();
        }
        // unregisterReceiver throws if btReceiver was never registered with this context, so this
        // relies on it having been registered.
        unregisterReceiver(btReceiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    void startConnect(){
        // With autoConnect true, Android connects whenever the band becomes available instead of
        // making one direct attempt; connection events arrive on gattCallback.
        gatt = band.connectGatt(this, true, gattCallback);
    }

    @Override
    public void stateConnected() {
        Log.v(TAG, "stateConnected");
        // Discovery is asynchronous; until it completes, getService in the other methods returns
        // null.
        gatt.discoverServices();
    }

    @Override
    public void authEnableCharacteristic() {
        Log.v(TAG, "authEnableCharacteristic");
        // With an empty requstNumber, addAll yields just the 16 key bytes, so full is 16 bytes
        // long.
        byte[] requstNumber = new byte[]{};
        byte[] secred = getSecretKey();
        byte[] full = ArrayUtils.addAll(requstNumber, secred);
        BluetoothGattCharacteristic chara = gatt
                .getService(BluetoothSettings.Auth.UUID_SERVICE_MIBAND2_SERVICE)
                .getCharacteristic(HuamiService.UUID_CHARACTERISTIC_AUTH);
        // Turns on local delivery so the band's reply on this characteristic reaches the callback;
        // no descriptor is written here.
        gatt.setCharacteristicNotification(gatt.getService(
                BluetoothSettings.Auth.UUID_SERVICE_MIBAND2_SERVICE)
                .getCharacteristic(HuamiService.UUID_CHARACTERISTIC_AUTH), true);
        chara.setValue(full);
        gatt.writeCharacteristic(chara);
    }

    @Override
    public void authCharacteristicWrite() {
        Log.v(TAG, "authCharacteristicWrite");
    }

    @Override
    public void requestAuthNumber(BluetoothGattCharacteristic characteristic) {
        // Writes an empty value to whichever characteristic the caller passed in.
        characteristic.setValue(new byte[]{});
        gatt.writeCharacteristic(characteristic);
    }

    @Override
    public void authSendKeyConfirmation(byte[] value, BluetoothGattCharacteristic characteristic) {
        // Sends the caller's bytes unchanged to the given characteristic.
        characteristic.setValue(value);
        gatt.writeCharacteristic(characteristic);
    }

    @Override
    public void authSuccess() {
        Log.v(TAG, "authSuccess");
        // Configuration starts only after authentication succeeds.
        configDisplay();
    }

    @Override
    public void finished() {
        Log.v(TAG, "finished");
        // Persists that authentication finished, so other code can read it back from Settings.
        Settings.setAuthBand(true);
    }

    @Override
    public void enableNotifications() {
        // Unlike authEnableCharacteristic, this path also writes the client configuration
        // descriptor.
        runSetCharacteristicNotification(gatt.getService(HuamiService.UUID_SERVICE_MIBAND2_SERVICE)
                .getCharacteristic(HuamiService.UUID_CHARACTERISTIC_AUTH));
    }

    /**
     * Enables notifications on a characteristic both locally and on the band by writing its Client
     * Characteristic Configuration descriptor. If the local call returns false or the descriptor
     * is missing, nothing is written. Notification wins over indication, so a characteristic with
     * both property bits gets ENABLE_NOTIFICATION_VALUE, and one with neither bit is left
     * untouched.
     */
    void runSetCharacteristicNotification(BluetoothGattCharacteristic characteristic_auth){
        boolean enabled = gatt.setCharacteristicNotification(characteristic_auth, true);

        BluetoothGattDescriptor descriptor = characteristic_auth
                .getDescriptor(GattDescriptor.UUID_DESCRIPTOR_GATT_CLIENT_CHARACTERISTIC_CONFIGURATION);
        if (enabled){
            if (descriptor == null){
                Log.d("test", "Descriptor CLIENT_CHARACTERISTIC_CONFIGURATION for characteristic "
                        + characteristic_auth.getUuid() + " is null");
                return;
            }
            int props = characteristic_auth.getProperties();
            if ((props & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0){
                Log.d("test", "use NOTIFICATION");
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            } else if ((props & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0){
                Log.d("test", "use INDICATION");
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }
        }
    }

    @Override
    public void readHeartRate(int heartRate) {}

    @Override
    public void readCalories(String calories, String distance, String steps) {}

    /**
     * Writes an empty value to the heart-rate control characteristic.
     */
    public void startScanHeartRate() {
        Log.v(TAG, "startScanHeartRate");
        BluetoothGattCharacteristic characteristic = gatt
                .getService(BluetoothSettings.HeartRate.service)
                .getCharacteristic(BluetoothSettings.HeartRate.controlCharacteristic);
        characteristic.setValue(new byte[]{});
        gatt.writeCharacteristic(characteristic);
    }

    public void listenHeartRate(){}

    public void stepsInfo() {
        BluetoothGattCharacteristic characteristic = gatt.getService(BluetoothSettings.StepsInfo.service)
                .getCharacteristic(BluetoothSettings.StepsInfo.stepsCharacteristic);
        // The read completes asynchronously; the value is delivered to the GATT callback, not
        // returned here.
        gatt.readCharacteristic(characteristic);
    }

    // 16-byte auth secret shared with the band; placeholder value
    private byte[] getSecretKey() {
        return new byte[] { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
    }

    /**
     * Enables local notifications on three basic-service characteristics, then writes the display
     * items; only the local setting changes, and no descriptor is written.
     */
    void configDisplay(){
        gatt.setCharacteristicNotification(gatt
                .getService(BluetoothSettings.Basic.service)
                .getCharacteristic(MiBand2Service.UUID_CHARACTERISTIC_3_CONFIGURATION),  true);

        gatt.setCharacteristicNotification(gatt
                .getService(BluetoothSettings.Basic.service)
                .getCharacteristic(MiBand2Service.UUID_CHARACTERISTIC_6_BATTERY_INFO),  true);

        gatt.setCharacteristicNotification(gatt
                .getService(BluetoothSettings.Basic.service)
                .getCharacteristic(MiBand2Service.UUID_CHARACTERISTIC_DEVICEEVENT),  true);

        setDisplayItems();
    }

    /**
     * Encodes the calendar at minute or second precision, then appends two bytes: a zero and the
     * zone from mapTimeZone. For example, SECONDS yields the calendarToRawBytes output followed by
     * {0, zone}, while any other unit, such as HOURS, throws IllegalArgumentException.
     */
    public byte[] getTimeBytes(Calendar time, TimeUnit timeUnit) {
        byte[] timeBytes;
        if (timeUnit == TimeUnit.MINUTES) {
            timeBytes = BLETypeConversions.shortCalendarToRawBytes(time, true);
        } else if (timeUnit == TimeUnit.SECONDS) {
            timeBytes = BLETypeConversions.calendarToRawBytes(time, true);
        } else {
            throw new IllegalArgumentException("Unsupported precision, only MINUTES and SECONDS are supported till now");
        }
        return BLETypeConversions.join(timeBytes, new byte[]{0, BLETypeConversions.mapTimeZone(time.getTimeZone(), 1)});
    }

    @Override
    public void setDisplayItems() {
        // Cloning keeps the shared command constant unchanged across calls.
        byte[] value = HuamiService.COMMAND_CHANGE_SCREENS.clone();
        // Each bit OR'd into the same byte turns on one screen: steps, distance, calories, heart
        // rate and battery.
        value[HuamiService.SCREEN_CHANGE_BYTE] |= HuamiService.DISPLAY_ITEM_BIT_STEPS;
        value[HuamiService.SCREEN_CHANGE_BYTE] |= HuamiService.DISPLAY_ITEM_BIT_DISTANCE;
        value[HuamiService.SCREEN_CHANGE_BYTE] |= HuamiService.DISPLAY_ITEM_BIT_CALORIES;
        value[HuamiService.SCREEN_CHANGE_BYTE] |= HuamiService.DISPLAY_ITEM_BIT_HEART_RATE;
        value[HuamiService.SCREEN_CHANGE_BYTE] |= HuamiService.DISPLAY_ITEM_BIT_BATTERY;

        BluetoothGattCharacteristic characteristic = gatt
                .getService(BluetoothSettings.Basic.service)
                .getCharacteristic(HuamiService.UUID_CHARACTERISTIC_3_CONFIGURATION);

        characteristic.setValue(value);
        gatt.writeCharacteristic(characteristic);
    }

    @Override
    public void setDateTime() {
        // setDateFormat and setDistanceUnit write to this same configuration characteristic, each
        // with its own constant.
        BluetoothGattCharacteristic characteristic = gatt
                .getService(BluetoothSettings.Basic.service)
                .getCharacteristic(MiBand2Service.UUID_CHARACTERISTIC_3_CONFIGURATION);
        characteristic.setValue(MiBand3Service.DATEFORMAT_TIME);
        gatt.writeCharacteristic(characteristic);
    }

    @Override
    public void setDateFormat() {
        BluetoothGattCharacteristic characteristic = gatt
                .getService(BluetoothSettings.Basic.service)
                .getCharacteristic(MiBand2Service.UUID_CHARACTERISTIC_3_CONFIGURATION);
        characteristic.setValue(MiBand3Service.DATEFORMAT_DATE_TIME);
        gatt.writeCharacteristic(characteristic);
    }

    @Override
    public void setUserData() {
        // Writes an empty value to the user settings characteristic.
        BluetoothGattCharacteristic characteristic = gatt
                .getService(BluetoothSettings.Basic.service)
                .getCharacteristic(MiBand3Service.UUID_CHARACTERISTIC_8_USER_SETTINGS);
        characteristic.setValue(new byte[]{});
        gatt.writeCharacteristic(characteristic);
    }

    @Override
    public void setDistanceUnit() {
        BluetoothGattCharacteristic characteristic = gatt
                .getService(BluetoothSettings.Basic.service)
                .getCharacteristic(MiBand2Service.UUID_CHARACTERISTIC_3_CONFIGURATION);
        characteristic.setValue(HuamiService.COMMAND_DISTANCE_UNIT_METRIC);
        gatt.writeCharacteristic(characteristic);
    }

    @Override
    public void setCurrentTime() {
        // Built when the method is called, at second precision, so the band receives the phone's
        // current time and zone.
        byte[] time = getTimeBytes(BLETypeConversions.createCalendar(), TimeUnit.SECONDS);
        BluetoothGattCharacteristic characteristic = gatt
                .getService(BluetoothSettings.Basic.service)
                .getCharacteristic(GattCharacteristic.UUID_CHARACTERISTIC_CURRENT_TIME);
        characteristic.setValue(time);
        gatt.writeCharacteristic(characteristic);
    }

}
