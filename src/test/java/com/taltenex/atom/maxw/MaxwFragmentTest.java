/*
 * Checks that choosing the max weight entry in HomeActivity's menu puts MaxwFragment into the
 * content frame and sets the app bar title. A token saved in Settings beforehand lets HomeActivity
 * open without signing in.
 */
package com.taltenex.atom.maxw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaxwFragmentTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void maxWeightOpensFromTheHomeMenuWithItsTitle() {
        Settings.saveToken(BackendServer.idToken("ana@atom.example", "c0a1e5f2-0001-4a6b-9d1e-ana000000001"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.optMaxWeight);
        // The fragment transaction runs on the main looper, so the looper is idled before the
        // frame and the title are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MaxwFragment);
        assertEquals("MAX WEIGHT", ((TextView) home.findViewById(R.id.appbarTitle)).getText().toString());
    }
}
