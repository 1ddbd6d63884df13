/*
 * Drives a fitness band read from the nutrition screen. synced stores the device info and a token,
 * puts NutritionFragment into home and taps sync. It then checks that BandReadService was started
 * and creates that service by hand, since Robolectric only records a started service's intent.
 * run(40), taken from TabataActivityTest, lets the read proceed. The tests cover a read whose
 * steps and distance reach the backend after the dialog is accepted, a band with zero steps ending
 * in an error, and leaving the screen before the read ends.
 */
package com.taltenex.atom.nutrition;

import static com.taltenex.atom.chronometer.tabata.TabataActivityTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.dialog.SyncBandDialog;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.menu.MenuFragment;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.stub.band.StandInBand;
import com.taltenex.atom.util.Settings;
import com.taltenex.atom.xiaomi.BandPeer;
import com.taltenex.atom.xiaomi.BandReadService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NutritionBandSyncTest {
    @Rule
    public Backend backend = new Backend();

    /** Nutrition open with the band near; sync is tapped and the band read. */
    private static HomeActivity synced() {
        Settings.setDeviceInfo(BandPeer.device());
        Settings.saveToken(BackendServer.idToken("ana@atom.example", "c0a1e5f2-0001-4a6b-9d1e-ana000000001"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, NutritionFragment.newInstance()).commitNow();

        home.findViewById(R.id.btnSyncBand).performClick();
        // Reading the recorded intent both checks that the fragment started BandReadService and
        // supplies the intent for building it.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BandReadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(BandReadService.class, service).create();
        return home;
    }

    @Test
    public void syncSendsWhatTheBandReadToTheBackend() {
        StandInBand band = BandPeer.nearby();
        // Values are set on the band object before synced so the read picks them up. Calories are
        // left unchanged and later compared with the band's own field.
        band.steps = 3210;
        band.distance = 2400;
        synced();
        run(40);

        Dialog sync = ShadowDialog.getLatestDialog();
        assertTrue(sync instanceof SyncBandDialog);
        assertEquals("3210", ((TextView) sync.findViewById(R.id.txtSteps)).getText().toString());
        // This accept button's id comes from the radstudio library's R, not the app's.
        sync.findViewById(com.taltenex.atom.radstudio.R.id.btnAccept).performClick();
        Backend.waitFor(() -> backend.server.data().getAsJsonArray("band_results").size() > 0);
        JsonObject stored = backend.server.data().getAsJsonArray("band_results").get(0).getAsJsonObject();
        assertEquals(3210, stored.get("steps").getAsLong());
        assertEquals(2400, stored.get("distance").getAsInt());
        assertEquals(band.calories, stored.get("calories").getAsInt());
    }

    @Test
    public void aBandWithNoStepsYetEndsTheSyncWithAnError() {
        // With zero steps the screen must show error_data_band_0, stop the service and close the
        // sync dialog.
        BandPeer.nearby().steps = 0;
        synced();
        run(40);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_data_band_0), ShadowToast.getTextOfLatestToast());
        assertEquals(BandReadService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingBeforeTheReadEndsIsSafe() {
        BandPeer.nearby();
        HomeActivity home = synced();
        // The nutrition fragment is replaced before run, so the read finishes with no nutrition
        // screen attached. The test passes only if no sync dialog appears and nothing throws.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new MenuFragment()).commitNow();
        run(40);
        assertFalse(ShadowDialog.getLatestDialog() instanceof SyncBandDialog);
    }
}
