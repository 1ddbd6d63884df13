/*
 * Drives WodPresenter with a real WodModel against the stub backend and a hand-written view that
 * records what the presenter calls. The lists given to loadWorkouts and loadRoutines are kept in
 * fields, and the other view calls are logged in order in seen. Together these let a test check
 * both the data and the sequence of progress, hide, message and invalid-session calls.
 */
package com.taltenex.atom.wod;

import static org.junit.Assert.assertEquals;

import com.taltenex.atom.Backend;
import com.taltenex.atom.model.routine.Routine;
import com.taltenex.atom.model.wod.Workout;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WodModelTest {
    @Rule public Backend backend = new Backend();

    /**
     * A log of view calls in order: the names "progress", "hide" and "invalid" for the no-argument
     * calls, and the text itself for showMessage.
     */
    private final List<String> seen = new ArrayList<>();
    private List<Workout> workouts;
    private List<Routine> routines;

    /**
     * Each callback only records what it received, so assertions see the presenter's output
     * without any UI.
     */
    private final WodContract.View view = new WodContract.View() {
        @Override public void loadRoutines(List<Routine> list) { routines = list; }
        @Override public void loadWorkouts(List<Workout> list) { workouts = list; }
        @Override public void showProgress() { seen.add("progress"); }
        @Override public void hideProgress() { seen.add("hide"); }
        @Override public void showMessage(String message) { seen.add(message); }
        @Override public void showInvalidSession() { seen.add("invalid"); }
    };

    /** The member's workouts (its branch's and its own) and routines, as the calendar reads them. */
    @Test
    public void workoutsAndRoutinesOfTheMember() {
        Settings.saveToken(BackendServer.idToken("bruno@atom.example", null));
        WodPresenter presenter = new WodPresenter(view, new WodModel());
        // Both requests start before the wait, and the wait lasts until both lists have arrived,
        // in whichever order they come.
        presenter.getWorkouts();
        presenter.getWods();
        Backend.waitFor(() -> workouts != null && routines != null);
        // Compares the list's string form, so Workout's toString must keep giving the name.
        assertEquals("[Cindy, Fran, Murph]", workouts.toString());
        assertEquals(Long.valueOf(1200), workouts.get(0).getTime());
        assertEquals("/videos/12345678", workouts.get(0).getContent().getUri());
        assertEquals("amrap", workouts.get(0).getTypeCronometer());
        assertEquals(Arrays.asList("Espalda", "Full body"), Arrays.asList(routines.get(0).getName(), routines.get(1).getName()));
        assertEquals("general", routines.get(1).getmType());
    }

    /** Without a valid session the answer 401 ends the session. */
    @Test
    public void unauthorizedEndsSession() {
        // This value is not a token the stub issues, so the request is refused.
        Settings.saveToken("not-a-token");
        new WodPresenter(view, new WodModel()).getWorkouts();
        Backend.waitFor(() -> seen.contains("invalid"));
        // The order shows that progress is hidden before the session is ended, and that no message
        // is shown.
        assertEquals(Arrays.asList("progress", "hide", "invalid"), seen);
    }
}
