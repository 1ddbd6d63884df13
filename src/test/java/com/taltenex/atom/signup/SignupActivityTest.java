/*
 * Opens SignupActivity from LoginActivity's menu, fills it through filled, and checks the create
 * button against the stub user pool. A valid form leaves a pending confirmation code for the email
 * and shows SuccessDialog, whose main view leads back to LoginActivity. An email that is already
 * registered yields a toast instead. A blank last name is marked on its field and creates nothing.
 * One test recreates the screen while the date picker is open and waits for the picker fragment to
 * be removed.
 */
package com.taltenex.atom.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.taltenex.atom.Atom;
import com.taltenex.atom.Backend;
import com.taltenex.atom.R;
import com.taltenex.atom.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {
    @Rule public Backend backend = new Backend();

    private static void type(SignupActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Gender is picked from the dialog that its field opens, while the birth date is typed in
     * directly, which skips the date picker.
     */
    private static SignupActivity filled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login).clickMenuItem(R.id.optSignup);
        SignupActivity a = Robolectric.buildActivity(SignupActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(a, R.id.nameEditText, "Elena");
        type(a, R.id.lastNameEditText, "Ruiz");
        type(a, R.id.passwordEditText, "Atom2024!");
        type(a, R.id.emailEditText, "elena@atom.example");
        type(a, R.id.phoneEditText, "5512345678");
        a.findViewById(R.id.genderEditText).performClick();
        AlertDialog gender = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the gender list is clicked; the first test checks the label this writes into
        // the field.
        shadowOf(gender).clickOnItem(1);
        type(a, R.id.birthDateEditText, "1990-05-01");
        return a;
    }

    @Test
    public void signUpCreatesTheCognitoUserAndLeadsToLogin() {
        SignupActivity a = filled();
        assertEquals("Femenino", ((EditText) a.findViewById(R.id.genderEditText)).getText().toString());
        a.findViewById(R.id.createButton).performClick();
        // The success dialog appears only after the pool accepts the new user.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);

        // A pending confirmation code shows the user was created but is not yet confirmed.
        assertNotNull(Atom.userPool.getPendingConfirmationCode("elena@atom.example"));
        Dialog success = ShadowDialog.getLatestDialog();
        success.findViewById(R.id.main).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEmailAlreadyRegisteredIsReported() {
        SignupActivity a = filled();
        // Only the email changes, to one the stub pool already holds, so that is the only reason
        // for the failure.
        type(a, R.id.emailEditText, "ana@atom.example");
        a.findViewById(R.id.createButton).performClick();
        Backend.waitFor(() -> "User already exists".equals(ShadowToast.getTextOfLatestToast()));
        // The failure must not also show the success dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SuccessDialog);
    }

    @Test
    public void aRecreatedScreenClosesTheDatePickerThatHasLostItsField() {
        // Built directly without going through login, because only the date field matters here.
        ActivityController<SignupActivity> controller = Robolectric.buildActivity(SignupActivity.class).setup();
        controller.get().findViewById(R.id.birthDateEditText).performClick();
        // The picker is a fragment tagged "datePicker", so its presence can be checked through the
        // fragment manager.
        Backend.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("datePicker") != null);
        controller.recreate();
        // The fragment manager restores the picker after recreate; the test expects it to be
        // removed, because the field it wrote into belonged to the old activity.
        Backend.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("datePicker") == null);
    }

    @Test
    public void anEmptyFieldIsMarkedAndNothingIsSent() {
        SignupActivity a = filled();
        // Spaces only, so the check must count a blank value as empty.
        type(a, R.id.lastNameEditText, "  ");
        a.findViewById(R.id.createButton).performClick();
        // The condition already holds, so the assertions run as soon as waitFor returns.
        Backend.waitFor(() -> true);

        assertEquals("Campo vacio", ((EditText) a.findViewById(R.id.lastNameEditText)).getError().toString());
        // No pending code means no sign-up request reached the pool.
        assertNull(Atom.userPool.getPendingConfirmationCode("elena@atom.example"));
    }
}
