package com.taltenex.atom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.login.LoginActivity;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;
import com.taltenex.atom.wod.add.AddWodActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void homeLoadsTheAccountOpensItsMenuAndLogsOut() {
        Settings.saveToken(BackendServer.idToken("carla@atom.example", "c0a1e5f2-0003-4a6b-9d1e-carla0000003"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // the session is a static: an earlier test in the same run may have left another member in it
        Backend.waitFor(() -> Settings.getUserSession() != null && "carla@atom.example".equals(Settings.getUserSession().getEmail()));
        assertEquals("carla@atom.example", Settings.getUserSession().getEmail());

        shadowOf(home).clickMenuItem(R.id.optAddWod);
        assertEquals(AddWodActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        shadowOf(home).clickMenuItem(R.id.optLogout);

        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(Settings.getCurrentToken());
    }
}
