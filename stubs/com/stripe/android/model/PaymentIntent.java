// Stand-in for Stripe's PaymentIntent: the status of a payment and its last error.
package com.stripe.android.model;

public class PaymentIntent implements StripeIntent {

    /**
     * Only a message here; Stripe's PaymentIntent.Error also carries code, decline code and type.
     */
    public static final class Error {

        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    private final String clientSecret;
    private final Status status;
    private final Error lastPaymentError;

    public PaymentIntent(String clientSecret, Status status, Error lastPaymentError) {
        this.clientSecret = clientSecret;
        this.status = status;
        this.lastPaymentError = lastPaymentError;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public Error getLastPaymentError() {
        return lastPaymentError;
    }
}
