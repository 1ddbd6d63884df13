/*
 * Drives the login screen under Robolectric against the stubbed backend from the Backend rule, and
 * checks where each sign-in outcome leads. launch starts LoginActivity from the package's launcher
 * intent. signIn types the credentials and clicks login, then waits until a next activity has
 * started or a toast has appeared, and returns the started intent or null. Tests then read the
 * server's data and the token saved in Settings to confirm what happened.
 */
package com.taltenex.atom.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.taltenex.atom.Backend;
import com.taltenex.atom.PrivacyActivity;
import com.taltenex.atom.R;
import com.taltenex.atom.dialog.CodeDialog;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.model.PrivacyResponse;
import com.taltenex.atom.stub.backend.BackendServer;
import com.taltenex.atom.util.Settings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Each test gets its own backend through this rule; its server field resolves tokens to
     * members and exposes the data those members come from.
     */
    @Rule
    public Backend backend = new Backend();

    private LoginActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Asserting the launcher target first proves that the app really starts on the login
        // screen, not just that LoginActivity can be built.
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private Intent signIn(LoginActivity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.userEditText)).setText(email);
        ((EditText) activity.findViewById(R.id.passwordEditText)).setText(password);
        activity.findViewById(R.id.loginButton).performClick();
        // Success starts an activity while failure only shows a toast, so the wait accepts either;
        // peek leaves the intent in place for the get below, which returns null when only a toast
        // appeared.
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsLoginAndSignInOpensHome() {
        LoginActivity activity = launch();
        assertEquals("Iniciar sesión", ((Button) activity.findViewById(R.id.loginButton)).getText().toString());

        Intent next = signIn(activity, "bruno@atom.example", "Atom2024!");

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The saved token must resolve on the server to the same email that was typed, so the
        // session belongs to the member who signed in.
        assertEquals("bruno@atom.example", backend.server.memberForToken(Settings.getCurrentToken()).get("email").getAsString());
    }

    @Test
    public void termsNotAcceptedOpenPrivacy() {
        Intent next = signIn(launch(), "ana@atom.example", "Atom2024!");

        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
        // The privacy screen receives the terms as a parcelable under the "data" extra, and their
        // text must equal the first company's terms in the server data.
        PrivacyResponse terms = next.getParcelableExtra("data");
        assertEquals(backend.server.data().getAsJsonArray("companies").get(0).getAsJsonObject()
                .get("terms_and_conditions").getAsString(), terms.getTerms());
    }

    @Test
    public void wrongPasswordShowsError() {
        Intent next = signIn(launch(), "bruno@atom.example", "Atom2025!");

        assertNull(next);
        assertEquals("Contraseña inválida", ShadowToast.getTextOfLatestToast());
        // A rejected password must leave no token behind.
        assertNull(Settings.getCurrentToken());
    }

    @Test
    public void wrongConfirmationCodeShowsError() {
        LoginActivity activity = launch();
        ((EditText) activity.findViewById(R.id.userEditText)).setText("diego@atom.example");
        ((EditText) activity.findViewById(R.id.passwordEditText)).setText("Atom2024!");
        activity.findViewById(R.id.loginButton).performClick();
        // This member's sign-in asks for a confirmation code, so the test waits for CodeDialog
        // itself, because a dialog meets neither condition in signIn's wait.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CodeDialog);

        CodeDialog code = (CodeDialog) ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.codeEditText)).setText("000000");
        code.findViewById(R.id.acceptButton).performClick();

        Backend.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("El código es incorrecto", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storedSessionOpensHome() {
        // With a token already stored, LoginActivity goes straight to home without any typing; the
        // activity is built without the launcher intent.
        Settings.saveToken(BackendServer.idToken("bruno@atom.example", "c0a1e5f2-0002-4a6b-9d1e-bruno0000002"));

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
