// Stand-in for Google Play services' GoogleAuthUtil: makes a token from the account's email, with no network.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class GoogleAuthUtil {

    private static final String AUDIENCE = "audience:server:client_id:";

    private GoogleAuthUtil() {
    }

    /**
     * header.payload.sig, each part base64url without padding; the payload is {"email":..} plus
     * "aud" when the scope names an audience.
     */
    public static String getToken(Context context, Account account, String scope) throws IOException, GoogleAuthException {
        if (account == null || account.name == null || account.name.isEmpty()) {
            throw new GoogleAuthException("BadUsername");
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("email", account.name);
        if (scope != null && scope.startsWith(AUDIENCE)) {
            payload.addProperty("aud", scope.substring(AUDIENCE.length()));
        }
        return base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(payload.toString()) + ".sig";
    }

    private static String base64Url(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
