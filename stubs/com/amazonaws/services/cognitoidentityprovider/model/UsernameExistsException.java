// Stand-in for AWS Cognito's UsernameExistsException: a sign-up with a name already taken.
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class UsernameExistsException extends AmazonServiceException {
    public UsernameExistsException(String message) {
        super(message);
    }
}
