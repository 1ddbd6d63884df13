// Stand-in for the AWS SDK's AmazonServiceException: a service error carrying the service's message.
package com.amazonaws;

public class AmazonServiceException extends RuntimeException {

    private final String errorMessage;

    public AmazonServiceException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
