// Stand-in for Stripe's ApiResultCallback: the result or the error of a Stripe call.
package com.stripe.android;

public interface ApiResultCallback<R> {
    void onSuccess(R result);

    void onError(Exception e);
}
