/*
 * Tests My classes on HomeActivity's classes screen. Cancelling a booking through CancelDialog
 * removes its row and shows the empty label, also after the activity has been recreated. A failing
 * classes request is not retried without end. The retry test counts reads of a clock handed to the
 * backend server and compares the count across two listening windows.
 */
package com.taltenex.atom.moduleclass.myclasss;

import static com.taltenex.atom.ClassScreens.find;
import static com.taltenex.atom.ClassScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.taltenex.atom.Backend;
import com.taltenex.atom.ClassScreens;
import com.taltenex.atom.R;
import com.taltenex.atom.dialog.CancelDialog;
import com.taltenex.atom.home.HomeActivity;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** My classes (classes): a confirmed cancel (DELETE classes/assistance) takes the class off the list. */
@RunWith(RobolectricTestRunner.class)
public class MyClassFragmentTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void cancelRemovesTheClass() {
        ClassScreens.signIn("ana@atom.example");
        cancelSpinning(ClassScreens.openClasses().get());
    }

    @Test
    public void afterTheScreenIsRecreatedCancelStillRemovesTheClass() {
        ClassScreens.signIn("ana@atom.example");
        ActivityController<HomeActivity> controller = ClassScreens.openClasses();
        // Waiting for the row first means the recreate happens after the list has loaded once.
        Backend.waitFor(() -> row(find(controller.get(), R.id.rvMyClass), R.id.textViewName, "Spinning") != null);
        controller.recreate();
        cancelSpinning(controller.get());
    }

    @Test
    public void aListThatFailsIsNotAskedForWithoutEnd() {
        // Ana's booking of a class that is gone: the server fails her classes
        backend.server.data().getAsJsonArray("assistances").add(ClassScreens.assistance(999, 1, null));
        // Each request for classes reads the server's clock
        AtomicInteger reads = new AtomicInteger();
        // The wrapping clock keeps the system's time and zone; instant() also bumps the counter.
        Clock system = Clock.systemDefaultZone();
        backend.server.clock(new Clock() {
            @Override public ZoneId getZone() { return system.getZone(); }
            @Override public Clock withZone(ZoneId zone) { return system.withZone(zone); }
            @Override public Instant instant() { reads.incrementAndGet(); return system.instant(); }
        });
        ClassScreens.signIn("ana@atom.example");
        ClassScreens.openClasses();
        // The first window lets the initial request and any early retries run, and the count it
        // reaches becomes the baseline.
        answerFor(1500);
        int settled = reads.get();
        answerFor(1000);
        // An unchanged count over the next second means no further classes request reached the
        // server.
        assertEquals(settled, reads.get());
    }

    /** Lets the screen take and answer what arrives, for ms milliseconds. */
    private static void answerFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        // The condition turns true only after the deadline has passed, so the wait spans the whole
        // window.
        Backend.waitFor(() -> System.currentTimeMillis() > end);
    }

    private static void cancelSpinning(HomeActivity activity) {
        // Ana's booking of class 107, two days ahead
        Backend.waitFor(() -> row(find(activity, R.id.rvMyClass), R.id.textViewName, "Spinning") != null);
        row(find(activity, R.id.rvMyClass), R.id.textViewName, "Spinning").findViewById(R.id.buttonAction).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CancelDialog);
        dialog.findViewById(R.id.accept).performClick();
        // The success message must appear first; then the row must disappear and the empty label
        // must show that the list has nothing left.
        Backend.waitFor(() -> ClassScreens.showsText(activity, activity.getString(R.string.msg_success_class_cancel)));
        Backend.waitFor(() -> row(find(activity, R.id.rvMyClass), R.id.textViewName, "Spinning") == null);
        assertEquals(View.VISIBLE, find(activity, R.id.lbl_empty).getVisibility());
    }
}
