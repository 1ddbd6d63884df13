/*
 * Turns a payment request from the view into a JSON body for PaymentModel and maps the model's
 * callbacks back onto the view. Every outcome first hides the progress shown in generatePayment,
 * then shows a success, an error or a plain message.
 */
package com.taltenex.atom.modulepayment

import org.json.JSONException
import org.json.JSONObject

class PaymentPresenter(val view : PaymentContract.View) : PaymentContract.Presenter{

    /**
     * The model keeps this presenter and calls back into it, so results arrive through
     * successPayment, errorPayment and showMessage.
     */
    val model = PaymentModel(this)

    override fun coachError() {
    }

    override fun onInvalidSession() {
    }

    /**
     * With org.json, putting a null value removes the key, so a null argument leaves that field
     * out of the body.
     */
    override fun generatePayment(payment_id: String?, payment_type: String?, token_id: String?) {
        view.showProgress()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("payment_id", payment_id)
            jsonObject.put("payment_type", payment_type)
            jsonObject.put("token_id", token_id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The request is sent even if building the JSON failed, using whatever fields were added.
        model.requestPayment(jsonObject)
    }

    override fun successPayment() {
        view.hideProgress()
        view.showSuccesPayment()
    }

    override fun errorPayment(message: String) {
        view.hideProgress()
        view.showErrorPayment(message)
    }

    override fun showMessage(message: String?) {
        view.hideProgress()
        view.showMessage(message)
    }
}
