/*
 * Opens HomeActivity for a given member, switches to the scores screen through its menu, and reads
 * cells of the ranking list. openScores waits for the list and its ScoreAdapter, then measures and
 * lays out the list by hand so rows can be found by position. One test checks the order, the
 * values and the white name on the member's own row. The other signs in a member with no result
 * and checks that no row is white and that the not-found text stays hidden.
 */
package com.taltenex.atom.score;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
public class ScoreFragmentTest {
    @Rule public Backend backend = new Backend();

    /**
     * Kept from openScores so a test can read views outside the list, such as the not-found text.
     */
    private HomeActivity home;

    private RecyclerView openScores(String email) {
        Settings.saveToken(BackendServer.idToken(email, null));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.optScore);
        Backend.waitFor(() -> home.findViewById(R.id.rvScores) != null);
        RecyclerView rv = home.findViewById(R.id.rvScores);
        Backend.waitFor(() -> rv.getAdapter() instanceof ScoreAdapter);
        // The list is measured and laid out at an exact 1080 by 1920 size, so the layout manager
        // creates views for the visible positions and findViewByPosition can return them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * findViewByPosition returns null for a position that is not laid out, so this fails with a
     * NullPointerException there.
     */
    private static TextView cell(RecyclerView rv, int position, int id) {
        return rv.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    @Test
    public void rankingListsMembersByRoutinesDoneAndMarksTheMembersOwnRow() {
        RecyclerView rv = openScores("ana@atom.example");
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Ana López", cell(rv, 0, R.id.nameTextView).getText().toString());
        assertEquals("2", cell(rv, 0, R.id.rutinaTextView).getText().toString());
        assertEquals("1:24:10", cell(rv, 0, R.id.timeTextView).getText().toString());
        // White text marks the row of the signed-in member.
        assertEquals(Color.WHITE, cell(rv, 0, R.id.nameTextView).getCurrentTextColor());
        assertEquals("Bruno Pérez", cell(rv, 1, R.id.nameTextView).getText().toString());
        assertNotEquals(Color.WHITE, cell(rv, 1, R.id.nameTextView).getCurrentTextColor());
    }

    @Test
    public void memberWithNoResultYetSeesTheOthersAndNoMarkedRow() {
        RecyclerView rv = openScores("carla@atom.example");
        assertEquals(2, rv.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++)
            assertNotEquals(Color.WHITE, cell(rv, i, R.id.nameTextView).getCurrentTextColor());
        // The not-found text stays hidden because the list has entries, even though the member has
        // none.
        assertEquals(View.GONE, home.findViewById(R.id.txtScoreNotFound).getVisibility());
    }
}
