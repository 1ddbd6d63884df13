/*
 * Drives LoginActivity and LoginPresenter against the stub user pool. signIn fills the fields and
 * presses login. waitForDialog polls until the latest dialog has a given class. accept types into
 * one field of a dialog and presses its accept button. The tests read the pending confirmation and
 * reset codes straight from Atom.userPool, so no mail is involved. The social sign-in test calls
 * the presenter through a proxy view that counts successful sign-ins.
 */
package com.taltenex.atom.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.taltenex.atom.Atom;
import com.taltenex.atom.Backend;
import com.taltenex.atom.PrivacyActivity;
import com.taltenex.atom.R;
import com.taltenex.atom.dialog.CodeDialog;
import com.taltenex.atom.dialog.NewPasswordDialog;
import com.taltenex.atom.dialog.ResetPasswordDialog;
import com.taltenex.atom.home.HomeActivity;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Confirming an account, resetting a password and the social sign-in calls. */
@RunWith(RobolectricTestRunner.class)
public class AccountRecoveryTest {
    @Rule public Backend backend = new Backend();

    /**
     * Returns right after the click; callers wait for whatever the login leads to.
     */
    private LoginActivity signIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userEditText)).setText(email);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        return login;
    }

    private static Dialog waitForDialog(Class<?> type) {
        Backend.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()));
        return ShadowDialog.getLatestDialog();
    }

    private static void accept(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
        dialog.findViewById(R.id.acceptButton).performClick();
    }

    @Test
    public void anUnconfirmedAccountIsConfirmedWithItsCodeAndSignedIn() {
        // This member is unconfirmed, so login shows a code dialog instead of signing in.
        LoginActivity login = signIn("diego@atom.example", "Atom2024!");
        // The right code is read from the pool itself.
        accept(waitForDialog(CodeDialog.class), R.id.codeEditText, Atom.userPool.getPendingConfirmationCode("diego@atom.example"));
        // peek leaves the intent in place for the get in the assertion below.
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        // Diego has not accepted the terms yet
        assertEquals(PrivacyActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A code that has been used is removed from the pending codes.
        assertNull(Atom.userPool.getPendingConfirmationCode("diego@atom.example"));
    }

    @Test
    public void aWrongCodeLeavesTheAccountUnconfirmed() {
        LoginActivity login = signIn("diego@atom.example", "Atom2024!");
        // Keeps the pending code from before the attempt, to check below that it is unchanged.
        String code = Atom.userPool.getPendingConfirmationCode("diego@atom.example");
        accept(waitForDialog(CodeDialog.class), R.id.codeEditText, "000000");
        // The condition holds at once, so this only passes through Backend.waitFor once before the
        // checks.
        Backend.waitFor(() -> true);

        // A rejected code starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(code, Atom.userPool.getPendingConfirmationCode("diego@atom.example"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheMailedCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.resetPasswordTextView).performClick();
        // The email is typed with spaces and capitals, but the reset code is looked up under the
        // trimmed lower-case form, so the flow must normalise it.
        accept(waitForDialog(ResetPasswordDialog.class), R.id.emailEditText, " Bruno@Atom.example ");

        Dialog newPassword = waitForDialog(NewPasswordDialog.class);
        ((EditText) newPassword.findViewById(R.id.passwordEditText)).setText("Nueva2024!");
        ((EditText) newPassword.findViewById(R.id.passwordConfirmEditText)).setText("Nueva2024!");
        // accept fills the code field last, after both password fields are set.
        accept(newPassword, R.id.codeEditText, Atom.userPool.getPendingResetCode("bruno@atom.example"));
        // A successful reset shows this toast, so waiting for its text marks the reset as done.
        Backend.waitFor(() -> "La contraseña se actualizó".equals(ShadowToast.getTextOfLatestToast()));

        // With the new password the confirmed member goes straight to HomeActivity, unlike the
        // unconfirmed member, who goes to the privacy screen.
        LoginActivity again = signIn("bruno@atom.example", "Nueva2024!");
        Backend.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void socialSignInsHandTheirTokensToTheCredentialsProvider() {
        // A one-element array, so the lambda can increment it.
        int[] signedIn = {0};
        // A dynamic proxy implements the view interface; it counts successSigin calls and returns
        // null for every method.
        LoginContract.View view = (LoginContract.View) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LoginContract.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("successSigin")) signedIn[0]++;
                    return null;
                });
        LoginPresenter presenter = new LoginPresenter(view, new LoginModel());

        presenter.siginWithFacebook(new LoginResult(new AccessToken("fb-token", "app", "u1")));
        // The Facebook token is stored under the graph.facebook.com login key.
        assertEquals("fb-token", Atom.credentialsProvider.getLogins().get("graph.facebook.com"));

        presenter.siginWithTwitter(new TwitterSession(new TwitterAuthToken("tw-token", "tw-secret"), 7L, "ana"));
        // The Twitter login value is the token and the secret joined by a semicolon.
        assertEquals("tw-token;tw-secret", Atom.credentialsProvider.getLogins().get("api.twitter.com"));

        presenter.siginWithGoogle(new GoogleSignInAccount("g1", "ana@atom.example"));
        // The Google sign-in finishes asynchronously; a count of 3 means all three sign-ins
        // reported success.
        Backend.waitFor(() -> signedIn[0] == 3);
        assertNotNull(Atom.credentialsProvider.getLogins().get("accounts.google.com"));
        // Once the logins are in place, the provider can hand out session credentials.
        assertNotNull(Atom.credentialsProvider.getCredentials().getSessionToken());
    }
}
