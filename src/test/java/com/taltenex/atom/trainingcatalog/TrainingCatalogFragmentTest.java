/*
 * Shows TrainingCatalogFragment in HomeActivity through WodTesting.home and checks the library
 * list against the stub data. The search field filters names from the second letter on, without
 * regard to case, and the cancel button restores the full list. The filter dialog from the options
 * menu narrows the list to personalized or box workouts. The list is checked after each step, so
 * the steps must keep their order.
 */
package com.taltenex.atom.trainingcatalog;

import static com.taltenex.atom.wod.WodTesting.home;
import static com.taltenex.atom.wod.WodTesting.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.util.Settings;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrainingCatalogFragmentTest {
    @Rule public Backend backend = new Backend();

    /**
     * The name view comes from the radstudio module's resources, not the app's R.
     */
    private static final int NAME = com.taltenex.atom.radstudio.R.id.textViewName;

    /** The library, its search of two or more letters and the catalog filter. */
    @Test
    public void searchAndFilter() {
        // The flag is set before the screen opens, so the fragment reads it when it loads.
        Settings.setSelectWoods(true);
        HomeActivity home = home("ana@atom.example", TrainingCatalogFragment.newInstance());
        RecyclerView list = home.findViewById(R.id.rvTraining);
        // The wait lasts until rows have arrived from the backend; an adapter alone could still be
        // empty.
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("Cindy", "Fuerza Ana", "Fran", "Murph"), rows(list, NAME));

        EditText search = home.findViewById(R.id.editTextSearch);
        // One letter does not filter, so all four rows remain.
        search.setText("f");
        assertEquals(4, list.getAdapter().getItemCount());
        // The uppercase query matches the capitalized name, so matching ignores case.
        search.setText("FR");
        assertEquals(Collections.singletonList("Fran"), rows(list, NAME));
        home.findViewById(R.id.buttonCancel).performClick();
        assertEquals(4, list.getAdapter().getItemCount());

        shadowOf(home).clickMenuItem(R.id.optSearch);
        // Each menu click opens a new dialog, so the latest dialog is looked up again before each
        // click.
        ShadowDialog.getLatestDialog().findViewById(R.id.radioButtonPersonalized).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        assertEquals(Collections.singletonList("Fuerza Ana"), rows(list, NAME));
        shadowOf(home).clickMenuItem(R.id.optSearch);
        ShadowDialog.getLatestDialog().findViewById(R.id.radioButtonBox).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        assertEquals(Arrays.asList("Cindy", "Fran", "Murph"), rows(list, NAME));
    }
}
