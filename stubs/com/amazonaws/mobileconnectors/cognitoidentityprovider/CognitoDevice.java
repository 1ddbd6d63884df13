// Stand-in for AWS Cognito's CognitoDevice: a type only; the stand-in pool remembers no devices and passes null.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoDevice {
}
