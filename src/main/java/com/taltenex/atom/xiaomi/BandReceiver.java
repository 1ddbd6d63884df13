package com.taltenex.atom.xiaomi;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

/**
 * Follows the band's Bluetooth events while a band service runs; the service unregisters it.
 */
public class BandReceiver extends BroadcastReceiver implements BandContract.onReceiver {

    /**
     * Registers this receiver and starts discovery when Bluetooth is on.
     */
    public void discoveryStart(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        context.registerReceiver(this, filter);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            adapter.startDiscovery();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("DEVICE Receiver", String.valueOf(intent.getAction()));
    }
}
