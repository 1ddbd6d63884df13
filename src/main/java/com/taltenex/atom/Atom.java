package com.taltenex.atom;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.regions.Regions;

/**
 * The Application. Holds the app context and the Cognito objects shared by every screen.
 */
public class Atom extends Application {

    // Cognito user pool and identity pool of the app
    private static final String USER_POOL_ID = "us-east-1_EXAMPLE";
    private static final String CLIENT_ID = "EXAMPLE_CLIENT_ID";
    private static final String IDENTITY_POOL_ID = "us-east-1:00000000-0000-0000-0000-000000000000";

    private static Context context;

    public static CognitoUserPool userPool;
    // The user that the last sign-in, reset or refresh acted on. Callers reassign it.
    public static CognitoUser cognitoUser;
    // Social sign-in (Facebook, Twitter, Google) goes through its logins map.
    public static CognitoCachingCredentialsProvider credentialsProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        // The pool's app client has no secret.
        userPool = new CognitoUserPool(context, USER_POOL_ID, CLIENT_ID, null);
        credentialsProvider = new CognitoCachingCredentialsProvider(context, IDENTITY_POOL_ID, Regions.US_EAST_1);
    }

    public static Context getAppContext() {
        return context;
    }

    public static boolean supportsBluetoothLE() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }
}
