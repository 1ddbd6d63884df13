/*
 * Shows the WOD screens in HomeActivity through WodTesting and checks how the Settings flags
 * choose between workouts and routines. day builds a CalendarDay offset from today, so the
 * expected rows follow the stub data relative to the current date, and tapDay selects that day on
 * the calendar. One test picks routines mode on a gym branch. The others list the workouts or the
 * routines of today and of tomorrow.
 */
package com.taltenex.atom.wod;

import static com.taltenex.atom.wod.WodTesting.home;
import static com.taltenex.atom.wod.WodTesting.rows;
import static com.taltenex.atom.wod.WodTesting.tapDay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.util.Settings;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WodFragmentTest {
    @Rule public Backend backend = new Backend();

    /**
     * Calendar.add carries over into the next month or year, so day(1) on the last day of a month
     * gives the first day of the next one.
     */
    private static CalendarDay day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return CalendarDay.from(c);
    }

    /** For a gym (not crossfit) the first button reads "Rutinas" and picks the routines calendar. */
    @Test
    public void modeChoiceOpensRoutinesCalendar() {
        Settings.setTypeBranch(false);
        Settings.setSelectWoods(true);
        // The user is signed in through the helper, which starts on the mode choice screen.
        HomeActivity home = home("bruno@atom.example", WodHomeFragment.newInstance());
        RadioButton first = home.findViewById(R.id.radioButtonWod);
        assertEquals("Rutinas", first.getText().toString());
        // Choosing the first button and then the personalized image opens the calendar fragment
        // tagged "frag_wod".
        first.performClick();
        home.findViewById(R.id.imageViewPersonalized).performClick();
        Backend.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("frag_wod") != null);
        // Picking routines clears the select-woods flag that was set above.
        assertFalse(Settings.getSelectWood());
        assertEquals("Rutinas", ((TextView) home.findViewById(R.id.appbarTitle)).getText().toString());
    }

    /** The WOD calendar lists the selected day's workouts only. */
    @Test
    public void dayListsThatDaysWorkoutsOnly() throws Exception {
        Settings.setSelectWoods(true);
        HomeActivity home = home("bruno@atom.example", WodFragment.newInstance());
        RecyclerView list = home.findViewById(R.id.rvWod);
        // Waits for the first load; before it the list has no rows.
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Collections.singletonList("Fran"), rows(list, R.id.nameTextView));
        // The time is shown as minutes and seconds.
        assertEquals("10 m, 0 s", ((TextView) list.getChildAt(0).findViewById(R.id.timeTextView)).getText().toString());
        // Selecting tomorrow replaces the rows instead of adding to them.
        tapDay(home.findViewById(com.taltenex.atom.radstudio.R.id.calendarView), day(1));
        assertEquals(Collections.singletonList("Cindy"), rows(list, R.id.nameTextView));
    }

    /** Routines: members/routines become the stored rows, listed by their day. */
    @Test
    public void routinesAreStoredAndListedByDay() throws Exception {
        // With the flag cleared, the same fragment shows routines instead of workouts.
        Settings.setSelectWoods(false);
        HomeActivity home = home("bruno@atom.example", WodFragment.newInstance());
        RecyclerView list = home.findViewById(R.id.rvWod);
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Collections.singletonList("Espalda"), rows(list, R.id.nameTextView));
        tapDay(home.findViewById(com.taltenex.atom.radstudio.R.id.calendarView), day(1));
        assertEquals(Arrays.asList("Full body"), rows(list, R.id.nameTextView));
        // Checked with contains, since rows collects every time view of the list.
        assertTrue(rows(list, R.id.timeTextView).contains("30 m, 0 s"));
    }
}
