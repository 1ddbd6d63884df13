/*
 * Contract for the product and payment screens, split into Presenter, Model and View roles. The
 * Presenter has request and post methods, as well as delivery, success and error methods that
 * carry results. These result methods match the View's load, success and error methods. The Model
 * takes payment and inscription bodies as JSONObject, while the Presenter's post methods take
 * typed objects.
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
import com.taltenex.atom.util.BasePresenter
import com.taltenex.atom.util.BaseView

import org.json.JSONObject

interface ProductContract {
    /**
     * Error messages are nullable here but non-null in View, so a forwarding implementation must
     * supply a string for null.
     */
    interface Presenter: BasePresenter {
        fun requestProduct()
        fun requestProductItems()
        /**
         * Memberships are requested for a company given as a plain string.
         */
        fun requestMemberships(company: String)
        fun requestAccount()
        fun postStripe(webPay: WebPay)
        fun postConekta(webPay: WebPay)
        fun postInscription(processPayment: ProcessPayment)
        fun postPayment(processPayment: ProcessPaymentItem)
        fun postWebPay(webPay: WebPay)
        /**
         * Uses the productmembership Memberships type, not the account.memberships type shown by
         * the catalog adapter.
         */
        fun deliveryMemberships(memberships: List<Memberships>)
        fun deliveryAccount(account: Account)
        fun conekta(conektaResponse: ConectaResponse)
        fun webPay(webPayResponse: WebPayResponse)
        fun stripe(stripeResponse: StripeResponse)
        fun successPayment()
        fun errorPayment(message: String?)
        fun successMemberships()
        fun errorMemberships(message: String?)
        fun errorStripe(message: String?)
        fun deliveryProductItems(products: List<ProductItem>)
        fun deliveryProduct(pendingData: List<PendingPayment>)
    }

    interface Model {
        fun requestData()
        fun requestProductItems()
        fun requestDataMemberships(company: String)
        fun requestDataAccount()
        /**
         * Inscription and item payments are sent as separate calls with their own JSON bodies.
         */
        fun postDataInscription(jsonObject: JSONObject)
        fun postPaymentItem(jsonObject: JSONObject)
        fun webPay(jsonObject: JSONObject)
        fun stripe(jsonObject: JSONObject)
        fun conekta(jsonObject: JSONObject)
    }

    /**
     * Also inherits the progress, message and invalid-session callbacks from BaseView.
     */
    interface View: BaseView{
        fun loadData(pendingData: List<PendingPayment>)
        fun loadMemberships(memberships: List<Memberships>)
        fun loadProductItems(products: List<ProductItem>)
        fun requestAccount(account: Account)
        fun webPay(webPayResponse: WebPayResponse)
        fun stripe(stripeResponse: StripeResponse)
        fun conekta(conektaResponse: ConectaResponse)
        fun successPayment()
        fun errorPayment(message: String)
        fun successMemberships()
        fun errorMemberships(message: String)
        fun errorStripe(message: String)

    }
}
