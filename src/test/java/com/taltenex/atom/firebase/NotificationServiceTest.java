/*
 * Feeds a push message straight to NotificationService and checks both results. The notification
 * posted to NotificationManager must carry the message title, and its content intent must open
 * HomeActivity with the message's data type. The notifications list in HomeActivity must then show
 * the same title and body.
 */
package com.taltenex.atom.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;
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
public class NotificationServiceTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void aReceivedPushIsPostedAndShowsInTheList() {
        NotificationService service = Robolectric.setupService(NotificationService.class);
        Bundle data = new Bundle();
        // The payload is a JSON string under the "default" key, with a title, a body and a nested
        // data object whose type becomes the intent's notification extra.
        data.putString("default", "{\"title\":\"Reto de verano\",\"body\":\"Inscríbete hoy\",\"data\":{\"type\":\"news\"}}");
        // Called directly, without going through Firebase delivery.
        service.onMessageReceived(new RemoteMessage(data));

        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's notification manager shadow keeps every posted notification; the first is
        // the one from this message.
        Notification posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Reto de verano", shadowOf(posted).getContentTitle().toString());
        // getSavedIntent reads the intent wrapped in the PendingIntent.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("news", opens.getStringExtra("notification"));

        // HomeActivity needs a session token before it loads.
        Settings.saveToken(BackendServer.idToken("ana@atom.example", null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.optNotifications);
        // The list view exists only after the notifications screen is shown, which happens
        // asynchronously.
        Backend.waitFor(() -> home.findViewById(R.id.rvNotifications) != null);
        RecyclerView rv = home.findViewById(R.id.rvNotifications);
        // No layout pass runs here, so the RecyclerView is measured and laid out at a fixed
        // 1080x1920; this binds its rows and lets findViewByPosition return row 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.getLayoutManager().findViewByPosition(0);
        assertEquals("Reto de verano", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Inscríbete hoy", ((TextView) row.findViewById(R.id.txtBody)).getText().toString());
    }
}
