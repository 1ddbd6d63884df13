// Stand-in for AWS Cognito's SignUpResult: whether the new user is confirmed and the user's sub.
package com.amazonaws.services.cognitoidentityprovider.model;

public class SignUpResult {

    private final boolean userConfirmed;
    private final String userSub;

    public SignUpResult(boolean userConfirmed, String userSub) {
        this.userConfirmed = userConfirmed;
        this.userSub = userSub;
    }

    public Boolean getUserConfirmed() {
        return userConfirmed;
    }

    public String getUserSub() {
        return userSub;
    }
}
