/*
 * Exercises ClassFragment, the day's class list inside HomeActivity, against the stubbed backend.
 * setUp signs in, opens the classes screen through ClassScreens and waits until the HIIT row is
 * bound, so every test starts with a loaded list. list and action find rows by their name text and
 * return each row's action button. Tests click those buttons, the calendar or the studio filter,
 * then wait for the button labels, toasts or row counts that the server's answers produce.
 */
package com.taltenex.atom.moduleclass;

import static com.taltenex.atom.ClassScreens.count;
import static com.taltenex.atom.ClassScreens.find;
import static com.taltenex.atom.ClassScreens.row;
import static com.taltenex.atom.wod.WodTesting.tapDay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.taltenex.atom.Backend;
import com.taltenex.atom.ClassScreens;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Classes of the day (classes/list): booking, the waiting list of a full class, the studio filter. */
@RunWith(RobolectricTestRunner.class)
public class ClassFragmentTest {
    @Rule public Backend backend = new Backend();

    /**
     * Kept so a test can recreate the activity; the activity field must be read from it again
     * afterwards.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    @Before
    public void setUp() {
        ClassScreens.signIn("ana@atom.example");
        controller = ClassScreens.openClasses();
        activity = controller.get();
        // Rows appear only after the classes request is answered, so without this wait the tests
        // would look at an empty list.
        Backend.waitFor(() -> row(list(), R.id.textViewName, "HIIT") != null);
    }

    private RecyclerView list() {
        return find(activity, R.id.rvLessons);
    }

    private Button action(String title) {
        // row returns null when no row has that title, and the findViewById call on it then throws
        // a NullPointerException.
        return row(list(), R.id.textViewName, title).findViewById(R.id.buttonAction);
    }

    @Test
    public void bookingShowsReservedAndInMyClasses() {
        action("HIIT").performClick();
        // The label switching to the reserved text marks the booking answer as handled; the toast
        // is checked only after that.
        Backend.waitFor(() -> activity.getString(R.string.reserved).contentEquals(action("HIIT").getText()));
        assertEquals(activity.getString(R.string.msg_succes_add_sppining), ShadowToast.getTextOfLatestToast());
        Backend.waitFor(() -> row(find(activity, R.id.rvMyClass), R.id.textViewName, "HIIT") != null);
    }

    @Test
    public void fullClassJoinsTheWaitingList() {
        // A full class offers the waiting list instead of a booking.
        assertEquals(activity.getString(R.string.waiting_list), action("Crossfit").getText().toString());
        action("Crossfit").performClick();
        Backend.waitFor(() -> activity.getString(R.string.in_waiting_list).contentEquals(action("Crossfit").getText()));
        assertEquals(activity.getString(R.string.msg_waiting_add), ShadowToast.getTextOfLatestToast());
        // Not booked: it is not among my classes
        Backend.waitFor(() -> count(find(activity, R.id.rvMyClass)) >= 0);
        assertNull(row(find(activity, R.id.rvMyClass), R.id.textViewName, "Crossfit"));
    }

    @Test
    public void eachRowsButtonActsOnItsOwnRow() {
        action("HIIT").performClick();
        Backend.waitFor(() -> activity.getString(R.string.reserved).contentEquals(action("HIIT").getText()));
        // Crossfit's button is fetched before HIIT's row is looked up again, and the later label
        // change shows the click still acted on Crossfit and not on HIIT.
        Button crossfit = action("Crossfit");
        action("HIIT"); // the booked row is bound last
        crossfit.performClick();
        Backend.waitFor(() -> activity.getString(R.string.in_waiting_list).contentEquals(action("Crossfit").getText()));
    }

    @Test
    public void aDayWhoseClassesFailToLoadSaysSo() throws Exception {
        // The server is stopped, so the request for the tapped day fails and the screen must say
        // Error.
        backend.server.stop();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Tapping tomorrow's date sends a request for that day's classes, which fails against the
        // stopped server.
        tapDay(find(activity, R.id.calendarView), CalendarDay.from(tomorrow));
        Backend.waitFor(() -> ClassScreens.showsText(activity, "Error"));
    }

    @Test
    public void studioFilterReloadsTheList() {
        filterByTrilogiaSur();
    }

    @Test
    public void afterTheScreenIsRecreatedTheStudioFilterStillReloadsTheList() {
        // Recreating rebuilds the activity and its fragment, and the test checks that the new
        // fragment's filter menu still reloads the list.
        controller.recreate();
        activity = controller.get();
        Backend.waitFor(() -> row(list(), R.id.textViewName, "HIIT") != null);
        filterByTrilogiaSur();
    }

    private void filterByTrilogiaSur() {
        // Three classes load for the day, and only HIIT remains after the studio is chosen.
        assertEquals(3, count(list()));
        ClassFragment fragment = (ClassFragment) activity.getSupportFragmentManager().findFragmentByTag("frag_class");
        // The menu action is retried inside the wait because the fragment's menu may not be ready
        // yet; the wait ends once StudioDialog is showing.
        Backend.waitFor(() -> {
            fragment.menu.performIdentifierAction(R.id.optMultiStudio, 0);
            return ShadowDialog.getLatestDialog() instanceof StudioDialog;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner studios = dialog.findViewById(R.id.spPlace);
        // The studio is chosen by the item's text because its position depends on the order of the
        // studios; if no item matches, the selection stays as it was.
        for (int i = 0; i < studios.getCount(); i++)
            if ("Trilogia Sur".equals(studios.getItemAtPosition(i).toString())) studios.setSelection(i);
        dialog.findViewById(R.id.accept).performClick();
        Backend.waitFor(() -> count(list()) == 1);
        assertNotNull(row(list(), R.id.textViewName, "HIIT"));
    }
}
