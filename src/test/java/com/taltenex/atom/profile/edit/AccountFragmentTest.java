/*
 * Signs a member in through LoginActivity, follows the started intent into HomeActivity, and shows
 * AccountFragment built from the loaded session. One test edits the weight and waits until the
 * stub server's member record holds the new value, then changes the password and waits for the
 * success toast. The other test submits a wrong current password and waits for the matching toast.
 */
package com.taltenex.atom.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.login.LoginActivity;
import com.taltenex.atom.util.Settings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Editing the account: sizes go to member/profile, the password to Cognito. */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {
    @Rule public Backend backend = new Backend();

    /**
     * Set by openSignedIn; field reads views from it, so openSignedIn must run first.
     */
    private AccountFragment fragment;

    /**
     * The steps depend on order: the login click, a wait for the started intent, HomeActivity
     * built from that intent, then a wait until the session is loaded, because newInstance is
     * given Settings.userSession.
     */
    private void openSignedIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userEditText)).setText("bruno@atom.example");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("Atom2024!");
        login.findViewById(R.id.loginButton).performClick();
        // peek leaves the intent queued, so getNextStartedActivity on the next line can still take
        // it.
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> Settings.userSession != null);
        fragment = AccountFragment.newInstance(Settings.userSession);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitNow();
    }

    private EditText field(int id) {
        return fragment.requireView().findViewById(id);
    }

    /**
     * Scans the server's members for id 2, which the tests treat as the signed-in member's record.
     * It returns null if that id is missing, and callers would then fail with a
     * NullPointerException.
     */
    private JsonObject bruno() {
        for (JsonElement m : backend.server.data().getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("id").getAsInt() == 2) return m.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void sizesGoToTheProfileAndThePasswordChanges() {
        openSignedIn();
        assertEquals("80", field(R.id.weightTextView).getText().toString());
        field(R.id.weightTextView).setText("82");
        // The done action on the weight field is what sends the change; no save button is pressed
        // for sizes.
        field(R.id.weightTextView).onEditorAction(EditorInfo.IME_ACTION_DONE);
        Backend.waitFor(() -> "82".equals(bruno().get("weight").getAsString()));
        // Height is still the stored value, so only the edited size was changed.
        assertEquals("178", bruno().get("height").getAsString());

        field(R.id.current).setText("Atom2024!");
        field(R.id.ednew).setText("Nueva2024!");
        field(R.id.verify).setText("Nueva2024!");
        fragment.requireView().findViewById(R.id.saveButton).performClick();
        Backend.waitFor(() -> "La contraseña se actualizó".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aWrongCurrentPasswordIsReported() {
        openSignedIn();
        // The current password differs from the one used to sign in, so the change must be
        // refused.
        field(R.id.current).setText("Atom2025!");
        field(R.id.ednew).setText("Nueva2024!");
        field(R.id.verify).setText("Nueva2024!");
        fragment.requireView().findViewById(R.id.saveButton).performClick();
        Backend.waitFor(() -> "La contraseña actual es incorrecta".equals(ShadowToast.getTextOfLatestToast()));
    }
}
