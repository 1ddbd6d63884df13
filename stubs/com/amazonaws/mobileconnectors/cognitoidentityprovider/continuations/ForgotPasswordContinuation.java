// Stand-in for AWS Cognito's ForgotPasswordContinuation: takes the reset code and the new password and lets the reset go on.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import java.util.function.BiConsumer;

public class ForgotPasswordContinuation {

    private final BiConsumer<String, String> reset;
    private String verificationCode;
    private String password;

    /** reset receives the code and the new password when continueTask runs. */
    public ForgotPasswordContinuation(BiConsumer<String, String> reset) {
        this.reset = reset;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void continueTask() {
        reset.accept(verificationCode, password);
    }
}
