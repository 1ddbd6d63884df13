/*
 * Covers the WOD detail screen. The first test goes from the list to the detail screen by clicking
 * the first row's mainCell. The detail must appear under the tag "frag_detail". Its help button
 * must post one help request and a toast, and its start button must start StandarActivity with the
 * time in milliseconds. The second test puts an AMRAP Wod straight into Realm and opens
 * DetailWodFragment by that id. AmrapActivity must then get a Workout whose time is in seconds.
 */
package com.taltenex.atom.wod.detail;

import static com.taltenex.atom.wod.WodTesting.home;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.chronometer.amrap.AmrapActivity;
import com.taltenex.atom.chronometer.standar.StandarActivity;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.model.wod.Wod;
import com.taltenex.atom.model.wod.Workout;
import com.taltenex.atom.util.Settings;
import com.taltenex.atom.wod.WodFragment;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailWodFragmentTest {
    @Rule public Backend backend = new Backend();

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** A workout's detail, the call for help and its timer. */
    @Test
    public void workoutDetailHelpAndTimer() {
        Settings.setSelectWoods(true);
        HomeActivity home = home("bruno@atom.example", WodFragment.newInstance());
        RecyclerView list = home.findViewById(R.id.rvWod);
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // measure(0, 0) is UNSPECIFIED in both directions; the layout that follows creates the row
        // views, so getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.mainCell).performClick();
        Backend.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("frag_detail") != null);
        assertEquals("Fran", text(home, R.id.nameTextView));
        // 10 m is 600 s, matching the 600000 ms (10 × 60 × 1000) handed to the timer below.
        assertEquals("10 m, 0 s", text(home, R.id.timeTextView));

        home.findViewById(R.id.btnPushHelp).performClick();
        // The toast and the help_requests entry are checked only once the toast has appeared.
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Se avisó al coach", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.server.data().getAsJsonArray("help_requests").size());

        home.findViewById(R.id.startWod).performClick();
        Intent timer = shadowOf(home).getNextStartedActivity();
        assertEquals(StandarActivity.class.getName(), timer.getComponent().getClassName());
        assertEquals(600000L, timer.getLongExtra("time", 0));
    }

    /** An AMRAP routine hands its time to the timer in seconds, as Workout keeps it. */
    @Test
    public void amrapRoutineGivesSeconds() {
        // The Wod is written inside a Realm transaction before the fragment is built; id 77
        // matches the "77" given to newInstance.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Wod wod = realm.createObject(Wod.class);
        wod.setId(77);
        wod.setTitle("Cindy");
        // 1,200,000 ms shows as "20 m, 0 s" and reaches the timer as 1,200,000 / 1000 = 1200 s.
        wod.setDuration(1200000);
        wod.setmTypeCronometer("amrap");
        realm.commitTransaction();
        HomeActivity home = home("bruno@atom.example", DetailWodFragment.newInstance("77"));
        assertEquals("20 m, 0 s", text(home, R.id.timeTextView));
        home.findViewById(R.id.startWod).performClick();
        Intent timer = shadowOf(home).getNextStartedActivity();
        assertEquals(AmrapActivity.class.getName(), timer.getComponent().getClassName());
        // getTime returns a Long, so it is compared with a boxed 1200.
        assertEquals(Long.valueOf(1200), ((Workout) timer.getParcelableExtra("data")).getTime());
    }
}
