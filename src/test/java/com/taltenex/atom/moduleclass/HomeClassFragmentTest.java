/*
 * Checks the lessons list opened from the home menu. Once the classes request is answered, the
 * list has one row per class name. A row opens ScheduleActivity for that name, and the last-class
 * area opens AddClassActivity.
 */
package com.taltenex.atom.moduleclass;

import static com.taltenex.atom.ClassScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.Backend;
import com.taltenex.atom.ClassScreens;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.moduleaddclass.AddClassActivity;
import com.taltenex.atom.moduleschedule.ScheduleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lesson list (classes/list): one row per class name, opening its schedule. */
@RunWith(RobolectricTestRunner.class)
public class HomeClassFragmentTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void lessonRowOpensItsSchedule() {
        ClassScreens.signIn("ana@atom.example");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.optLessons);
        // The fragment switch and its list appear after the menu click, so the test waits for the
        // RecyclerView before it looks at rows.
        Backend.waitFor(() -> activity.findViewById(R.id.rvLessons) != null);
        RecyclerView list = activity.findViewById(R.id.rvLessons);
        Backend.waitFor(() -> row(list, R.id.nameLesson, "HIIT") != null);
        // Spinning today and in two days, Crossfit today and tomorrow: one row each
        assertEquals(4, ClassScreens.count(list));

        // The class name travels to the schedule screen as the "class" string extra.
        row(list, R.id.nameLesson, "HIIT").performClick();
        Intent schedule = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals("HIIT", schedule.getStringExtra("class"));

        // getNextStartedActivity already took the schedule intent off the queue, so this reads the
        // intent started by this click.
        activity.findViewById(R.id.lyLastClass).performClick();
        assertEquals(AddClassActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
