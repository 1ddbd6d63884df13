package com.taltenex.atom.progress;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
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
public class ProgressActivityTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void progressShowsOneLineChartPerMeasureAndTheLastValueOfTheChosenOne() {
        Settings.saveToken(BackendServer.idToken("ana@atom.example", null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.optProgress);
        ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager graphs = activity.findViewById(R.id.view_pager);
        Backend.waitFor(() -> graphs.getAdapter() != null && activity.findViewById(R.id.chart) != null);
        assertEquals(3, graphs.getAdapter().getCount());
        assertEquals("61", ((TextView) activity.findViewById(R.id.tWeight)).getText().toString());
        LineChart chart = activity.findViewById(R.id.chart);
        assertEquals(3, chart.getData().getDataSets().get(0).getEntries().size());

        Button fat = activity.findViewById(R.id.button2);
        assertEquals("% Grasa", fat.getText().toString());
        fat.performClick();
        assertEquals(1, graphs.getCurrentItem());
        assertEquals("23", ((TextView) activity.findViewById(R.id.tWeight)).getText().toString());
    }
}
