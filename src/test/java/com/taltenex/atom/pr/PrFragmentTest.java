/*
 * Opens PrFragment for a second member and checks the expandable list of personal records built
 * from that member's workout results. There are two groups: the first is named Murph, and the
 * second shows its time and max weight.
 */
package com.taltenex.atom.pr;

import static org.junit.Assert.assertEquals;

import android.view.View;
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
public class PrFragmentTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void personalRecordsListTheMembersWorkoutResultsNewestFirst() {
        Settings.saveToken(BackendServer.idToken("bruno@atom.example", null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, PrFragment.newInstance()).commitNow();
        ExpandableListView list = home.findViewById(R.id.expRecords);
        // The adapter is set only after the records arrive, so waiting for it makes getGroupCount
        // count real data.
        Backend.waitFor(() -> list.getExpandableListAdapter() != null);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // Group views are built straight from the adapter with a null convertView, so they can be
        // read without laying out the list. The time reads as minutes, then seconds.
        View murph = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        assertEquals("Murph", ((TextView) murph.findViewById(R.id.txtName)).getText().toString());
        View fran = list.getExpandableListAdapter().getGroupView(1, false, null, list);
        assertEquals("5 m, 50 s", ((TextView) fran.findViewById(R.id.txtTime)).getText().toString());
        assertEquals("Max Weight: 43", ((TextView) fran.findViewById(R.id.txtMax)).getText().toString());
    }
}
