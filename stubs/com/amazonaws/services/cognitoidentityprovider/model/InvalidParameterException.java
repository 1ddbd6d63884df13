// Stand-in for AWS Cognito's InvalidParameterException: a missing or invalid request parameter.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class InvalidParameterException extends AmazonServiceException {
    public InvalidParameterException(String message) {
        super(message);
    }
}
