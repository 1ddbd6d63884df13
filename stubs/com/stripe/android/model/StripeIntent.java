// Stand-in for Stripe's StripeIntent: an intent's status.
package com.stripe.android.model;

public interface StripeIntent {

    enum Status {
        RequiresPaymentMethod,
        Succeeded
    }

    Status getStatus();
}
