/*
 * Holds the clock helpers the other chronometer tests import statically, and checks the tabata
 * timer's phases. run advances Robolectric's paused main looper by whole seconds plus a tenth.
 * onScreen makes the window visible so that the Chronometer ticks. Each test saves a tabata list
 * through the settings dialog, presses play and reads the phase label at chosen times.
 */
package com.taltenex.atom.chronometer.tabata;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.taltenex.atom.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TabataActivityTest {

    @Before
    public void tones() {
        // Every test here gets media info for any data source, so creating the tone players
        // doesn't fail.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** Runs the clock forward; the extra tenth lets a tick due at the last instant run. */
    public static void run(long seconds) {
        // idleFor runs every task due within the window, for example run(4) advances 4 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 100));
    }

    /** Robolectric leaves the activity's window GONE, and a Chronometer only ticks in a visible window. */
    public static <T extends Activity> T onScreen(T activity) {
        activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        return activity;
    }

    @Test
    public void twoConfiguredTabatasRunWorkThenRestThenWork() {
        TabataActivity activity = onScreen(Robolectric.buildActivity(TabataActivity.class).setup().get());
        activity.findViewById(R.id.configImageView).performClick();
        Dialog config = ShadowDialog.getLatestDialog();
        config.findViewById(R.id.optTime).performClick();
        Dialog tabatas = ShadowDialog.getLatestDialog();
        // One added tabata next to the default makes two; the label reads Tabata 1/1 in both, so
        // its numbers don't count the configured tabatas.
        tabatas.findViewById(R.id.addTabata).performClick();
        tabatas.findViewById(R.id.btnSave).performClick();
        config.findViewById(R.id.optClose).performClick();

        TextView phase = activity.findViewById(R.id.nameWodTextView);
        activity.findViewById(R.id.optPlay).performClick();
        // At 5 seconds the lead-in is over and the first tabata's work is showing.
        run(5);
        assertEquals("Tabata 1/1", phase.getText().toString());
        // At 12 seconds the rest between tabatas is showing.
        run(7);
        assertEquals("Descanso entre tabatas", phase.getText().toString());
        // At 18 seconds the second tabata is running, with the same label as the first.
        run(6);
        assertEquals("Tabata 1/1", phase.getText().toString());
    }

    @Test
    public void pausedInTheSecondTabataThenSetToOneTabataResumesFromTheFirst() {
        TabataActivity activity = onScreen(Robolectric.buildActivity(TabataActivity.class).setup().get());
        configure(activity, 1);
        activity.findViewById(R.id.optPlay).performClick();
        // 5 + 7 + 6 = 18 seconds, the point where the test above shows the second tabata.
        run(5 + 7 + 6);
        activity.findViewById(R.id.optPause).performClick();
        // Saving with no added tabata while paused leaves only the default one.
        configure(activity, 0);
        activity.findViewById(R.id.optPlay).performClick();
        // 2 seconds after resuming, the label shows the first tabata again, since the second no
        // longer exists.
        run(2);
        assertEquals("Tabata 1/1", ((TextView) activity.findViewById(R.id.nameWodTextView)).getText().toString());
    }

    /** Saves the default tabata plus the given number of added ones and closes the settings. */
    private static void configure(TabataActivity activity, int added) {
        activity.findViewById(R.id.configImageView).performClick();
        Dialog config = ShadowDialog.getLatestDialog();
        config.findViewById(R.id.optTime).performClick();
        Dialog tabatas = ShadowDialog.getLatestDialog();
        // With added at 0 the list is still saved, which writes the default tabata alone.
        for (int i = 0; i < added; i++) tabatas.findViewById(R.id.addTabata).performClick();
        tabatas.findViewById(R.id.btnSave).performClick();
        config.findViewById(R.id.optClose).performClick();
    }
}
