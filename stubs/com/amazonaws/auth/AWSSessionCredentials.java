// Stand-in for the AWS SDK's AWSSessionCredentials: the temporary credentials a credentials provider hands out.
package com.amazonaws.auth;

public interface AWSSessionCredentials {
    String getAWSAccessKeyId();

    String getAWSSecretKey();

    String getSessionToken();
}
