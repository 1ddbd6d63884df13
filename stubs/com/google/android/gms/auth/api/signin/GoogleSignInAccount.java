// Stand-in for Google Sign-In's GoogleSignInAccount: a signed-in Google user's id and email.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {

    private final String id;
    private final String email;

    public GoogleSignInAccount(String id, String email) {
        this.id = id;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    /** The device account for the email (type com.google), or null when there is no email. */
    public Account getAccount() {
        return email == null ? null : new Account(email, "com.google");
    }
}
