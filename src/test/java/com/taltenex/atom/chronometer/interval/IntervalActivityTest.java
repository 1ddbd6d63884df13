/*
 * Sets up one added interval through the settings dialog and its interval list, presses play, and
 * checks that the phase label moves from the first interval to the second after the lead-in.
 */
package com.taltenex.atom.chronometer.interval;

import static com.taltenex.atom.chronometer.tabata.TabataActivityTest.onScreen;
import static com.taltenex.atom.chronometer.tabata.TabataActivityTest.run;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.taltenex.atom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class IntervalActivityTest {

    @Test
    public void configuredIntervalsRunOneAfterTheOtherAfterThePreparation() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        IntervalActivity activity = onScreen(Robolectric.buildActivity(IntervalActivity.class).setup().get());
        activity.findViewById(R.id.configImageView).performClick();
        Dialog config = ShadowDialog.getLatestDialog();
        config.findViewById(R.id.optTime).performClick();
        Dialog intervals = ShadowDialog.getLatestDialog();
        // One added interval next to the default gives two, hence "de 2" in the checks.
        intervals.findViewById(R.id.addInterval).performClick();
        intervals.findViewById(R.id.btnSave).performClick();
        config.findViewById(R.id.optClose).performClick();

        activity.findViewById(R.id.optPlay).performClick();
        // 5 seconds clear the lead-in, so the first interval is under way.
        run(5);
        TextView phase = activity.findViewById(R.id.nameWodTextView);
        assertEquals("Intervalo 1 de 2", phase.getText().toString());
        // With the default interval length, 6 more seconds are enough to reach the second
        // interval.
        run(6);
        assertEquals("Intervalo 2 de 2", phase.getText().toString());
    }
}
