// Stand-in for Stripe's Stripe client: confirms a payment with no network, failed unless a test set it to paid (Kotlin, since the app names the constructor's context argument).
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent
import java.lang.reflect.InvocationTargetException

/**
 * confirmPayment posts to the main looper a call of the activity's onActivityResult with request
 * code 50000 and RESULT_OK, as the real flow returns from its own screen; onPaymentResult then
 * reports the intent: Succeeded when a test called setApproveForTesting(true), otherwise
 * RequiresPaymentMethod with lastPaymentError "Your card was declined.".
 */
class Stripe(context: Context, private val publishableKey: String?) {

    fun confirmPayment(activity: Activity, confirmPaymentIntentParams: ConfirmPaymentIntentParams) {
        val data = Intent()
            .putExtra(EXTRA_CLIENT_SECRET, confirmPaymentIntentParams.clientSecret)
            .putExtra(EXTRA_SUCCEEDED, approveForTesting)
        Handler(Looper.getMainLooper()).post { deliverResult(activity, data) }
    }

    /** False, with no callback, for any result that confirmPayment did not cause. */
    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null || !data.hasExtra(EXTRA_SUCCEEDED)) {
            return false
        }
        val clientSecret = data.getStringExtra(EXTRA_CLIENT_SECRET)
        val intent = if (data.getBooleanExtra(EXTRA_SUCCEEDED, false)) {
            PaymentIntent(clientSecret, StripeIntent.Status.Succeeded, null)
        } else {
            PaymentIntent(clientSecret, StripeIntent.Status.RequiresPaymentMethod, PaymentIntent.Error(DECLINED))
        }
        callback.onSuccess(PaymentIntentResult(intent))
        return true
    }

    companion object {
        internal const val PAYMENT_REQUEST_CODE = 50000
        private const val EXTRA_CLIENT_SECRET = "com.stripe.android.stub.client_secret"
        private const val EXTRA_SUCCEEDED = "com.stripe.android.stub.succeeded"
        private const val DECLINED = "Your card was declined."

        @Volatile
        private var approveForTesting = false

        /** Test use only: true makes confirmations succeed; false (the default) makes them fail. */
        @JvmStatic
        fun setApproveForTesting(approve: Boolean) {
            approveForTesting = approve
        }

        private fun deliverResult(activity: Activity, data: Intent) {
            val onActivityResult = Activity::class.java.getDeclaredMethod(
                "onActivityResult", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java
            )
            onActivityResult.isAccessible = true
            try {
                onActivityResult.invoke(activity, PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data)
            } catch (e: InvocationTargetException) {
                throw e.cause ?: e
            }
        }
    }
}
