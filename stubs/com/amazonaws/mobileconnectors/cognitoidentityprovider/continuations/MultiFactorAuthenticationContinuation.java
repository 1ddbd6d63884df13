// Stand-in for AWS Cognito's MultiFactorAuthenticationContinuation: a type only; the stand-in pool asks for no MFA code.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public class MultiFactorAuthenticationContinuation {
}
