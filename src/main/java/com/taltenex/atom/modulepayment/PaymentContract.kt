/*
 * Sets the payment contract: Model sends a JSON request, View shows success or an error, and
 * Presenter starts a payment from ids and a token and receives the outcome.
 */
package com.taltenex.atom.modulepayment

import com.taltenex.atom.util.BasePresenter
import com.taltenex.atom.util.BaseView
import org.json.JSONObject

interface PaymentContract {

    interface Model {
        fun requestPayment(jsonObject: JSONObject)
    }

    interface View : BaseView {
        fun showErrorPayment(message: String)
        fun showSuccesPayment()
    }

    interface Presenter : BasePresenter {
        fun generatePayment(payment_id: String?, payment_type: String?, token_id: String?)
        fun successPayment()
        fun errorPayment(message: String)
    }
}
