/*
 * Checks the records screen, opened from the optRecord menu item. The adapter class on expRecords
 * tells which tab is shown: RecordWorkoutAdapter for workout results, RecordAdapter for the
 * routines of the btnLocal tab. Group views are made with a null convertView, so they are inflated
 * and filled without laying out the list. The second test expects zero groups, with the not-found
 * text shown, on the routines tab.
 */
package com.taltenex.atom.wod.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {
    @Rule public Backend backend = new Backend();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void recordsShowTheWorkoutResultsThenTheRoutineTimesOfTheLocalTab() {
        Settings.saveToken(BackendServer.idToken("ana@atom.example", null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.optRecord);
        // expRecords exists only once the records fragment is in place, so the wait comes before
        // the lookup.
        Backend.waitFor(() -> home.findViewById(R.id.expRecords) != null);
        ExpandableListView list = home.findViewById(R.id.expRecords);
        Backend.waitFor(() -> list.getExpandableListAdapter() instanceof RecordWorkoutAdapter);
        ExpandableListAdapter workouts = list.getExpandableListAdapter();
        // The first workout group is Fran.
        assertEquals("Fran", text(workouts.getGroupView(0, false, null, list), R.id.txtName));

        home.findViewById(R.id.btnLocal).performClick();
        Backend.waitFor(() -> list.getExpandableListAdapter() instanceof RecordAdapter);
        ExpandableListAdapter records = list.getExpandableListAdapter();
        assertEquals(1, records.getGroupCount());
        View header = records.getGroupView(0, false, null, list);
        // The routine name is shown inside literal quote marks.
        assertEquals("\"Pierna y glúteo\"", text(header, R.id.txtName));
        // best (shortest) of the two stored times, 2450 s
        assertEquals("40 m, 50 s", text(header, R.id.txtTime));
        // Both stored times appear as children of that one group.
        assertEquals(2, records.getChildrenCount(0));
    }

    /** The routines tab with no general routine done says so, though the member has personal ones. */
    @Test
    public void aTabWithNoRecordsOfItsTypeSaysNoneFound() {
        // False picks the routines tab, where only general routines are expected to count; the
        // member's personal ones must not show there.
        Settings.setSelectWoods(false);
        Settings.saveToken(BackendServer.idToken("ana@atom.example", null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.optRecord);
        Backend.waitFor(() -> home.findViewById(R.id.expRecords) != null);
        ExpandableListView list = home.findViewById(R.id.expRecords);
        Backend.waitFor(() -> list.getExpandableListAdapter() instanceof RecordAdapter);
        assertEquals(0, list.getExpandableListAdapter().getGroupCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tRecordNotFound).getVisibility());
    }
}
