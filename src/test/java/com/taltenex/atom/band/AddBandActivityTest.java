package com.taltenex.atom.band;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.dialog.SuccesAddBandDialog;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.stub.band.StandInBand;
import com.taltenex.atom.util.Settings;
import com.taltenex.atom.xiaomi.Band2Service;
import com.taltenex.atom.xiaomi.BandPeer;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddBandActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void pairingTheFoundBandEndsInTheSuccessDialogWithTheBandStored() {
        BandPeer.nearby();
        // The token is saved before HomeActivity is built, so home starts with this member signed
        // in.
        Settings.saveToken(BackendServer.idToken("ana@atom.example", "c0a1e5f2-0001-4a6b-9d1e-ana000000001"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.optAddBand);
        AddBandActivity activity = Robolectric.buildActivity(AddBandActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.btnRefresh).performClick();
        // What the system broadcasts when discovery meets the band
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, BandPeer.device()).putExtra(BluetoothDevice.EXTRA_RSSI, (short) -50));
        // Delivers the broadcast and whatever it posts to the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView devices = activity.findViewById(R.id.rvDevices);
        // Without an explicit measure and layout the RecyclerView places no rows, and
        // getChildAt(0) would be null.
        devices.measure(0, 0);
        devices.layout(0, 0, 1000, 1000);
        assertEquals(StandInBand.NAME, ((TextView) devices.getChildAt(0).findViewById(R.id.txtDeviceName)).getText().toString());
        devices.getChildAt(0).performClick();

        // The row tap starts a service rather than an activity, so the intent comes from the
        // started-service queue.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(Band2Service.class.getName(), started.getComponent().getClassName());
        // Only create() runs here, and the ten-second idle then lets the work the service posts or
        // delays on the main looper play out.
        Robolectric.buildService(Band2Service.class, started).create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertTrue(ShadowDialog.getLatestDialog() instanceof SuccesAddBandDialog);
        assertEquals(StandInBand.ADDRESS, Settings.getDeviceInfo().getAddress());
    }

    @Test
    public void withBluetoothOffRefreshAsksToTurnItOn() {
        BandPeer.nearby();
        // Bluetooth is turned off on the shadow adapter before the activity is built.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        AddBandActivity activity = Robolectric.buildActivity(AddBandActivity.class).setup().get();
        activity.findViewById(R.id.btnRefresh).performClick();

        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).getNextStartedActivity().getAction());
        // No rows means no device was listed while Bluetooth was off.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvDevices)).getAdapter().getItemCount());
    }
}
