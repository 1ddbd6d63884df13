package com.taltenex.atom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void termsAreShownAndAcceptingThemOpensHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userEditText)).setText("ana@atom.example");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("Atom2024!");
        login.findViewById(R.id.loginButton).performClick();
        // The login answer arrives on OkHttp's thread, so waitFor idles the main looper until a
        // start is queued. peek leaves the intent in the queue for the next line to take.
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The page is loaded as data with a base URL, so the test reads that HTML back from the
        // shadow WebView.
        String html = shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Términos y condiciones de Trilogia") && html.contains("Aviso de privacidad"));

        privacy.findViewById(R.id.btnAccept).performClick();
        Intent home = shadowOf(privacy).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The false default makes a missing key fail, just as a stored false would.
        assertTrue(privacy.getSharedPreferences("atom_settings", Context.MODE_PRIVATE).getBoolean("terms_accepted", false));
    }
}
