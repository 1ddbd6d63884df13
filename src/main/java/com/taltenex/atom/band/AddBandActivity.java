/*
 * Lists nearby devices whose name contains "Band", asks to bond with them and links the one the
 * user taps. A refresh starts classic Bluetooth discovery. Found-device broadcasts fill the list
 * that BandAdapter displays, and the finished broadcast restarts the scan while that list is
 * empty. Tapping a row stores the device in Settings; onItem then bonds it, starts Band2Service
 * and checks Settings every ten seconds until the authentication flag is set. The receiver is
 * registered in onCreate and unregistered in onDestroy, which also stops the service and removes
 * pending checks.
 */
package com.taltenex.atom.band;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.Atom;
import com.taltenex.atom.R;
import com.taltenex.atom.dialog.SuccesAddBandDialog;
import com.taltenex.atom.util.Settings;
import com.taltenex.atom.xiaomi.Band2Service;

import dmax.dialog.SpotsDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddBandActivity extends AppCompatActivity implements BandAdapter.OnItemClickListener {
    /**
     * Progress dialog shown while linking; the polling runnable in onItem dismisses it once
     * Settings reports the band as authenticated.
     */
    public AlertDialog dialog;
    /**
     * Current scan mode, where SCANNING_OFF means idle. discoveryStarted sets it before Bluetooth
     * is checked. discoveryFinished, the finished broadcast and any adapter state change reset it.
     */
    private Scanning isScanning = Scanning.SCANNING_OFF;
    /**
     * Null whenever the last availability check failed or Bluetooth left STATE_ON; set by
     * checkBluetoothAvailable and bluetoothStateChanged.
     */
    private BluetoothAdapter bluetoothAdapter;

    private Button btnRefresh;
    private RecyclerView rvDevices;

    private BandAdapter adapter;
    private ScanCallback newLeScanCallback = null;
    /**
     * The same list instance is handed to BandAdapter, so clearing or adding here changes the
     * rows; each change is followed by notifyDataSetChanged.
     */
    private List<BluetoothDevice> lstDevice = new ArrayList<>();
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity.
     */
    private final Handler pollHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addband);
        dialog = new SpotsDialog.Builder().setContext(AddBandActivity.this).setMessage("Vinculando Banda...").build();

        btnRefresh = findViewById(R.id.btnRefresh);
        rvDevices = findViewById(R.id.rvDevices);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvDevices.setLayoutManager(layoutManager);

        adapter = new BandAdapter(lstDevice, this);
        rvDevices.setAdapter(adapter);

        // The receiver is registered before any scan can start, so no discovery broadcast is
        // missed; onDestroy unregisters it.
        initIntentFilter();


        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDiscovery();
            }
        });

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    void startDiscovery() {
        // The list is cleared and the button disabled even if a scan is already running. The
        // button is enabled again by a discovery broadcast that arrives with at least one
        // device listed, or at once if the scan could not start.
        lstDevice.clear();
        adapter.notifyDataSetChanged();
        btnRefresh.setEnabled(false);
        // A running scan is not restarted. Its finished broadcast sees the list that was just
        // cleared and starts a new scan itself.
        if (isScanning()) {
            return;
        }
        Toast.makeText(getApplicationContext(), R.string.txt_search_band, Toast.LENGTH_LONG).show();
        // Only classic discovery is requested here; the two LE modes are reached only when another
        // Scanning value is passed.
        startDiscovery(Scanning.SCANNING_BT);
        // The state is already back to SCANNING_OFF when Bluetooth is missing or disabled, so the
        // button must be enabled here because no broadcast will do it.
        if (!isScanning()) {
            btnRefresh.setEnabled(true);
        }
    }

    boolean isScanning() {
        return isScanning != Scanning.SCANNING_OFF;
    }

    /**
     * Runs after BandAdapter has stored the tapped device in Settings, so the device read back
     * here is the one the user chose.
     */
    @Override
    public void onItem() {
        if (Settings.getDeviceInfo() != null) {
            pairDevice(Settings.getDeviceInfo());
        }

        startService();
        dialog.show();

        // Poll every 10 seconds until the band reports successful authentication
        pollHandler.postDelayed(new Runnable() {
            public void run() {
                if (!Settings.isAuthBand()) {
                    // Re-posts the same check, so polling continues until the flag turns true or
                    // onDestroy removes the pending callbacks.
                    pollHandler.postDelayed(this::run, 10000);
                } else if (Settings.isAuthBand()) {
                    // The flag is cleared before the dialog closes, so a later link attempt starts
                    // from false again.
                    Settings.setAuthBand(false);
                    dialog.dismiss();
                    // The success dialog's callback finishes the activity, and onDestroy then
                    // stops Band2Service.
                    new SuccesAddBandDialog(AddBandActivity.this, () -> finish()).show();
                }

            }
        }, 10000);
    }

    public void startService()
    {
        if (Settings.getDeviceInfo() != null) {
            startService(new Intent(getBaseContext(), Band2Service.class));
        }
    }

    public void stopService()
    {
        stopService(new Intent(getBaseContext(), Band2Service.class));
    }

    /**
     * The mode is recorded first, and every failure path calls discoveryFinished. For example,
     * with Bluetooth disabled the check fires the enable request and returns false, so the state
     * goes back to SCANNING_OFF and the caller re-enables the button.
     */
    private void startDiscovery(Scanning scanning) {
        discoveryStarted(scanning);
        if (ensureBluetoothReady()) {
            if (scanning == Scanning.SCANNING_BT) {
                startBTDiscovery();
            } else if (scanning == Scanning.SCANNING_BTLE) {
                // The LE modes also end immediately when Atom reports no Bluetooth LE support.
                if (Atom.supportsBluetoothLE())
                    startBTLEDiscovery();
                else
                    discoveryFinished();
            } else if (scanning == Scanning.SCANNING_NEW_BTLE) {
                if (Atom.supportsBluetoothLE())
                    startNEWBTLEDiscovery();
                else
                    discoveryFinished();
            }
        } else {
            discoveryFinished();
        }
    }

    private void discoveryStarted(Scanning scanning) {
        isScanning = scanning;
    }

    private void discoveryFinished() {
        isScanning = Scanning.SCANNING_OFF;
    }

    /**
     * Results are delivered to the callback built by getScanCallback. Because the filter list is
     * empty, every advertiser is reported.
     */
    private void startNEWBTLEDiscovery() {
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        scanner.startScan(getScanFilters(), getScanSettings(), getScanCallback());
    }

    private List<ScanFilter> getScanFilters() {
        return new ArrayList<>();
    }

    /**
     * Any classic discovery already in progress is cancelled before the new scan begins.
     */
    private boolean ensureBluetoothReady() {
        if (checkBluetoothAvailable()) {
            bluetoothAdapter.cancelDiscovery();
            return true;
        }
        return false;
    }

    /**
     * Each failure case nulls the adapter field so no stale adapter is kept. When Bluetooth is
     * disabled, the enable request is launched but not awaited, and after the user enables it a
     * new scan needs another refresh.
     */
    private boolean checkBluetoothAvailable() {
        // Check Bluetooth available
        BluetoothManager manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        if (manager == null) {
            bluetoothAdapter = null;
            return false;
        }
        BluetoothAdapter newAdapter = manager.getAdapter();
        if (newAdapter == null) {
            bluetoothAdapter = null;
            return false;
        }

        // Check Bluetooth enabled
        if (!newAdapter.isEnabled()) {
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            bluetoothAdapter = null;
            return false;
        }
        bluetoothAdapter = newAdapter;
        return true;
    }

    /**
     * The sticky match mode is only set from API 23 on, because that builder method does not exist
     * earlier.
     */
    private ScanSettings getScanSettings() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setMatchMode(ScanSettings.MATCH_MODE_STICKY)
                .build() :
                new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .build();
    }

    /**
     * A new callback is built on each call and kept in newLeScanCallback. Below Lollipop, the
     * field is returned unchanged.
     */
    private ScanCallback getScanCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            newLeScanCallback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    super.onScanResult(callbackType, result);
                    try {
                        // Stays null when the result carries no scan record or advertises no
                        // service UUIDs.
                        ParcelUuid[] uuids = null;
                        ScanRecord record = result.getScanRecord();
                        if (record != null) {
                            List<ParcelUuid> serviceUuids = record.getServiceUuids();
                            uuids = serviceUuids != null ? serviceUuids.toArray(new ParcelUuid[0]) : null;
                        }
                        handleDeviceFound(result.getDevice(), (short) result.getRssi(), uuids);
                    } catch (NullPointerException ignored) {
                    }
                }
            };
        }
        return newLeScanCallback;
    }

    private void startBTLEDiscovery() {
        bluetoothAdapter.startLeScan(leScanCallback);
    }

    /**
     * The legacy callback drops the raw scan record and passes on only the device and RSSI.
     */
    private final BluetoothAdapter.LeScanCallback leScanCallback = (device, rssi, scanRecord) ->
            handleDeviceFound(device, (short) rssi);

    /**
     * When the device has no cached UUIDs and an SDP query starts, this returns early and the
     * UUIDs arrive later as an ACTION_UUID broadcast. If the query cannot start, the call
     * continues with null UUIDs.
     */
    private void handleDeviceFound(BluetoothDevice foundDevice, short rssi) {
        ParcelUuid[] uuids = foundDevice.getUuids();
        if (uuids == null) {
            if (foundDevice.fetchUuidsWithSdp()) {
                return;
            }
        }
        handleDeviceFound(foundDevice, rssi, uuids);
    }

    private void handleDeviceFound(BluetoothDevice foundDevice, short rssi, ParcelUuid[] uuids) {
        int bondState = foundDevice.getBondState();
    }

    /**
     * Runs asynchronously: devices arrive as ACTION_FOUND broadcasts and the end as
     * ACTION_DISCOVERY_FINISHED, both handled by bluetoothReceiver.
     */
    private void startBTDiscovery() {
        bluetoothAdapter.startDiscovery();
    }

    void initIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_UUID);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothReceiver, filter);
    }

    final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without an action throws here instead of falling through the switch.
            switch (Objects.requireNonNull(intent.getAction())) {
                case BluetoothAdapter.ACTION_STATE_CHANGED: {
                    // A missing extra defaults to STATE_OFF, which clears the adapter.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                    bluetoothStateChanged(state);
                    break;
                }
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    break;
                // The finished broadcast resets the scan state. While no band is listed a new
                // scan starts, so scanning repeats until one appears; otherwise the refresh button
                // is enabled again.
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED: {
                    isScanning = Scanning.SCANNING_OFF;
                    if (lstDevice.size() == 0) {
                        startDiscovery();
                    } else {
                        btnRefresh.setEnabled(true);
                    }
                    break;
                }
                case BluetoothDevice.ACTION_FOUND: {
                    BluetoothDevice foundDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, (short) 0);

                    if (foundDevice.getName() != null) {
                        Log.d("test", foundDevice.getName());
                    }

                    // The name test is case-sensitive, so "Smart Band" is listed and "smart band"
                    // is not. There is no duplicate check, so a device reported twice appears
                    // twice.
                    if (foundDevice.getName() != null && foundDevice.getName().contains("Band")) {
                        // A bond is requested for any matching device that is not mid-bonding,
                        // including one that is already bonded.
                        if (foundDevice.getBondState() == BluetoothDevice.BOND_NONE || foundDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                            pairDevice(foundDevice);
                        }

                        lstDevice.add(foundDevice);
                        adapter.notifyDataSetChanged();
                    }

                    break;
                }
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED: {
                    final int state = intent
                            .getIntExtra(BluetoothDevice.EXTRA_BOND_STATE,
                                    BluetoothDevice.ERROR);
                    final int prevState = intent.getIntExtra(
                            BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR);

                    // Only the bonding-to-bonded and bonded-to-none transitions are logged; other
                    // pairs are ignored.
                    if (state == BluetoothDevice.BOND_BONDED && prevState == BluetoothDevice.BOND_BONDING) {
                        Log.v("test", "Paired");
                    } else if (state == BluetoothDevice.BOND_NONE && prevState == BluetoothDevice.BOND_BONDED) {
                        Log.v("test", "Unpaired");
                    }

                    break;
                }
            }
        }
    };

    /**
     * Any adapter state change ends scan tracking. Only STATE_ON takes the default adapter, and
     * every other state, including the turning-on and turning-off steps, nulls it.
     */
    private void bluetoothStateChanged(int state) {
        discoveryFinished();
        switch (state) {
            case BluetoothAdapter.STATE_ON: {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                break;
            }

            default: {
                bluetoothAdapter = null;
            }
        }
    }

    /**
     * Calls BluetoothDevice.createBond through reflection with no arguments. Any failure,
     * including a missing method, is printed and swallowed, so callers carry on.
     */
    void pairDevice(BluetoothDevice device) {
        try {
            Method method = device.getClass().getMethod("createBond", (Class[]) null);
            method.invoke(device, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private enum Scanning {
        SCANNING_BT,
        SCANNING_BTLE,
        SCANNING_NEW_BTLE,
        SCANNING_OFF
    }


    private void unpairDevice(BluetoothDevice device) {
        try {
            Method m = device
                    .getClass()
                    .getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
        }
    }

    /**
     * Pending polls are removed before the activity goes away, so the runnable cannot touch the
     * dialog or finish the activity afterwards.
     */
    @Override
    protected void onDestroy() {
        stopService();
        pollHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(bluetoothReceiver);
        super.onDestroy();
    }
}
