// Stand-in for AWS Cognito's CognitoUser: one user name of the stand-in pool; each *InBackground call does its work at once and posts its callbacks to the main looper.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;

import static com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool.post;

public class CognitoUser {

    private final CognitoUserPool pool;
    private final String userId;

    CognitoUser(CognitoUserPool pool, String userId) {
        this.pool = pool;
        this.userId = userId;
    }

    /**
     * Always asks for the details through getAuthenticationDetails; continueTask then checks them
     * and posts onSuccess (with a null device) or onFailure.
     */
    public void getSessionInBackground(AuthenticationHandler callback) {
        AuthenticationContinuation continuation = new AuthenticationContinuation(details -> {
            try {
                CognitoUserSession session = pool.authenticate(userId, details);
                post(() -> callback.onSuccess(session, null));
            } catch (AmazonServiceException e) {
                post(() -> callback.onFailure(e));
            }
        });
        post(() -> callback.getAuthenticationDetails(continuation, userId));
    }

    /**
     * forcedAliasCreation is ignored here; the SDK sends it with the confirmation, where it lets
     * the service move an alias that another user already holds.
     */
    public void confirmSignUpInBackground(String confirmationCode, boolean forcedAliasCreation, GenericHandler callback) {
        try {
            pool.confirmSignUp(userId, confirmationCode);
            post(callback::onSuccess);
        } catch (AmazonServiceException e) {
            post(() -> callback.onFailure(e));
        }
    }

    /** Posts getResetCode; the continuation may be tried again after a wrong code. */
    public void forgotPasswordInBackground(ForgotPasswordHandler callback) {
        try {
            pool.requestReset(userId);
        } catch (AmazonServiceException e) {
            post(() -> callback.onFailure(e));
            return;
        }
        ForgotPasswordContinuation continuation = new ForgotPasswordContinuation((code, password) -> {
            try {
                pool.confirmReset(userId, code, password);
                post(callback::onSuccess);
            } catch (AmazonServiceException e) {
                post(() -> callback.onFailure(e));
            }
        });
        post(() -> callback.getResetCode(continuation));
    }

    public void changePasswordInBackground(String oldUserPassword, String newUserPassword, GenericHandler callback) {
        try {
            pool.changePassword(userId, oldUserPassword, newUserPassword);
            post(callback::onSuccess);
        } catch (AmazonServiceException e) {
            post(() -> callback.onFailure(e));
        }
    }

    public void getDetailsInBackground(GetDetailsHandler callback) {
        try {
            CognitoUserDetails details = pool.details(userId);
            post(() -> callback.onSuccess(details));
        } catch (AmazonServiceException e) {
            post(() -> callback.onFailure(e));
        }
    }

    public void signOut() {
        pool.signOut(userId);
    }
}
