/*
 * Makes the StandInBand reachable through Robolectric's Bluetooth. nearby() grants the connect and
 * scan permissions and enables the adapter. It names the device at StandInBand.ADDRESS and
 * installs a GATT interceptor. For each connection to that device, the interceptor adds the band's
 * services and notifying characteristics and swaps in the callback from band.answer. It then posts
 * the connection notice. device() returns the same device, for code that needs it after nearby()
 * has been called.
 */
package com.taltenex.atom.xiaomi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.taltenex.atom.stub.band.StandInBand;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/** Puts the stand-in band within reach of Robolectric's Bluetooth: each GATT connection to it is answered by it. */
public final class BandPeer {
    private BandPeer() {}

    public static StandInBand nearby() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        StandInBand band = new StandInBand();
        BluetoothDevice device = adapter.getRemoteDevice(StandInBand.ADDRESS);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(StandInBand.NAME);
        shadow.setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt g = shadowOf(gatt);
            band.services().forEach(g::addDiscoverableService);
            band.notifyingCharacteristics().forEach(g::allowCharacteristicNotification);
            // band.answer takes the app's callback and the live connection check and returns the
            // callback that replaces it.
            g.setGattCallback(band.answer(gatt, g.getGattCallback(), g::isConnected));
            // Posted rather than called, so the connection is reported on the main looper after
            // the interceptor has returned.
            new Handler(Looper.getMainLooper()).post(() -> g.notifyConnection(StandInBand.ADDRESS));
        });
        return band;
    }

    public static BluetoothDevice device() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(StandInBand.ADDRESS);
    }
}
