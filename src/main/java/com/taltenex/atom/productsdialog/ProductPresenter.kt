/*
 * Turns view actions into model requests, and model callbacks back into view updates, for the
 * products dialog. Each request method shows progress. Where a request needs a body, the method
 * builds a JSONObject and hands it to the ProductModel held in model. The model later calls one of
 * the delivery, success or error methods, and these hide progress and forward the result to view.
 * The presenter keeps no state beyond the view and model references, so hiding the progress
 * indicator depends on the model calling back after each request. requestProductItems and
 * deliveryProductItems never touch the progress indicator.
 */
package com.taltenex.atom.productsdialog

import com.taltenex.atom.model.account.Account
import com.taltenex.atom.model.account.ConectaResponse
import com.taltenex.atom.model.account.StripeResponse
import com.taltenex.atom.model.account.WebPayResponse
import com.taltenex.atom.model.product.PendingPayment
import com.taltenex.atom.model.product.ProcessPaymentItem
import com.taltenex.atom.model.product.WebPay
import com.taltenex.atom.model.productmembership.Memberships
import com.taltenex.atom.model.productmembership.ProcessPayment
import com.taltenex.atom.model.productsitem.ProductItem

import org.json.JSONException
import org.json.JSONObject

class ProductPresenter(val view: ProductContract.View) : ProductContract.Presenter {
    /**
     * The model is built with this presenter, so it reports results back through the Presenter
     * callbacks below.
     */
    val model: ProductModel = ProductModel(this)
    override fun requestProduct() {
        view.showProgress()
        model.requestData()
    }

    override fun requestMemberships(company: String) {
        view.showProgress()
        model.requestDataMemberships(company)
    }

    /**
     * No progress indicator is shown here, which matches deliveryProductItems not hiding one.
     */
    override fun requestProductItems() {
        model.requestProductItems()
    }

    override fun requestAccount() {
        view.showProgress()
        model.requestDataAccount()
    }

    override fun deliveryAccount(account: Account) {
        view.hideProgress()
        view.requestAccount(account)
    }

    override fun postPayment(processPayment: ProcessPaymentItem) {
        view.showProgress()
        val json = JSONObject()
        // If a put throws JSONException, the trace is printed and the object is still sent to the
        // model, holding only the fields put before the failure.
        try {
            json.put("product_id", processPayment.productId)
            json.put("payment_source", processPayment.paymentSource)
            json.put("token", processPayment.token)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        model.postPaymentItem(json)
    }

    override fun postWebPay(webPay: WebPay) {
        view.showProgress()
        val json = JSONObject()
        try {
            json.put("resource_id", webPay.resourceId)
            json.put("payment_source", webPay.paymentSource)
            json.put("payment_type", webPay.paymentType)
            // payment_id is sent only when paymentType is "debt"; every other payment type leaves
            // the key out of the body.
            if (webPay.paymentType.equals("debt")) {
                json.put("payment_id", webPay.paymentId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        model.webPay(json)
    }

    /**
     * Builds the same body as postWebPay, including the "debt" rule for payment_id; only the model
     * call differs.
     */
    override fun postStripe(webPay: WebPay) {
        view.showProgress()
        val json = JSONObject()
        try {
            json.put("resource_id", webPay.resourceId)
            json.put("payment_source", webPay.paymentSource)
            json.put("payment_type", webPay.paymentType)
            if (webPay.paymentType.equals("debt")) {
                json.put("payment_id", webPay.paymentId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        model.stripe(json)
    }

    /**
     * Builds the same body as postWebPay and postStripe, then hands it to model.conekta.
     */
    override fun postConekta(webPay: WebPay) {
        view.showProgress()
        val json = JSONObject()
        try {
            json.put("resource_id", webPay.resourceId)
            json.put("payment_source", webPay.paymentSource)
            json.put("payment_type", webPay.paymentType)
            if (webPay.paymentType.equals("debt")) {
                json.put("payment_id", webPay.paymentId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        model.conekta(json)
    }

    override fun webPay(webPayResponse: WebPayResponse) {
        view.hideProgress()
        view.webPay(webPayResponse)
    }

    override fun stripe(stripeResponse: StripeResponse) {
        view.hideProgress()
        view.stripe(stripeResponse)
    }

    override fun conekta(conektaResponse: ConectaResponse) {
        view.hideProgress()
        view.conekta(conektaResponse)
    }

    /**
     * Sends the registration fields, the chosen membership_id and the payment token together as
     * one body for postDataInscription.
     */
    override fun postInscription(processPayment: ProcessPayment) {
        view.showProgress()
        val json = JSONObject()
        try {
            json.put("company", processPayment.company)
            json.put("name", processPayment.name)
            json.put("email", processPayment.email)
            json.put("email_confirmation", processPayment.emailConfirmation)
            json.put("password", processPayment.password)
            json.put("password_confirmation", processPayment.passwordConfirmation)
            json.put("phone", processPayment.phone)
            json.put("membership_id", processPayment.membershipId)
            json.put("payment_source", processPayment.paymentSource)
            json.put("token", processPayment.token)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        model.postDataInscription(json)
    }

    override fun deliveryProduct(pendingData: List<PendingPayment>) {
        view.hideProgress()
        view.loadData(pendingData)
    }

    override fun deliveryMemberships(memberships: List<Memberships>) {
        view.hideProgress()
        view.loadMemberships(memberships)
    }

    override fun successMemberships() {
        view.hideProgress()
        view.successMemberships()
    }

    /**
     * A null message still hides progress, but the view is not told about the error.
     */
    override fun errorMemberships(message: String?) {
        view.hideProgress()
        if (message != null) {
            view.errorMemberships(message)
        }
    }

    /**
     * There is no hideProgress call here, because requestProductItems never showed one.
     */
    override fun deliveryProductItems(products: List<ProductItem>) {
        view.loadProductItems(products)
    }

    /**
     * Same null rule as errorMemberships: progress is hidden, and the view gets the message only
     * when it is non-null.
     */
    override fun errorPayment(message: String?) {
        view.hideProgress()
        if (message != null) {
            view.errorPayment(message)
        }
    }

    override fun errorStripe(message: String?) {
        view.hideProgress()
        if (message != null) {
            view.errorStripe(message)
        }
    }

    override fun successPayment() {
        view.hideProgress()
        view.successPayment()
    }

    /**
     * This only hides progress; the view gets no other signal that the session is invalid.
     */
    override fun onInvalidSession() {
        view.hideProgress()
    }

    /**
     * Unlike the error callbacks, a null message is passed straight through to the view.
     */
    override fun showMessage(message: String?) {
        view.hideProgress()
        view.showMessage(message)
    }

    /**
     * Like onInvalidSession, this only hides progress and tells the view nothing else.
     */
    override fun coachError() {
        view.hideProgress()
    }

}
