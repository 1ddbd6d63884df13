/*
 * Checks the notifications list reached through the optNotificationsV2 menu item. open saves a
 * token for the given email, clicks the item, waits for the list and its adapter, and lays it out
 * so rows can be read. memberNotification reads a server record by 1-based id. One test taps the
 * newest unseen row and expects only that record to turn seen and its status icon to hide. The
 * other expects an empty list for a member with no notifications.
 */
package com.taltenex.atom.notification;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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
public class NotificationFragmentV2Test {
    @Rule public Backend backend = new Backend();

    private RecyclerView open(String email) {
        Settings.saveToken(BackendServer.idToken(email, null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.optNotificationsV2);
        Backend.waitFor(() -> home.findViewById(R.id.recyclerViewNotifications) != null);
        RecyclerView rv = home.findViewById(R.id.recyclerViewNotifications);
        Backend.waitFor(() -> rv.getAdapter() != null);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private JsonObject memberNotification(int id) {
        // Ids are treated as 1-based positions in member_notifications, so id 2 reads element 1.
        // This holds only while ids follow array order.
        return backend.server.data().getAsJsonArray("member_notifications").get(id - 1).getAsJsonObject();
    }

    @Test
    public void tappingAnUnseenNotificationMarksItSeen() {
        RecyclerView rv = open("ana@atom.example");
        View newest = rv.getLayoutManager().findViewByPosition(0);
        assertEquals("Horario especial", ((TextView) newest.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(View.VISIBLE, newest.findViewById(R.id.imageViewStatus).getVisibility());

        newest.performClick();
        // The newest row maps to record 2, so the test waits for that record to change on the
        // server before checking the row. Record 3 must stay unseen.
        Backend.waitFor(() -> "seen".equals(memberNotification(2).get("status").getAsString()));
        assertEquals(View.INVISIBLE, newest.findViewById(R.id.imageViewStatus).getVisibility());
        assertEquals("unseen", memberNotification(3).get("status").getAsString());
    }

    @Test
    public void memberWithoutNotificationsGetsAnEmptyList() {
        RecyclerView rv = open("carla@atom.example");
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
