// Stand-in for AWS Cognito's UserNotConfirmedException: a user who has not confirmed sign-up.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class UserNotConfirmedException extends AmazonServiceException {
    public UserNotConfirmedException(String message) {
        super(message);
    }
}
