/*
 * Covers confirming attendance for an on-demand class from My classes. tapYoga adds a booking to
 * the server data, signs in, opens the classes screen and taps the Yoga row, which shows
 * AssistantUpdateDialog. Accepting sends the confirmation and leads to the details fragment, with
 * its video password and full-screen button. The last two tests leave the screen while this thread
 * holds the server data's monitor, then settle waits for the server's answers and checks that the
 * screen left behind still stands.
 */
package com.taltenex.atom.moduleclass.detailsclass;

import static com.taltenex.atom.ClassScreens.find;
import static com.taltenex.atom.ClassScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.taltenex.atom.Backend;
import com.taltenex.atom.ClassScreens;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.menu.MenuFragment;
import com.taltenex.atom.moduleclass.AssistantUpdateDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** An on-demand class of My classes: confirming attendance (PATCH) opens its details and video. */
@RunWith(RobolectricTestRunner.class)
public class DetailsClassFragmentTest {
    @Rule public Backend backend = new Backend();

    /** My classes with Ana's booking of class 104, on demand, tomorrow, tapped. */
    private ActivityController<HomeActivity> tapYoga() {
        // The booking is added before sign-in so that the first classes request already returns
        // it.
        backend.server.data().getAsJsonArray("assistances").add(ClassScreens.assistance(104, 1, null));
        ClassScreens.signIn("ana@atom.example");
        ActivityController<HomeActivity> controller = ClassScreens.openClasses();
        Backend.waitFor(() -> row(find(controller.get(), R.id.rvMyClass), R.id.textViewName, "Yoga") != null);
        row(find(controller.get(), R.id.rvMyClass), R.id.textViewName, "Yoga").performClick();
        return controller;
    }

    private boolean confirmed() {
        synchronized (backend.server.data()) {
            // Synchronizing on the data object makes this read wait while a test holds that
            // monitor; the whole data set is searched as JSON text.
            return backend.server.data().toString().contains("\"status\":\"confirmed\"");
        }
    }

    /** Lets the answers that the server held arrive and be handled. */
    private void settle() throws InterruptedException {
        // confirmed waits until the server has stored the confirmation; the sleep and the
        // always-true wait then give the held answers time to arrive and their callbacks a chance
        // to run.
        Backend.waitFor(this::confirmed);
        Thread.sleep(300);
        Backend.waitFor(() -> true);
    }

    @Test
    public void confirmedOnDemandClassShowsItsVideo() {
        ActivityController<HomeActivity> controller = tapYoga();
        HomeActivity activity = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AssistantUpdateDialog);
        dialog.findViewById(R.id.accept).performClick();
        // The password view exists only once the details have loaded, and its text ending in atom
        // shows that the class data reached it.
        Backend.waitFor(() -> find(activity, R.id.textViewPassword) != null
                && ((TextView) find(activity, R.id.textViewPassword)).getText().toString().endsWith("atom"));
        assertEquals("Yoga", ((TextView) activity.findViewById(R.id.appbarTitle)).getText().toString());
        // status directly followed by confirmed_at shows that the PATCH stored a confirmation time
        // next to the status.
        assertTrue(backend.server.data().toString().contains("\"status\":\"confirmed\",\"confirmed_at\""));

        activity.findViewById(R.id.fullScreen).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VimeoActivity.class.getName(), video.getComponent().getClassName());
        // The full-screen button hands the video URL to VimeoActivity in the "video" extra.
        assertTrue(video.getStringExtra("video").contains("player.vimeo.com/video/76979871"));

        // Re-created by the system, the screen shows the same class again
        controller.recreate();
        Backend.waitFor(() -> "Yoga".contentEquals(((TextView) controller.get().findViewById(R.id.appbarTitle)).getText()));
    }

    @Test
    public void leavingBeforeTheConfirmationArrivesIsSafe() throws Exception {
        HomeActivity activity = tapYoga().get();
        // The accept click and the fragment swap both happen while the data monitor is held, so
        // any server code synchronizing on the same object can answer only after MenuFragment has
        // replaced the details flow.
        synchronized (backend.server.data()) {
            ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new MenuFragment()).commitNow();
        }
        settle();
        // After the answers settle, the menu must still fill the frame: the late confirmation did
        // not navigate anywhere.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MenuFragment);
    }

    @Test
    public void backBeforeTheClassArrivesIsSafe() throws Exception {
        HomeActivity activity = tapYoga().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        // Here the confirmation is stored first; the monitor is then held while the details
        // fragment is popped, so a server answer that synchronizes on the data arrives after the
        // fragment is gone.
        Backend.waitFor(this::confirmed);
        synchronized (backend.server.data()) {
            Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("frag_details_class") != null);
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
        settle();
        // The late class answer must not bring the details fragment back.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("frag_details_class"));
    }
}
