/*
 * Opens the feedback screen with the isPr extra for a signed-in member and waits for the questions
 * to load from the stub backend. It rates both questions and enters a comment in the dialog that
 * then appears. It then checks that the stored feedback entry holds the comment and the average
 * rating.
 */
package com.taltenex.atom.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void ratingEveryQuestionAndCommentingStoresTheAnswers() {
        Settings.saveToken(BackendServer.idToken("ana@atom.example", null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("isPr", true);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The pager adapter and the question view appear only after the questions load, so the
        // test waits for both.
        Backend.waitFor(() -> pager.getAdapter() != null && activity.findViewById(R.id.tQuestion) != null);
        // The fixture gives two questions, one page each.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("¿Cómo calificarías tu entrenamiento de hoy?", ((TextView) activity.findViewById(R.id.tQuestion)).getText().toString());

        ((QuestionFragment) ((FeedbackPageAdapter) pager.getAdapter()).getItem(0)).ratingBar.setRating(4);
        ((QuestionFragment) ((FeedbackPageAdapter) pager.getAdapter()).getItem(1)).ratingBar.setRating(5);
        // After both ratings the latest dialog is the comment dialog.
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.edComment)).setText("Muy bien");
        comment.findViewById(R.id.accept).performClick();

        // The activity finishes once the answers are sent, so the backend data is complete to read
        // after this.
        Backend.waitFor(activity::isFinishing);
        JsonObject stored = backend.server.data().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("Muy bien", stored.get("comment").getAsString());
        // The average of 4 and 5 is 4.5; a delta of 0 demands that exact value.
        assertEquals(4.5, stored.get("average").getAsDouble(), 0);
    }
}
