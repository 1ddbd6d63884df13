// Stand-in for AWS Cognito's NotAuthorizedException: a wrong password, a disabled user or no signed-in session.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class NotAuthorizedException extends AmazonServiceException {
    public NotAuthorizedException(String message) {
        super(message);
    }
}
