// Stand-in for AWS Cognito's LimitExceededException: too many requests.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class LimitExceededException extends AmazonServiceException {
    public LimitExceededException(String message) {
        super(message);
    }
}
