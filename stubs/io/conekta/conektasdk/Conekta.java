// Stand-in for the Conekta SDK's Conekta: the public key, and the switch that decides whether cards are approved.
package io.conekta.conektasdk;

import android.app.Activity;

public final class Conekta {

    private static volatile String publicKey;
    private static volatile boolean approveForTesting;

    private Conekta() {
    }

    public static void setPublicKey(String key) {
        publicKey = key;
    }

    public static String getPublicKey() {
        return publicKey;
    }

    /** Collects nothing: the stand-in sends no device data anywhere. */
    public static void collectDevice(Activity activity) {
    }

    /** Test use only: true makes Token.create hand out a token; false (the default) declines every card. */
    public static void setApproveForTesting(boolean approve) {
        approveForTesting = approve;
    }

    static boolean approves() {
        return approveForTesting;
    }
}
