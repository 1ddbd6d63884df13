/*
 * Drives the schedule screen of one class under Robolectric against the Backend rule's server.
 * open signs a member in, starts ScheduleActivity with the class name in the "class" extra, and
 * waits for exactly one row. tapFirstRow then clicks that row. One test follows a class without
 * numbered places into AddLessonDialog and through its accept button. The other checks that a
 * Spinning row starts SppiningActivity instead. Both helpers are public static so
 * SppiningActivityTest can reuse them to reach the bike screen.
 */
package com.taltenex.atom.moduleschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.Backend;
import com.taltenex.atom.ClassScreens;
import com.taltenex.atom.R;
import com.taltenex.atom.moduleaddclass.AddLessonDialog;
import com.taltenex.atom.modulesppining.SppiningActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Schedule of one class name (classes/detail?title=): today's classes; a row books or picks a bike. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {
    @Rule public Backend backend = new Backend();

    public static ScheduleActivity open(String name) {
        ClassScreens.signIn("ana@atom.example");
        ScheduleActivity activity = Robolectric.buildActivity(ScheduleActivity.class,
                new Intent().putExtra("class", name)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvScheduler);
        // open returns only after the list reports one row, so tapFirstRow can always bind
        // position 0. A fixture that gave the class zero or several rows would never satisfy this
        // wait.
        Backend.waitFor(() -> ClassScreens.count(list) == 1);
        return activity;
    }

    public static void tapFirstRow(ScheduleActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvScheduler);
        // The holder is created and bound by hand rather than taken from a laid-out list, so the
        // click works without the RecyclerView being measured. View type 0 is assumed for the
        // first row.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
    }

    @Test
    public void classWithoutPlacesIsBookedFromTheDialog() {
        ScheduleActivity activity = open("HIIT");
        tapFirstRow(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AddLessonDialog);
        assertEquals("HIIT", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("21:00-23:59", ((TextView) dialog.findViewById(R.id.txtTime)).getText().toString());
        dialog.findViewById(R.id.accept).performClick();
        // Accepting the booking finishes the activity, and the toast is read only after that, so
        // it is the success message shown on the way out.
        Backend.waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.msg_succes_inscription), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spinningRowOpensThePlacePicker() {
        ScheduleActivity activity = open("Spinning");
        tapFirstRow(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SppiningActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Spinning", next.getStringExtra("class"));
        assertEquals("Luis Ramírez", next.getStringExtra("coach"));
    }
}
