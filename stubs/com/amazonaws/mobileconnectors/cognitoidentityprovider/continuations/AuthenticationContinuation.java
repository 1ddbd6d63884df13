// Stand-in for AWS Cognito's AuthenticationContinuation: takes the sign-in details and lets the sign-in go on.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import java.util.function.Consumer;

public class AuthenticationContinuation {

    private final Consumer<AuthenticationDetails> signIn;
    private AuthenticationDetails details;

    /** signIn receives the details set here when continueTask runs. */
    public AuthenticationContinuation(Consumer<AuthenticationDetails> signIn) {
        this.signIn = signIn;
    }

    public void setAuthenticationDetails(AuthenticationDetails authenticationDetails) {
        this.details = authenticationDetails;
    }

    public void continueTask() {
        signIn.accept(details);
    }
}
