// Stand-in for AWS Cognito's ChallengeContinuation: a type only; the stand-in pool sets no challenge.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public class ChallengeContinuation {
}
