/*
 * Drives adding a WOD by hand, from the routines calendar to its day. The home screen is built
 * through WodTesting.homeController, the add button starts AddWodActivity, and the form is built
 * from that very intent. The form is filled in: first without a date, to see the required-field
 * error, then with the date and time picked in their dialogs. After saving, WodTesting.tapDay
 * selects the day and WodTesting.rows reads the list. Last, a routine is put into the server data
 * and the home screen is paused and resumed, to check that reloading keeps both entries.
 */
package com.taltenex.atom.wod.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.taltenex.atom.wod.WodTesting.homeController;
import static com.taltenex.atom.wod.WodTesting.rows;
import static com.taltenex.atom.wod.WodTesting.tapDay;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.util.Settings;
import com.taltenex.atom.wod.WodFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddWodActivityTest {
    @Rule public Backend backend = new Backend();

    /**
     * Only a down event at (0, 0) is sent; the casts of ShadowDialog.getLatestDialog that follow
     * rely on it having opened the field's dialog. Idling the main looper lets that dialog show
     * first.
     */
    private static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling after the click runs what the dialog's listener posted, so the field text is set
     * before it is read.
     */
    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The add button (optAddWod) over the routines calendar opens the form; the WOD needs its date and shows on its day. */
    @Test
    public void handAddedWodShowsOnItsDay() throws Exception {
        // False selects the routines calendar; with true, as in AddWorkoutActivityTest, the same
        // menu item opens AddWorkoutActivity instead.
        Settings.setSelectWoods(false);
        // The controller is kept, not just the activity, so the pause and resume near the end can
        // run on it.
        ActivityController<HomeActivity> controller = homeController("bruno@atom.example", WodFragment.newInstance());
        HomeActivity home = controller.get();
        RecyclerView list = home.findViewById(R.id.rvWod);
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        shadowOf(home).clickMenuItem(R.id.optAddWod);
        // Robolectric only records the start; building AddWodActivity from this intent hands it
        // the extras home put there.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AddWodActivity.class.getName(), started.getComponent().getClassName());

        AddWodActivity add = Robolectric.buildActivity(AddWodActivity.class, started).setup().get();
        ((EditText) add.findViewById(R.id.nameEditText)).setText("Mi WOD");
        ((EditText) add.findViewById(R.id.descrEditText)).setText("5 rondas");
        // Name and description are filled but the date is not, so accepting must only set the
        // required-field error on the date field.
        add.findViewById(R.id.accept).performClick();
        assertEquals("Este campo es obligatorio", ((EditText) add.findViewById(R.id.dateEditText)).getError().toString());

        // Three days from today, for example the 30th of a 31-day month gives the 2nd of the next
        // one, since Calendar.add rolls over. The same Calendar feeds the picker, the CalendarDay
        // and the "yyyy-MM-dd" string, so all three name one day.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        touch(add.findViewById(R.id.dateEditText));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH and the month of updateDate are both zero-based, so it is passed
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ok(picker);
        touch(add.findViewById(R.id.timeEditText));
        // The time dialog is accepted as it opens; its default reads "15 min, 0 sec" in the form
        // but "15 m, 0 s" in the list rows.
        ok((AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("15 min, 0 sec", ((EditText) add.findViewById(R.id.timeEditText)).getText().toString());
        add.findViewById(R.id.accept).performClick();
        assertTrue(add.isFinishing());

        tapDay(home.findViewById(com.taltenex.atom.radstudio.R.id.calendarView), CalendarDay.from(day));
        // Exactly one row: the hand-added WOD is the only entry on that day at this point.
        assertEquals(Arrays.asList("Mi WOD"), rows(list, R.id.nameTextView));
        assertEquals(Arrays.asList("15 m, 0 s"), rows(list, R.id.timeTextView));

        // Back on the calendar the routines are loaded again: the server's new one joins the member's own WOD
        JsonObject routine = new JsonObject();
        routine.addProperty("id", 399);
        routine.addProperty("name", "Movilidad");
        routine.addProperty("time", 600);
        routine.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
        // Locks the server's JSON tree while adding to it, as the other tests here do.
        synchronized (backend.server.data()) {
            backend.server.data().getAsJsonArray("routines").add(routine);
        }
        // This imitates another screen covering home and then leaving; the reload that the resume
        // triggers is what gets checked.
        controller.pause().resume();
        Backend.waitFor(() -> rows(list, R.id.nameTextView).contains("Movilidad"));
        // The own WOD must still be listed after the server's list has come back.
        assertTrue(rows(list, R.id.nameTextView).contains("Mi WOD"));
    }
}
