/*
 * Tests bike picking for a Spinning class, reaching SppiningActivity the way a member does.
 * openBikes opens the Spinning schedule, taps its row and builds the activity from the intent the
 * schedule started. tapBike turns a 1-based bike number into a grid position. One test books bike
 * 4 and reopens the screen to see it taken. The other taps a bike already held and expects no
 * confirmation dialog.
 */
package com.taltenex.atom.modulesppining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;

import com.taltenex.atom.Backend;
import com.taltenex.atom.moduleschedule.ScheduleActivity;
import com.taltenex.atom.moduleschedule.ScheduleActivityTest;
import com.taltenex.atom.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Bike picking for a Spinning class from its schedule: classes/assistance {fitness_class_id, ref}. */
@RunWith(RobolectricTestRunner.class)
public class SppiningActivityTest {
    @Rule public Backend backend = new Backend();

    private static SppiningActivity openBikes() {
        ScheduleActivity schedule = ScheduleActivityTest.open("Spinning");
        ScheduleActivityTest.tapFirstRow(schedule);
        Intent intent = shadowOf(schedule).getNextStartedActivity();
        return Robolectric.buildActivity(SppiningActivity.class, intent).setup().get();
    }

    private static void tapBike(SppiningActivity activity, int number) {
        GridView grid = activity.findViewById(R.id.gvBikes);
        // Bike n sits at position n - 1, which is passed as both position and id. For bike 4 the
        // click goes to position 3 with id 3.
        grid.performItemClick(activity.getAdapter().getView(number - 1, null, grid), number - 1, number - 1);
    }

    @Test
    public void pickedBikeIsTakenOnTheNextOpen() {
        SppiningActivity activity = openBikes();
        tapBike(activity, 4);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(activity::isFinishing);

        SppiningActivity again = openBikes();
        // A taken bike's view carries a tag and a free one has none. After booking bike 4,
        // position 3 is tagged 0, while position 4, which is bike 5, stays untagged.
        assertEquals(0, again.getAdapter().getView(3, null, null).getTag());
        assertNull(again.getAdapter().getView(4, null, null).getTag());
    }

    @Test
    public void takenBikeCannotBePicked() {
        SppiningActivity activity = openBikes();
        // Bike 1 of class 101 is Bruno's
        tapBike(activity, 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
