package com.taltenex.atom;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.taltenex.atom.util.Settings;

/**
 * Refreshes the Cognito session, stores its id token and then runs the listener, which makes the
 * API call. The listener runs once whether or not the refresh worked: without a fresh token the
 * server answers 401 and the caller's own invalid-session path takes over.
 */
public class CreateToken {

    public interface Listener {
        void onToken();
    }

    private final Listener listener;

    public CreateToken(Listener listener) {
        this.listener = listener;
    }

    public void refresh() {
        CognitoUser user = Atom.cognitoUser != null ? Atom.cognitoUser : Atom.userPool.getCurrentUser();
        if (user == null) {
            listener.onToken();
            return;
        }
        user.getSessionInBackground(new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
                Settings.saveToken(String.valueOf(userSession.getIdToken().getJWTToken()));
                listener.onToken();
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
                // No stored credentials to sign in again with: go on with the token we have
                listener.onToken();
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
                listener.onToken();
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
                listener.onToken();
            }

            @Override
            public void onFailure(Exception exception) {
                listener.onToken();
            }
        });
    }
}
