/*
 * Checks logging a workout result through AddWorkoutActivity. open() reaches the form the way a
 * member does: signed in, WOD calendar, add button. It then waits until the workout list and
 * Cindy's time have filled in. save() types 6 rounds, saves, waits for a confirmation dialog and
 * returns the newest entry of the server's workout_results. The tests cover three cases: a time
 * picked by hand, the workout's own time, and a form with nothing to pick.
 */
package com.taltenex.atom.wod.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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

@RunWith(RobolectricTestRunner.class)
public class AddWorkoutActivityTest {
    @Rule public Backend backend = new Backend();

    /** Home opened with isWod (the WOD calendar); optAddWod there opens the form, its workouts loaded. */
    private static AddWorkoutActivity open() {
        // The token is saved before the activity is built, as WodTesting.homeController also does.
        Settings.saveToken(BackendServer.idToken("bruno@atom.example", null));
        Settings.setSelectWoods(true);
        // The isWod extra together with setSelectWoods(true) gives the WOD calendar, which the
        // "WODs" title confirms below.
        Intent wod = new Intent().putExtra("isWod", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, wod).setup().get();
        Backend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
        assertEquals("WODs", home.<android.widget.TextView>findViewById(R.id.appbarTitle).getText().toString());
        shadowOf(home).clickMenuItem(R.id.optAddWod);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AddWorkoutActivity.class.getName(), started.getComponent().getClassName());

        AddWorkoutActivity add = Robolectric.buildActivity(AddWorkoutActivity.class, started).setup().get();
        Spinner workouts = add.findViewById(R.id.spWorkouts);
        // Spinner and time field fill in only once the workouts arrive, hence the two waits.
        Backend.waitFor(() -> workouts.getAdapter() != null);
        assertEquals("Cindy", workouts.getSelectedItem().toString());
        EditText time = add.findViewById(R.id.timeEditText);
        // Cindy's 20 minutes are 1200 s, the value thePickedWorkoutsTimeIsSent expects to be
        // posted.
        Backend.waitFor(() -> time.getText().toString().equals("20 min, 0 sec"));
        return add;
    }

    /**
     * The result must be posted under "round" as 6. reduce((a, b) -> b) keeps the last array
     * element, the newest result; get() throws if workout_results is empty.
     */
    private JsonObject save(AddWorkoutActivity add) {
        ((EditText) add.findViewById(R.id.roundsEditText)).setText("6");
        add.findViewById(R.id.btnSave).performClick();
        // isShowing is needed because in workoutResultIsPosted the latest dialog is still the time
        // picker, which its OK button has dismissed.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return backend.server.data().getAsJsonArray("workout_results").asList().stream()
                .map(e -> e.getAsJsonObject()).reduce((a, b) -> b).get();
    }

    /** A result logged by hand, its time from the picker. */
    @Test
    public void workoutResultIsPosted() {
        AddWorkoutActivity add = open();
        // Reps already read 30 before anything is typed.
        assertEquals("30", ((EditText) add.findViewById(R.id.repsEditText)).getText().toString());

        // The same down-then-idle touch as in AddWodActivityTest, here opening the time dialog.
        long t = SystemClock.uptimeMillis();
        add.findViewById(R.id.timeEditText).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject saved = save(add);
        // 202 is the expected id of the first listed workout. A time of 900 is the picker's
        // default of 15 min × 60 s and replaces Cindy's 1200.
        assertEquals(202, saved.get("workout_id").getAsInt());
        assertEquals(900, saved.get("time").getAsInt());
        assertEquals(6, saved.get("round").getAsInt());
        // Cancel in the confirmation dialog has to close the form as well.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(add.isFinishing());
    }

    /** Without the picker, the time sent is the picked workout's, as its text shows. */
    @Test
    public void thePickedWorkoutsTimeIsSent() {
        assertEquals(1200, save(open()).get("time").getAsInt());
    }

    /** With no workouts to pick, save does nothing and stays usable. */
    @Test
    public void saveWithNoWorkoutListedStaysUsable() {
        // JsonObject.add replaces the existing "workouts" member, so the server lists none when
        // the form asks.
        synchronized (backend.server.data()) {
            backend.server.data().add("workouts", new JsonArray());
        }
        Settings.saveToken(BackendServer.idToken("bruno@atom.example", null));
        // Built directly, with no intent and no home screen before it.
        AddWorkoutActivity add = Robolectric.buildActivity(AddWorkoutActivity.class).setup().get();
        Spinner workouts = add.findViewById(R.id.spWorkouts);
        Backend.waitFor(() -> workouts.getAdapter() != null);
        add.findViewById(R.id.btnSave).performClick();
        // Saving with an empty spinner must leave the button enabled and the form open.
        assertTrue(add.findViewById(R.id.btnSave).isEnabled());
        assertFalse(add.isFinishing());
    }
}
