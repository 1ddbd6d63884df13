package com.taltenex.atom.moduleclass.myclasss;

import static com.taltenex.atom.ClassScreens.find;
import static com.taltenex.atom.ClassScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.taltenex.atom.Backend;
import com.taltenex.atom.ClassScreens;
import com.taltenex.atom.R;
import com.taltenex.atom.dialog.CancelDialog;
import com.taltenex.atom.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** My classes (classes): a confirmed cancel (DELETE classes/assistance) takes the class off the list. */
@RunWith(RobolectricTestRunner.class)
public class MyClassFragmentTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void cancelRemovesTheClass() {
        ClassScreens.signIn("ana@atom.example");
        cancelSpinning(ClassScreens.openClasses().get());
    }

    @Test
    public void afterTheScreenIsRecreatedCancelStillRemovesTheClass() {
        ClassScreens.signIn("ana@atom.example");
        ActivityController<HomeActivity> controller = ClassScreens.openClasses();
        Backend.waitFor(() -> row(find(controller.get(), R.id.rvMyClass), R.id.textViewName, "Spinning") != null);
        controller.recreate();
        cancelSpinning(controller.get());
    }

    private static void cancelSpinning(HomeActivity activity) {
        // Ana's booking of class 107, two days ahead
        Backend.waitFor(() -> row(find(activity, R.id.rvMyClass), R.id.textViewName, "Spinning") != null);
        row(find(activity, R.id.rvMyClass), R.id.textViewName, "Spinning").findViewById(R.id.buttonAction).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CancelDialog);
        dialog.findViewById(R.id.accept).performClick();
        Backend.waitFor(() -> ClassScreens.showsText(activity, activity.getString(R.string.msg_success_class_cancel)));
        Backend.waitFor(() -> row(find(activity, R.id.rvMyClass), R.id.textViewName, "Spinning") == null);
        assertEquals(View.VISIBLE, find(activity, R.id.lbl_empty).getVisibility());
    }
}
