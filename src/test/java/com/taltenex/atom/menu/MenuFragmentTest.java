/*
 * Tests the check-in button of the home menu against the stubbed backend. An accepted check-in is
 * recorded on the server, shows CheckInDialog and disables the button. A refused one leaves the
 * button usable and stores no check-in time. Both tests sign in through a saved token and wait for
 * the button to exist before clicking it.
 */
package com.taltenex.atom.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.Button;

import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.dialog.CheckInDialog;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The daily check-in from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void checkInIsRecordedShowsTheDialogAndStaysOffForTheDay() {
        Settings.saveToken(BackendServer.idToken("bruno@atom.example", "c0a1e5f2-0002-4a6b-9d1e-bruno0000002"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The button belongs to the menu content, which can be missing right after setup, so
        // findViewById may return null until it is laid out.
        Backend.waitFor(() -> home.findViewById(R.id.optCheckIn) != null);
        Button checkIn = home.findViewById(R.id.optCheckIn);

        checkIn.performClick();

        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CheckInDialog);
        // One entry in the server's checkins array shows that the single click produced a single
        // record.
        assertEquals(1, backend.server.data().getAsJsonArray("checkins").size());
        assertFalse(checkIn.isEnabled());
    }

    @Test
    public void refusedCheckInShowsNoDialogAndStaysOn() {
        // Carla's membership has expired: the server answers 403
        Settings.saveToken(BackendServer.idToken("carla@atom.example", "c0a1e5f2-0003-4a6b-9d1e-carla0000003"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.waitFor(() -> home.findViewById(R.id.optCheckIn) != null);
        Button checkIn = home.findViewById(R.id.optCheckIn);

        checkIn.performClick();

        // The button becomes enabled again once the refused request has been handled; only then do
        // the missing dialog and the unset check-in time mean anything.
        Backend.waitFor(checkIn::isEnabled);
        assertFalse(ShadowDialog.getLatestDialog() instanceof CheckInDialog);
        assertNull(Settings.getTimeCheckIn());
    }
}
