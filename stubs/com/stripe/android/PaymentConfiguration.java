// Stand-in for Stripe's PaymentConfiguration: holds the publishable key set by init.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {

    private static volatile PaymentConfiguration instance;

    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(Context context, String publishableKey) {
        // The key is kept only in memory here, whereas Stripe's init also saves it to
        // SharedPreferences, so that getInstance can read it back after a restart.
        instance = new PaymentConfiguration(publishableKey);
    }

    /** Throws IllegalStateException before init. */
    public static PaymentConfiguration getInstance(Context context) {
        PaymentConfiguration configuration = instance;
        if (configuration == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
        }
        return configuration;
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}
