/*
 * Opens HomeActivity for a member with a saved token and drives the menu items that show dialogs.
 * home waits for the session to load. open clicks an item and waits until the latest dialog has
 * the expected class. companyOf reads a member's company from the stub backend's data. One test
 * picks another company and checks both the session and the stored member record. The other
 * presses the main button of each dialog and checks the intent it starts.
 */
package com.taltenex.atom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.dialog.AboutDialog;
import com.taltenex.atom.dialog.ChangeSchemaDialog;
import com.taltenex.atom.dialog.ContactDialog;
import com.taltenex.atom.dialog.InputDialog;
import com.taltenex.atom.dialog.LikeUsDialog;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The account items of the home menu: company switch and the about, contact, like-us and input dialogs. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    @Rule public Backend backend = new Backend();

    private HomeActivity home(String email, String sub) {
        Settings.saveToken(BackendServer.idToken(email, sub));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // userSession is filled asynchronously after home loads, so the test waits for it to be
        // set.
        Backend.waitFor(() -> Settings.userSession != null);
        return home;
    }

    private static Dialog open(HomeActivity home, int item, Class<?> type) {
        shadowOf(home).clickMenuItem(item);
        // A dialog may appear only after a backend call, so the class check is polled.
        Backend.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()));
        return ShadowDialog.getLatestDialog();
    }

    private long companyOf(String email) {
        // Locks the shared data object while its members array is read.
        synchronized (backend.server.data()) {
            for (JsonElement m : backend.server.data().getAsJsonArray("members")) {
                if (email.equals(m.getAsJsonObject().get("email").getAsString())) return m.getAsJsonObject().get("company_id").getAsLong();
            }
            // Returns 0 when no member has that email.
            return 0;
        }
    }

    @Test
    public void theChosenCompanyBecomesTheCurrentOne() {
        HomeActivity home = home("ana@atom.example", "c0a1e5f2-0001-4a6b-9d1e-ana000000001");
        Dialog dialog = open(home, R.id.optChangeSchema, ChangeSchemaDialog.class);
        RecyclerView list = dialog.findViewById(R.id.recyclerViewSchema);
        // The list is filled asynchronously; two rows mean both companies are bound.
        Backend.waitFor(() -> list.getChildCount() == 2);

        // The second row is the other company; the session's company name changes once the switch
        // completes.
        list.getChildAt(1).performClick();
        Backend.waitFor(() -> "Rolo".equals(Settings.userSession.getCompanyName()));

        // Choosing a company closes the dialog.
        assertFalse(dialog.isShowing());
        // The backend's member record must carry the new company id too, not only the local
        // session.
        assertEquals(165, companyOf("ana@atom.example"));
    }

    @Test
    public void aboutContactLikeUsAndInputOpenFromHome() {
        HomeActivity home = home("bruno@atom.example", "c0a1e5f2-0002-4a6b-9d1e-bruno0000002");

        open(home, R.id.optAbout, AboutDialog.class).findViewById(R.id.btnEmail).performClick();
        // The about dialog's email button starts an ACTION_SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(home).getNextStartedActivity().getAction());

        open(home, R.id.optContact, ContactDialog.class).findViewById(R.id.btnEmail).performClick();
        // The contact dialog's email button starts an intent whose data is a mailto URI.
        assertEquals("mailto:hola@trilogia.example", shadowOf(home).getNextStartedActivity().getDataString());

        open(home, R.id.optLikeUs, LikeUsDialog.class).findViewById(R.id.btnLike).performClick();
        // The like-us button opens an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());

        Dialog input = open(home, R.id.optInput, InputDialog.class);
        ((EditText) input.findViewById(R.id.valueEditText)).setText("42");
        input.findViewById(R.id.acceptButton).performClick();
        // Accepting a value closes the input dialog.
        assertFalse(input.isShowing());
    }
}
