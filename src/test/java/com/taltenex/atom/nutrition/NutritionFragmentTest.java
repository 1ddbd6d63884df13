/*
 * Shows NutritionFragment in home for a signed-in member and checks the plan text. It reads the
 * member's own plan first, then the general plan after the general option is tapped.
 */
package com.taltenex.atom.nutrition;

import static org.junit.Assert.assertEquals;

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
public class NutritionFragmentTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void showsTheMembersActivePlanThenTheBoxsGeneralOne() {
        Settings.saveToken(BackendServer.idToken("ana@atom.example", null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, NutritionFragment.newInstance()).commitNow();
        TextView plan = home.findViewById(R.id.textViewPlan);
        // The plan text is filled after a server reply, so the test waits for it to be non-empty.
        // It waits again after the switch, because the general plan also arrives asynchronously.
        Backend.waitFor(() -> plan.getText().length() > 0);
        assertEquals("Plan Ana: déficit ligero", plan.getText().toString());

        home.findViewById(R.id.rbGeneral).performClick();
        Backend.waitFor(() -> plan.getText().toString().equals("Plan general Trilogia"));
    }
}
