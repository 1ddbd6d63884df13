/*
 * Covers the detail screen for a class with numbered places, opened from the lessons list on the
 * home screen. openSpinning waits for the Spinning row, clicks it, checks the target class of the
 * started intent and builds SppiningActivityV2 from it. pick selects a spinner place by its label.
 * The tests book a place and see it shown on reopening, change the server data under an open
 * screen so the booking is refused, and check the button when the member is already on a waiting
 * list.
 */
package com.taltenex.atom.modulesppining;

import static com.taltenex.atom.ClassScreens.find;
import static com.taltenex.atom.ClassScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taltenex.atom.Backend;
import com.taltenex.atom.ClassScreens;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A class whose places are numbered: the detail screen books the place picked. */
@RunWith(RobolectricTestRunner.class)
public class SppiningActivityV2Test {
    @Rule public Backend backend = new Backend();

    private SppiningActivityV2 openSpinning(HomeActivity home) {
        // The lessons list fills asynchronously, so the row is looked up and clicked only once a
        // row with the text Spinning exists.
        Backend.waitFor(() -> row(find(home, R.id.rvLessons), R.id.textViewName, "Spinning") != null);
        row(find(home, R.id.rvLessons), R.id.textViewName, "Spinning").performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SppiningActivityV2.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SppiningActivityV2.class, intent).setup().get();
    }

    private static void pick(Spinner places, String place) {
        // Labels are compared with equals, so spinner items must be strings such as "4". If
        // nothing matches, the selection is left unchanged; with duplicate labels the last match
        // wins.
        for (int i = 0; i < places.getCount(); i++)
            if (place.equals(places.getItemAtPosition(i))) places.setSelection(i);
    }

    @Test
    public void pickedPlaceIsBookedAndShownOnTheNextOpen() {
        ClassScreens.signIn("ana@atom.example");
        ActivityController<HomeActivity> home = ClassScreens.openClasses();
        SppiningActivityV2 detail = openSpinning(home.get());
        pick(detail.findViewById(R.id.spPlace), "4");
        detail.findViewById(R.id.buttonAcceptOk).performClick();
        Backend.waitFor(detail::isFinishing);

        // Home is paused and resumed to let the lessons list reload. The wait then holds until the
        // Spinning row's action button shows the reserved label.
        home.pause().resume();
        Backend.waitFor(() -> home.get().getString(R.string.reserved).contentEquals(((android.widget.Button)
                row(find(home.get(), R.id.rvLessons), R.id.textViewName, "Spinning").findViewById(R.id.buttonAction)).getText()));
        SppiningActivityV2 again = openSpinning(home.get());
        TextView place = again.findViewById(R.id.textViewPlace);
        // place_class holds a $ that the screen replaces with the booked place, so it must read
        // with 4 in place of $. The accept button is gone once a place is booked.
        assertEquals(again.getString(R.string.place_class).replace("$", "4"), place.getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.buttonAcceptOk).getVisibility());
    }

    @Test
    public void placeTakenMeanwhileIsRefused() {
        ClassScreens.signIn("ana@atom.example");
        SppiningActivityV2 detail = openSpinning(ClassScreens.openClasses().get());
        pick(detail.findViewById(R.id.spPlace), "3");
        // Carla takes place 3 of class 101 while the screen is open
        backend.server.data().getAsJsonArray("assistances").add(ClassScreens.assistance(101, 3, "3"));
        detail.findViewById(R.id.buttonAcceptOk).performClick();
        Backend.waitFor(() -> ClassScreens.showsText(detail, "El lugar 3 ya está ocupado"));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void tapOnWaitingListButtonLeavesNoProgress() {
        // The edit holds the data object's monitor, so it is atomic for any server code that
        // synchronizes on that object. The first class gets capacity 1, and member 1 is put on the
        // waiting list of class 101.
        synchronized (backend.server.data()) {
            // class 101 full with Bruno's place, Ana already on its waiting list
            backend.server.data().getAsJsonArray("classes").get(0).getAsJsonObject().addProperty("capacity", 1);
            JsonObject w = new JsonObject();
            w.addProperty("id", 1);
            w.addProperty("class_id", 101);
            w.addProperty("member_id", 1);
            w.addProperty("ref", "1");
            backend.server.data().getAsJsonArray("waiting_list").add(w);
        }
        ClassScreens.signIn("ana@atom.example");
        SppiningActivityV2 detail = openSpinning(ClassScreens.openClasses().get());
        assertEquals(detail.getString(R.string.in_waiting_list), ((TextView) detail.findViewById(R.id.buttonAcceptOk)).getText().toString());
        pick(detail.findViewById(R.id.spPlace), "1");
        detail.findViewById(R.id.buttonAcceptOk).performClick();
        // When the member is already on the waiting list, tapping the button must not leave the
        // screen's dialog showing.
        assertFalse(detail.dialog.isShowing());
    }
}
