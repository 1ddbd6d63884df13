/*
 * Opens ProgressActivity for a signed-in member and checks what it shows once the stub backend
 * answers. The first test reaches it through HomeActivity's menu, counts one pager page per
 * measure, and checks that the value label follows the chosen measure. The second test builds the
 * activity directly after making the server fail, then checks that the loading dialog is closed
 * and an error toast is shown.
 */
package com.taltenex.atom.progress;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonParser;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProgressActivityTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void progressShowsOneLineChartPerMeasureAndTheLastValueOfTheChosenOne() {
        Settings.saveToken(BackendServer.idToken("ana@atom.example", null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The menu click only queues an intent; the activity is built from that intent on the next
        // line.
        shadowOf(home).clickMenuItem(R.id.optProgress);
        ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager graphs = activity.findViewById(R.id.view_pager);
        // Both the adapter and the chart view must exist before anything is read, since they
        // appear only after the data arrives.
        Backend.waitFor(() -> graphs.getAdapter() != null && activity.findViewById(R.id.chart) != null);
        assertEquals(3, graphs.getAdapter().getCount());
        assertEquals("61", ((TextView) activity.findViewById(R.id.tWeight)).getText().toString());
        LineChart chart = activity.findViewById(R.id.chart);
        // The first measure's chart holds one entry per stored record.
        assertEquals(3, chart.getData().getDataSets().get(0).getEntries().size());

        Button fat = activity.findViewById(R.id.button2);
        assertEquals("% Grasa", fat.getText().toString());
        // The button moves the pager to page 1 and the label to that measure's last value.
        fat.performClick();
        assertEquals(1, graphs.getCurrentItem());
        assertEquals("23", ((TextView) activity.findViewById(R.id.tWeight)).getText().toString());
    }

    @Test
    public void aServerErrorHidesTheLoadDialogAndSaysError() {
        // A measure stored without a date makes the server answer 500
        backend.server.data().getAsJsonArray("progress_records").add(JsonParser.parseString("{\"id\": 99, \"member_id\": 1, \"type\": \"weight\", \"measure\": 60}"));
        Settings.saveToken(BackendServer.idToken("ana@atom.example", null));
        // The token is saved first, since the activity requests data while setup runs.
        Robolectric.buildActivity(ProgressActivity.class).setup();
        Backend.waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is taken to be the loading dialog; it must no longer be showing after
        // the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
