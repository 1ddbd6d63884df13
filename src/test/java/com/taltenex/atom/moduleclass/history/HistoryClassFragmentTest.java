/*
 * Checks the class history screen, placed directly into HomeActivity's content frame. Each row
 * shows an attended or missed status, and an attended class offers feedback. Clicking the feedback
 * area starts FeedbackActivity with the class id and the type as string extras.
 */
package com.taltenex.atom.moduleclass.history;

import static com.taltenex.atom.ClassScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.Backend;
import com.taltenex.atom.ClassScreens;
import com.taltenex.atom.R;
import com.taltenex.atom.feedback.FeedbackActivity;
import com.taltenex.atom.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Class history (fitness-classes/history): attended and missed classes; feedback from an attended one. */
@RunWith(RobolectricTestRunner.class)
public class HistoryClassFragmentTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void historyShowsStatusAndOpensFeedback() {
        ClassScreens.signIn("ana@atom.example");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its RecyclerView can be found on the
        // next line; its rows still arrive later from the server.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new HistoryClassFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.history_recycler);
        Backend.waitFor(() -> row(list, R.id.textViewName, "Crossfit") != null);
        // 106 ended with Ana booked but not confirmed; 105 attended
        TextView missed = row(list, R.id.textViewName, "Crossfit").findViewById(R.id.textViewStatus);
        // The expected labels come from getString, so the test follows the app's strings rather
        // than fixed text.
        assertEquals(activity.getString(R.string.history_lbl_fault), missed.getText().toString());
        View attended = row(list, R.id.textViewName, "Spinning");
        assertEquals(activity.getString(R.string.history_lbl_assist),
                ((TextView) attended.findViewById(R.id.textViewStatus)).getText().toString());
        // Only the attended row is checked for a visible feedback area.
        assertEquals(View.VISIBLE, attended.findViewById(R.id.linearFeedback).getVisibility());

        attended.findViewById(R.id.linearFeedback).performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // The class id is passed as the text "105", not as a number.
        assertEquals("105", feedback.getStringExtra("resourceId"));
        assertEquals("class", feedback.getStringExtra("type"));
    }
}
