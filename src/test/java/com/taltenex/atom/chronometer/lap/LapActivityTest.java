/*
 * Runs the lap timer with a pause in the middle and checks two things. Each lap row holds only the
 * time since the previous lap, and paused time counts toward neither a lap nor the total.
 */
package com.taltenex.atom.chronometer.lap;

import static com.taltenex.atom.chronometer.tabata.TabataActivityTest.onScreen;
import static com.taltenex.atom.chronometer.tabata.TabataActivityTest.run;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.taltenex.atom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LapActivityTest {

    @Test
    public void eachLapShowsItsOwnTimeAndPausedTimeIsLeftOut() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        LapActivity activity = onScreen(Robolectric.buildActivity(LapActivity.class).setup().get());
        activity.findViewById(R.id.optPlay).performClick();
        // This run covers the lead-in before counting starts; the 65 seconds that follow are the
        // first lap.
        run(4);
        run(65);
        activity.findViewById(R.id.optAddLap).performClick();
        activity.findViewById(R.id.optPause).performClick();
        run(30);
        // A lap pressed while paused adds no row, as the count of 2 below shows.
        activity.findViewById(R.id.optAddLap).performClick();
        activity.findViewById(R.id.optPlay).performClick();
        run(5);
        activity.findViewById(R.id.optAddLap).performClick();

        ListView laps = activity.findViewById(R.id.rvLap);
        assertEquals(2, laps.getAdapter().getCount());
        assertEquals("01:05", lapTime(laps, 0));
        // The second lap is only the 5 seconds after resuming; the 30 paused seconds count
        // nowhere, so the main clock reads 65 + 5 = 01:10.
        assertEquals("00:05", lapTime(laps, 1));
        assertEquals("01:10", ((TextView) activity.findViewById(R.id.mainChronometer)).getText().toString());
    }

    /**
     * Builds the row view at the position to read its time text.
     */
    private static String lapTime(ListView laps, int position) {
        return ((TextView) laps.getAdapter().getView(position, null, laps).findViewById(R.id.time)).getText().toString();
    }
}
