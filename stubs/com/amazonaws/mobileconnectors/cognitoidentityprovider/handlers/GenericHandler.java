// Stand-in for AWS Cognito's GenericHandler: success or failure of a call with no result.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

public interface GenericHandler {
    void onSuccess();

    void onFailure(Exception exception);
}
