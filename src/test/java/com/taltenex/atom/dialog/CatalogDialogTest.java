/*
 * Builds CatalogDialog twice on a bare activity with one listener that records each call it
 * receives. It checks the preselected radio button, an accept after changing the choice, and a
 * close after changing the choice.
 */
package com.taltenex.atom.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import com.taltenex.atom.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogDialogTest {

    /** The library's filter: opens on the current type, accept hands back the one picked, close picks none. */
    @Test
    public void picksTheFilterType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The list holds Objects, so the accepted types and the "cancel" marker sit in one list in
        // call order.
        List<Object> picked = new ArrayList<>();
        CatalogDialog.OnAcceptListener listener = new CatalogDialog.OnAcceptListener() {
            @Override
            public void onAccept(CatalogDialog.Type type) {
                picked.add(type);
            }

            @Override
            public void onCancel() {
                picked.add("cancel");
            }
        };
        // The dialog starts on BOX, so the box radio button must be checked when it shows.
        CatalogDialog dialog = new CatalogDialog(activity, CatalogDialog.Type.BOX, listener);
        dialog.show();
        assertTrue(((RadioButton) dialog.findViewById(R.id.radioButtonBox)).isChecked());
        dialog.findViewById(R.id.radioButtonPersonalized).performClick();
        dialog.findViewById(R.id.accept).performClick();

        CatalogDialog again = new CatalogDialog(activity, CatalogDialog.Type.ALL, listener);
        again.show();
        // Picking a radio button and then closing reports a cancel, not the picked type.
        again.findViewById(R.id.radioButtonBox).performClick();
        again.findViewById(com.taltenex.atom.radstudio.R.id.imageViewClose).performClick();
        // Exactly two calls: PERSONALIZED from the accept and "cancel" from the close; the box
        // choice in the second dialog never reaches onAccept.
        assertEquals(List.of(CatalogDialog.Type.PERSONALIZED, "cancel"), picked);
    }
}
