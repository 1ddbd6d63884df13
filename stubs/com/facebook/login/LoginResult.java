// Stand-in for Facebook's LoginResult: a finished login; its token becomes the current one, as after a real login.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
        AccessToken.setCurrentAccessToken(accessToken);
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
