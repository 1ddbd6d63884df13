/*
 * Drives the bike-picking flow under Robolectric. openBikes opens the schedule, taps its first row
 * and replays the intent that tap started into a new BikeActivity. The test picks a bike, confirms
 * it and waits for the screen to close, then opens the bikes again to check that the bike now
 * shows as taken.
 */
package com.taltenex.atom.bike;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;

import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.moduleschedule.ScheduleActivity;
import com.taltenex.atom.moduleschedule.ScheduleActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The two-row bike layout (bikes 8 to 1, then 9 to 16), given the schedule's extras. */
@RunWith(RobolectricTestRunner.class)
public class BikeActivityTest {
    @Rule public Backend backend = new Backend();

    private static BikeActivity openBikes() {
        ScheduleActivity schedule = ScheduleActivityTest.open("Spinning");
        ScheduleActivityTest.tapFirstRow(schedule);
        // getNextStartedActivity only records the launch, so setClass aims the captured intent,
        // with its extras, at BikeActivity for Robolectric to build.
        Intent intent = shadowOf(schedule).getNextStartedActivity().setClass(schedule, BikeActivity.class);
        return Robolectric.buildActivity(BikeActivity.class, intent).setup().get();
    }

    @Test
    public void pickedBikeIsTakenOnTheNextOpen() {
        BikeActivity activity = openBikes();
        // Bike 1 (Bruno's) is the last of the first row
        assertEquals(0, activity.getAdapter().getView(7, null, null).getTag());
        GridView grid = activity.findViewById(R.id.gvBikes);
        // Position 0 is the first cell of the top row, which is bike 8 in the 8-to-1 order; the
        // positive button of the confirmation dialog then books it.
        grid.performItemClick(activity.getAdapter().getView(0, null, grid), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second open must see the stored booking, so it waits for the screen to finish first.
        Backend.waitFor(activity::isFinishing);

        // A tag of 0 marks a taken bike, as bike 1 shows above, so position 0 must now carry it.
        assertEquals(0, openBikes().getAdapter().getView(0, null, null).getTag());
    }
}
