/*
 * Lists nearby Bluetooth devices whose names contain "Band" and, after one is tapped, starts
 * Band2Service and waits for Settings to report that the band is authenticated. The refresh button
 * runs classic discovery through starDiscovery. If Bluetooth is off, that path asks the user to
 * enable it and resumes in onActivityResult. A permission result goes through statusCheck to
 * startDiscovery, which starts a legacy LE scan instead. Found devices arrive as ACTION_FOUND
 * broadcasts in mReceiver or bluetoothReceiver, and both append to lstDevice, the list BandAdapter
 * shows. onDestroy stops the service, the polling handler, the LE scan and both receivers.
 */
package com.taltenex.atom.band

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ParcelUuid
import android.util.Log
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.taltenex.atom.R
import com.taltenex.atom.dialog.SuccesAddBandDialog
import com.taltenex.atom.util.Settings
import com.taltenex.atom.xiaomi.Band2Service

import dmax.dialog.SpotsDialog


import java.util.Objects

// Views of the layout, looked up by the names the synthetic import gave them.
private val android.app.Activity.btnBack get() = findViewById<android.widget.ImageView>(R.id.btnBack)
private val android.app.Activity.btnRefresh get() = findViewById<android.widget.Button>(R.id.btnRefresh)
private val android.app.Activity.rvDevices get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvDevices)

class AddBandActivityV2 : AppCompatActivity(), BandAdapter.OnItemClickListener{
    // Created in onCreate; every later use dereferences it with !!, so these methods assume
    // onCreate has run.
    private var adapter: BandAdapter? = null
    // Reassigned by starDiscovery, startBTLEDiscovery, checkBluetoothAvailable and
    // bluetoothStateChanged; the last two set it to null when Bluetooth is missing or not on.
    private var bluetoothAdapter: BluetoothAdapter? = null
    var dialog: AlertDialog? = null
    private val authHandler = Handler()
    private var newLeScanCallback: ScanCallback? = null
    // Anything other than SCANNING_OFF counts as busy for isScanning().
    private var isScanning = Scanning.SCANNING_OFF
    // The same list instance is handed to BandAdapter, so every change here must be followed by
    // notifyDataSetChanged for the rows to update.
    private val lstDevice: MutableList<BluetoothDevice> = ArrayList()

    companion object{
        val EXTRA_ADDRESS = "Device_address"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addband)
        // Built once here and reused by onItem, which shows it until the authentication poll
        // succeeds.
        dialog = SpotsDialog.Builder().setContext(this).setMessage("Vinculando Banda...").build()
        val mLayoutManager = LinearLayoutManager(this)
        rvDevices.layoutManager = mLayoutManager
        // Passing this as the listener is what routes a row tap to onItem.
        adapter = BandAdapter(lstDevice, this)
        rvDevices.adapter = adapter
        // bluetoothReceiver is registered before any scan can start, so discovery and state
        // broadcasts from the first scan are received.
        initIntentFilter()
        btnRefresh.setOnClickListener {
            starDiscovery()
        }

        btnBack.setOnClickListener {
            onBackPressed()
        }

    }

    // Clears the list, then either asks the user to enable Bluetooth or goes straight to
    // discoverDevices. A device with no Bluetooth gets a toast and nothing else.
    fun starDiscovery(){
        lstDevice.clear()
        adapter!!.notifyDataSetChanged()

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        if (bluetoothAdapter == null) {
            Toast.makeText(this,
                "this device doesn't support bluetooth",
                Toast.LENGTH_SHORT).show()
            return
        }

        if (!bluetoothAdapter!!.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The result comes back to onActivityResult under REQUEST_ENABLE_BLUETOOTH, which is
            // where discovery continues.
            this.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BLUETOOTH)

           val discoverableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE)
            // Requests 300 seconds of discoverability.
            discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300)
            startActivity(discoverableIntent)
        } else {
            discoverDevices()
        }

    }

    // An ongoing discovery is cancelled first so startDiscovery begins a fresh inquiry.
    private fun discoverDevices() {
        if (bluetoothAdapter!!.isDiscovering) {
            bluetoothAdapter!!.cancelDiscovery()
        }

        // Logs the boolean returned by startDiscovery, which is true when the inquiry was started.
        Log.i("",bluetoothAdapter?.startDiscovery().toString())
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        // mReceiver is registered here, so it only exists once the refresh path has run.
        registerReceiver(mReceiver, filter)
    }

    private val REQUEST_ENABLE_BLUETOOTH = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only the enable request is handled. isEnabled is rechecked before discovering even when
        // the result is RESULT_OK.
        if (requestCode == REQUEST_ENABLE_BLUETOOTH) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                if (bluetoothAdapter!!.isEnabled) {
                    Toast.makeText(this, "Bluetooth enabled", Toast.LENGTH_SHORT).show()
                    discoverDevices()
                } else {
                    Toast.makeText(this, "Bluetooth disabled", Toast.LENGTH_SHORT).show()
                }
            } else if (resultCode == AppCompatActivity.RESULT_CANCELED) {
                Toast.makeText(this, "Bluetooth enabling has been canceled", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    // Handles ACTION_FOUND for the refresh path with the same filtering as bluetoothReceiver's
    // ACTION_FOUND branch.
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothDevice.ACTION_FOUND == action) {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                val rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, 0)
                if (device!!.name != null)
                {
                    Log.d("test", device.name)
                }
          // The name test is case-sensitive: "Mi Band 2" is kept, "band 3" is not.
          // lstDevice.contains relies on BluetoothDevice equality by address, so repeated
          // broadcasts for one band add a single row.
          if (device.name != null && device.name.contains("Band") && !lstDevice.contains(device))
                {

                    // Devices in BOND_BONDING are listed without a pairDevice call.
                    if (device.bondState == BluetoothDevice.BOND_NONE
                            || device.bondState == BluetoothDevice.BOND_BONDED) {
                        pairDevice(device)
                    }

                    lstDevice.add(device)
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Scanning starts whatever the grant results are.
        statusCheck()
    }

    fun statusCheck() {
        startDiscovery()
    }

    // Clears the list and disables refresh before the busy check, so an early return still leaves
    // an empty list and a disabled button. bluetoothReceiver re-enables the button on the next
    // discovery broadcast once the list is non-empty.
    fun startDiscovery() {
        lstDevice!!.clear()
        adapter!!.notifyDataSetChanged()
        btnRefresh.isEnabled = false

        if (isScanning()) return

        Toast.makeText(applicationContext, R.string.txt_search_band,Toast.LENGTH_LONG).show()
        startDiscovery(Scanning.SCANNING_BT)
    }

    // Pairs the stored device if there is one, starts the service and shows the progress dialog.
    // It then polls Settings.isAuthBand until it turns true.
    override fun onItem() {

    if(Settings.getDeviceInfo() != null) {
        pairDevice(Settings.getDeviceInfo())
    }
        startService()
        dialog!!.show()
        // authHandler has no Looper argument and is created with the activity, so it runs on the
        // UI thread.

         val runnable: Runnable = object : Runnable {
            override fun run() {

                // While the flag is false, the runnable reposts itself every 10,000 ms. If
                // authentication is recorded 25 s after the tap, it is seen at the 30 s check. The
                // flag is then reset to false, so a later tap waits for a fresh authentication.
                if (!Settings.isAuthBand()){
                    authHandler.postDelayed({
                        this.run()
                    }, 10*1000)
                }else  if (Settings.isAuthBand()){
                    Settings.setAuthBand(false)
                    dialog!!.dismiss()
                    SuccesAddBandDialog(this@AddBandActivityV2, SuccesAddBandDialog.onAcceptSync {
                        finish()
                    }).show()
                }
            }
        }

        // The first check runs 10 seconds after the tap, not immediately.
        authHandler.postDelayed(runnable, 10*1000)

    }

    fun isScanning(): Boolean {
        return isScanning != Scanning.SCANNING_OFF
    }

    fun startService() {
        // With no stored device info the service is not started.
        if(Settings.getDeviceInfo() != null){
                startService(Intent(baseContext, Band2Service::class.java))
        }
    }
    fun stopService() {
        stopService(Intent(baseContext, Band2Service::class.java))
    }

    // startLeScan returns right away while the scan keeps running, so isScanning is already back
    // to SCANNING_OFF during the scan.
    private fun startDiscovery(what: Scanning) {
        discoveryStarted(what)

        startBTLEDiscovery()

        discoveryFinished()
    }

    private fun discoveryStarted(what: Scanning) {
        isScanning = what
    }

    private fun discoveryFinished() {
        isScanning = Scanning.SCANNING_OFF
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun startNEWBTLEDiscovery() {
        bluetoothAdapter!!.getBluetoothLeScanner().startScan(getScanFilters(), getScanSettings(), getScanCallback())
    }

    private enum class Scanning {SCANNING_BT, SCANNING_BTLE, SCANNING_NEW_BTLE, SCANNING_OFF}

    private fun getScanFilters(): List<ScanFilter?> {
        return ArrayList()
    }

    @SuppressLint("NewApi")
    private fun ensureBluetoothReady(): Boolean {
        if (checkBluetoothAvailable()) {
            bluetoothAdapter!!.cancelDiscovery()
            return true
        }
        return false
    }

    // Reads the adapter from BluetoothManager. When Bluetooth is off, it launches the enable
    // prompt without waiting for its result and returns false.
    private fun checkBluetoothAvailable(): Boolean {
        val bluetoothManager = Objects.requireNonNull(
            getSystemService(Context.BLUETOOTH_SERVICE)) as BluetoothManager
        val adapter = bluetoothManager.adapter
        if (adapter == null) {
            bluetoothAdapter = null
            return false
        } else {
            if (!adapter.isEnabled) {
                startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                bluetoothAdapter = null
                return false
            }
        }
        bluetoothAdapter = adapter
        return true
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun getScanSettings(): ScanSettings? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setMatchMode(ScanSettings.MATCH_MODE_STICKY)
                .build()
        } else {
            return ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun getScanCallback(): ScanCallback? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            newLeScanCallback = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    super.onScanResult(callbackType, result)
                    try {
                        handleDeviceFound(
                            result.getDevice(),
                            result.getRssi().toShort(),
                            if (result.getScanRecord() != null)
                                result.getScanRecord()!!.getServiceUuids()
                                    ?.toTypedArray() else null)
                    } catch (ignored: NullPointerException) {
                    }
                }
            }
        }
        return newLeScanCallback
    }

    private fun startBTLEDiscovery() {

       // Keeps an adapter already set and otherwise fetches the default one; without Bluetooth the
       // safe call skips the scan.
       bluetoothAdapter = bluetoothAdapter ?: BluetoothAdapter.getDefaultAdapter()
       bluetoothAdapter?.startLeScan(leScanCallback)
    }


    // Legacy LE callback; the raw scan record is ignored and the RSSI is narrowed to Short.
    private val leScanCallback =
        BluetoothAdapter.LeScanCallback { device: BluetoothDevice, rssi: Int, scanRecord: ByteArray? ->
            handleDeviceFound(device, rssi.toShort())
        }

    private fun handleDeviceFound(device: BluetoothDevice, rssi: Short) {
        val uuids = device.getUuids()
        // With no cached UUIDs, a successful SDP request ends handling here; UUIDs arrive later as
        // an ACTION_UUID broadcast.
        if (uuids == null && device.fetchUuidsWithSdp()) {
            return
        }

        handleDeviceFound(device, rssi, uuids)
    }

    private fun handleDeviceFound(
        device: BluetoothDevice, rssi: Short,
        uuids: Array<ParcelUuid?>?,
    ) {


        val bondState: Int = device.getBondState()

    }

    private fun startBTDiscovery() {
        bluetoothAdapter!!.startDiscovery()
    }

    // One receiver covers discovery, UUID, bond and adapter state actions; onDestroy unregisters
    // it.
    fun initIntentFilter() {

        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothDevice.ACTION_UUID)
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        registerReceiver(bluetoothReceiver, filter)
    }

    val bluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.getAction()
            when (action) {
                // Both STARTED and FINISHED mark the activity idle. With an empty list, either one
                // restarts startDiscovery, which repeats until a band is listed; otherwise refresh
                // is re-enabled.
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED, BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                    isScanning = Scanning.SCANNING_OFF

                    if (lstDevice!!.size == 0 ) {
                        startDiscovery()
                    }else{
                        btnRefresh.isEnabled = true
                    }

                }
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // A missing extra is treated as STATE_OFF, which clears bluetoothAdapter.
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.STATE_OFF)
                    bluetoothStateChanged(state)
                }
                BluetoothDevice.ACTION_FOUND -> {
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    val rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, 0)
                    if (device!!.name != null)
                    {
                        Log.d("test", device.name)
                    }
                    if (device.name != null && device.name.contains("Band") && !lstDevice.contains(device))
                    {

                        if (device.bondState == BluetoothDevice.BOND_NONE
                            || device.bondState == BluetoothDevice.BOND_BONDED) {
                            pairDevice(device)
                        }

                        lstDevice.add(device)
                        adapter!!.notifyDataSetChanged()
                    }
                }
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {

                    // Missing extras default to ERROR. Only BONDING to BONDED and BONDED to NONE
                    // transitions are logged.
                    val bond = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                    val prevBond = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,BluetoothDevice.ERROR)
                    if (bond == BluetoothDevice.BOND_BONDED && prevBond == BluetoothDevice.BOND_BONDING) Log.v("test", "Paired") else if (bond == BluetoothDevice.BOND_NONE && prevBond == BluetoothDevice.BOND_BONDED) Log.v("test", "Unpaired")
                }
            }
        }
    }

    // Any adapter state change marks scanning off. Only STATE_ON keeps an adapter; TURNING_ON,
    // TURNING_OFF and OFF all clear it.
    private fun bluetoothStateChanged(newState: Int) {
        discoveryFinished()
        if (newState == BluetoothAdapter.STATE_ON) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        } else  bluetoothAdapter = null
    }

    fun pairDevice(device: BluetoothDevice?) {
    }

    private fun unpairDevice(device: BluetoothDevice) {
    }

    override fun onDestroy() {
        stopService()
        // Removes pending poll runnables so none touches the dialog or calls finish after
        // destruction.
        authHandler.removeCallbacksAndMessages(null)
        bluetoothAdapter?.stopLeScan(leScanCallback)
        try {
            // mReceiver is registered only by discoverDevices, so unregistering throws
            // IllegalArgumentException when refresh was never used; the catch covers that case.
            unregisterReceiver(mReceiver)
        } catch (e: IllegalArgumentException) {
        }
        unregisterReceiver(bluetoothReceiver)
        super.onDestroy()
    }
}
