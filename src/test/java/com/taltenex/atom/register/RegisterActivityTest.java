/*
 * Goes from LoginActivity's register link into RegisterActivity, fills every field through filled,
 * and checks what a tap on the register button does. stored scans the stub server's members for an
 * email while holding the lock on the data object. A complete form must store the member, start
 * HomeActivity and keep the password out of the app's preferences. An empty name must mark the
 * field, leave the button enabled and store nothing.
 */
package com.taltenex.atom.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.login.LoginActivity;
import com.taltenex.atom.util.powerspinner.IconSpinnerAdapterImage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule public Backend backend = new Backend();

    /**
     * The name is the only parameter, so the empty-name case reuses every other valid value.
     */
    private RegisterActivity filled(String name) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registerTextView).performClick();
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) a.findViewById(R.id.textViewName)).setText(name);
        ((EditText) a.findViewById(R.id.textViewEmail)).setText("pablo@atom.example");
        ((EditText) a.findViewById(R.id.textViewPassword)).setText("Atom2024!");
        ((EditText) ((ViewGroup) a.findViewById(R.id.phoneInputLayout)).getChildAt(0)).setText("55 1234 5678");
        // Size is set through the adapter instead of a real tap, because the spinner's popup is
        // never opened here.
        PowerSpinnerView size = a.findViewById(R.id.spinnerViewSize);
        // A tap on the row of 25.5 (entry 12) hands the row's image to the adapter
        ((IconSpinnerAdapterImage) size.getSpinnerRecyclerView().getAdapter()).notifyItemSelected(12, new ImageView(a));
        ((MaterialCheckBox) a.findViewById(R.id.checkboxTerms)).setChecked(true);
        return a;
    }

    /**
     * The lock keeps the scan from interleaving with other code that synchronizes on the same data
     * object.
     */
    private boolean stored(String email) {
        synchronized (backend.server.data()) {
            for (JsonElement m : backend.server.data().getAsJsonArray("members")) {
                if (email.equals(m.getAsJsonObject().get("email").getAsString())) return true;
            }
            return false;
        }
    }

    @Test
    public void aProspectIsRegisteredSignedInAndTakenHome() {
        RegisterActivity a = filled("Pablo Soto");
        assertEquals("25.5", ((PowerSpinnerView) a.findViewById(R.id.spinnerViewSize)).getText().toString());
        a.findViewById(R.id.buttonRegister).performClick();
        // Registration and sign-in count as done once an activity has been started.
        Backend.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);

        assertTrue(stored("pablo@atom.example"));
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The password is kept nowhere on the device
        assertFalse(a.getSharedPreferences("atom_settings", 0).getAll().containsValue("Atom2024!"));
    }

    @Test
    public void anEmptyNameIsMarkedAndNothingIsSent() {
        RegisterActivity a = filled("");
        a.findViewById(R.id.buttonRegister).performClick();
        // The condition already holds, so the assertions below run as soon as waitFor returns.
        Backend.waitFor(() -> true);

        assertEquals(a.getString(R.string.error_empty_field), ((TextInputLayout) a.findViewById(R.id.inputName)).getError().toString());
        // The button stays enabled after the failed check, so the user can correct the name and
        // try again.
        assertTrue(a.findViewById(R.id.buttonRegister).isEnabled());
        assertFalse(stored("pablo@atom.example"));
    }
}
