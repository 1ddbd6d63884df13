/*
 * Tests the standard timer in free mode and as a WOD timer. free builds the activity, sets the
 * direction switch and the time through the settings dialog and the duration picker, then presses
 * play and runs past the lead-in. The tests then advance the clock with run and read the main
 * chronometer through shown. The WOD test passes name, description, time and id extras instead and
 * lets the timer stop by itself. It then follows the save screen that starts to the wod_results
 * entry stored in the stub backend.
 */
package com.taltenex.atom.chronometer.standar;

import static com.taltenex.atom.chronometer.tabata.TabataActivityTest.onScreen;
import static com.taltenex.atom.chronometer.tabata.TabataActivityTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.model.band.DataBand;
import com.taltenex.atom.saveresult.auto.SaveResultActivity;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import mobi.upod.timedurationpicker.TimeDurationPicker;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StandarActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void tones() {
        // Robolectric's shadow player needs media info for each data source, so every tone gets a
        // fixed length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** Free mode, as the timer menu starts it, set to the given time (and counting down if asked). */
    private static StandarActivity free(long millis, boolean reverse) {
        // The explicitly null name extra matches how the timer menu starts free mode, unlike the
        // WOD extras in the last test.
        StandarActivity activity = onScreen(Robolectric.buildActivity(StandarActivity.class,
                new Intent().putExtra("name", (String) null)).setup().get());
        activity.findViewById(R.id.configImageView).performClick();
        Dialog config = ShadowDialog.getLatestDialog();
        ((SwitchCompat) config.findViewById(R.id.swReverse)).setChecked(reverse);
        config.findViewById(R.id.optTime).performClick();
        // The picker is shown through the fragment manager, so pending transactions run first or
        // no picker dialog would be found.
        activity.getFragmentManager().executePendingTransactions();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((TimeDurationPicker) shadowOf(picker).getView()).setDuration(millis);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        config.findViewById(R.id.optClose).performClick();
        activity.findViewById(R.id.optPlay).performClick();
        // The 4 seconds pass the lead-in, so a caller's runs count from zero on the clock.
        run(4);
        return activity;
    }

    private static String shown(StandarActivity activity) {
        // Reads the main chronometer text in mm:ss form, which seconds parses.
        return ((TextView) activity.findViewById(R.id.mainChronometer)).getText().toString();
    }

    @Test
    public void freeTimerCountsUpAndStopsAtTheChosenTime() {
        // 20 seconds, counting up: 12 seconds in shows 00:12, and 30 more would give 00:42, but
        // the clock holds at 00:20.
        StandarActivity activity = free(20_000, false);
        run(12);
        assertEquals("00:12", shown(activity));
        run(30);
        assertEquals("00:20", shown(activity));
    }

    @Test
    public void countdownPausesAndResumesWhereItWas() {
        // 60 seconds counting down: after 10 seconds, 50 or 51 remain, depending on tick timing.
        StandarActivity activity = free(60_000, true);
        run(10);
        String left = shown(activity);
        assertTrue(seconds(left) <= 51 && seconds(left) >= 50);
        activity.findViewById(R.id.optPause).performClick();
        run(20);
        // Twenty paused seconds must leave the display exactly as it was.
        assertEquals(left, shown(activity));
        activity.findViewById(R.id.optPlay).performClick();
        run(10);
        // After resuming, ten more seconds come off the value shown at the pause, within one
        // second.
        assertTrue(Math.abs(seconds(left) - 10 - seconds(shown(activity))) <= 1);
    }

    @Test
    public void countUpSwitchedToCountdownPausesAndResumesTheCountUp() {
        StandarActivity activity = free(60_000, false);
        run(10);
        activity.findViewById(R.id.configImageView).performClick();
        Dialog config = ShadowDialog.getLatestDialog();
        ((SwitchCompat) config.findViewById(R.id.swReverse)).setChecked(true);
        config.findViewById(R.id.optClose).performClick();
        activity.findViewById(R.id.optPause).performClick();
        run(5);
        assertEquals("00:10", shown(activity));
        activity.findViewById(R.id.optPlay).performClick();
        run(5);
        // 10 seconds before the pause plus 5 after resuming give 00:15; the 5 paused seconds are
        // not counted.
        assertEquals("00:15", shown(activity));
    }

    private static int seconds(String mmss) {
        // Parses by fixed positions and needs two-digit minutes: "00:51" gives 0 * 60 + 51 = 51.
        return Integer.parseInt(mmss.substring(0, 2)) * 60 + Integer.parseInt(mmss.substring(3));
    }

    @Test
    public void wodTimerStopsAtTheWodTimeAndSavesTheBandResult() {
        Settings.saveToken(BackendServer.idToken("ana@atom.example", "c0a1e5f2-0001-4a6b-9d1e-ana000000001"));
        DataBand band = new DataBand();
        // Heart readings 0, 120 and 140: the save screen shows 130, the mean of the two nonzero
        // values, and heart_rate is stored as 140, the highest.
        for (int hr : new int[]{0, 120, 140}) band.addHeartValue(hr);
        Settings.setBand(band);
        // The time extra is 30 000 ms, and the timer stops there by itself.
        Intent wod = new Intent(RuntimeEnvironment.getApplication(), StandarActivity.class).putExtra("name", "Pierna y glúteo")
                .putExtra("description", "<p>4x12 sentadilla</p>").putExtra("time", 30_000L).putExtra("id", 301).putExtra("isGeneral", true);
        StandarActivity activity = onScreen(Robolectric.buildActivity(StandarActivity.class, wod).setup().get());
        // 4 seconds of lead-in plus 40 seconds, more than the 30-second WOD, so the display must
        // have stopped at 00:30.
        run(4 + 40);
        assertEquals("00:30", shown(activity));

        // Reaching the WOD time starts SaveResultActivity with no button press.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveResultActivity.class.getName(), result.getComponent().getClassName());
        SaveResultActivity save = Robolectric.buildActivity(SaveResultActivity.class, result).setup().get();
        TextView level = save.findViewById(R.id.currentlevel);
        // The level text is filled after an asynchronous backend call, so the checks below wait
        // for it.
        Backend.waitFor(() -> level.getText().length() > 0);

        assertEquals("0 min, 30 sec", ((TextView) save.findViewById(R.id.tTime)).getText().toString());
        assertEquals("130", ((TextView) save.findViewById(R.id.tAverageHeart)).getText().toString());
        assertEquals("Nivel 1", level.getText().toString());
        assertEquals("3", ((TextView) save.findViewById(R.id.newLevel)).getText().toString());
        JsonArray stored = backend.server.data().getAsJsonArray("wod_results");
        JsonObject saved = stored.get(stored.size() - 1).getAsJsonObject();
        // Time is stored in seconds: 30 000 ms becomes 30.
        assertEquals(30, saved.get("time").getAsLong());
        assertEquals(140, saved.get("heart_rate").getAsInt());
    }
}
