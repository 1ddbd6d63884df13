/*
 * Takes an AMRAP workout from choosing it to storing its result. The choose dialog loads its
 * workouts asynchronously, and the expanded group launches AmrapActivity. The test adds reps, runs
 * the clock and resets, which starts the manual save screen with those counts. Saving writes a
 * workout_results entry that is read back from the stub backend's data. The clock and window
 * helpers come from TabataActivityTest.
 */
package com.taltenex.atom.chronometer.amrap;

import static com.taltenex.atom.chronometer.tabata.TabataActivityTest.onScreen;
import static com.taltenex.atom.chronometer.tabata.TabataActivityTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.dialog.FeedbackWodDialog;
import com.taltenex.atom.saveresult.manual.ManualSaveResultActiviy;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AmrapActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void chosenWodCountsDownWithRepsAndTheResultIsSaved() {
        // Robolectric's shadow player needs media info for a data source, so every tone gets a 300
        // ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Saves a session token before the choose dialog is built, so its loading runs as a
        // signed-in member.
        Settings.saveToken(BackendServer.idToken("ana@atom.example", "c0a1e5f2-0001-4a6b-9d1e-ana000000001"));
        AmrapChooseDialog choose = Robolectric.buildActivity(AmrapChooseDialog.class).setup().get();
        ExpandableListView list = choose.findViewById(R.id.expAmrap);
        // The groups arrive asynchronously, and without this wait the loop below would see an
        // empty list.
        Backend.waitFor(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        // Expanding the group whose name reads Fran is what the choose button below takes as the
        // selection.
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            TextView name = list.getExpandableListAdapter().getGroupView(i, false, null, list).findViewById(com.taltenex.atom.radstudio.R.id.txtName);
            if (name.getText().toString().equals("Fran")) list.expandGroup(i);
        }
        choose.findViewById(R.id.btnChooseWod).performClick();

        Intent timer = shadowOf(choose).getNextStartedActivity();
        AmrapActivity amrap = onScreen(Robolectric.buildActivity(AmrapActivity.class, timer).setup().get());
        // Three reps before starting; the save screen later shows them as the rounds value "3".
        for (int i = 0; i < 3; i++) amrap.findViewById(R.id.btnAddRep).performClick();
        amrap.findViewById(R.id.optPlay).performClick();
        // 4 seconds cover the lead-in before counting, then 30 seconds of work.
        run(4 + 30);
        // The prefix 09:3 shows the clock counting down from its cap, with a few seconds of slack
        // for where ticks fall.
        assertTrue(((TextView) amrap.findViewById(R.id.mainChronometer)).getText().toString().startsWith("09:3"));
        // Reset ends the workout and starts the save screen that carries the counts.
        amrap.findViewById(R.id.optReset).performClick();

        Intent save = shadowOf(amrap).getNextStartedActivity();
        ManualSaveResultActiviy manual = Robolectric.buildActivity(ManualSaveResultActiviy.class, save).setup().get();
        assertEquals("3", ((TextView) manual.findViewById(R.id.roundsEditText)).getText().toString());
        manual.findViewById(R.id.btnSave).performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FeedbackWodDialog);

        JsonArray results = backend.server.data().getAsJsonArray("workout_results");
        // The last entry is the one this save just wrote, so earlier seeded results don't affect
        // the checks.
        JsonObject saved = results.get(results.size() - 1).getAsJsonObject();
        assertEquals(201, saved.get("workout_id").getAsInt());
        assertEquals(3, saved.get("round").getAsInt());
        // Time is stored in seconds and may be one off the 30 seconds run, depending on where the
        // ticks fall.
        assertTrue(Math.abs(saved.get("time").getAsLong() - 30) <= 1);
    }
}
