// Stand-in for AWS Cognito's CognitoCachingCredentialsProvider: keeps the provider logins and makes plain credentials from them, with no network.
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class CognitoCachingCredentialsProvider {

    private final String identityPoolId;
    private Map<String, String> logins = new HashMap<>();
    private AWSSessionCredentials credentials;

    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
        this.identityPoolId = identityPoolId;
    }

    /** Replaces the logins (provider name to token); credentials made before are dropped. */
    public synchronized void setLogins(Map<String, String> logins) {
        this.logins = logins == null ? new HashMap<>() : new HashMap<>(logins);
        this.credentials = null;
    }

    public synchronized Map<String, String> getLogins() {
        return Collections.unmodifiableMap(logins);
    }

    /** Makes new credentials for the current logins. */
    public synchronized void refresh() {
        final String session = identityPoolId + "|" + new TreeMap<>(logins);
        final String key = "STUBKEY" + Integer.toHexString(session.hashCode()).toUpperCase();
        credentials = new AWSSessionCredentials() {
            @Override
            public String getAWSAccessKeyId() {
                return key;
            }

            @Override
            public String getAWSSecretKey() {
                return "stub-secret";
            }

            @Override
            public String getSessionToken() {
                return session;
            }
        };
    }

    public synchronized AWSSessionCredentials getCredentials() {
        if (credentials == null) {
            refresh();
        }
        return credentials;
    }
}
