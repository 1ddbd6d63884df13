/*
 * Fetches products, product items, memberships and the profile, and posts membership and item
 * payments and the three gateway charges. Each call is built inside a CreateToken block started
 * with refresh(), using the member API service. The shared answer callback decides the outcome: a
 * successful body goes to the given handler, 401 ends the session, and other errors pass a message
 * to onError. Membership, item and Stripe calls route errors to their own presenter methods, while
 * the rest show them as messages.
 */
package com.taltenex.atom.productsdialog

import com.taltenex.atom.CreateToken
import com.taltenex.atom.model.account.Account
import com.taltenex.atom.model.account.ConectaResponse
import com.taltenex.atom.model.account.StripeResponse
import com.taltenex.atom.model.account.WebPayResponse
import com.taltenex.atom.model.product.ProductResponse
import com.taltenex.atom.model.productmembership.MembershipResponse
import com.taltenex.atom.model.productsitem.ProductItemResponse
import com.taltenex.atom.network.BaseClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Store and payment calls of the product screens; every answer goes back to the presenter.
 */
class ProductModel(val presenter: ProductContract.Presenter) : ProductContract.Model {

    override fun requestData() {
        CreateToken {
            // Only the pendingPayments of the product response reach the presenter.
            BaseClient().provideApiService().getProduct().enqueue(answer { presenter.deliveryProduct(it.pendingPayments) })
        }.refresh()
    }

    override fun requestProductItems() {
        CreateToken {
            BaseClient().provideApiService().getProductItem().enqueue(answer { presenter.deliveryProductItems(it.products) })
        }.refresh()
    }

    override fun requestDataMemberships(company: String) {
        CreateToken {
            BaseClient().provideApiService().getMembership(company).enqueue(answer { presenter.deliveryMemberships(it.memberships) })
        }.refresh()
    }

    override fun requestDataAccount() {
        CreateToken {
            BaseClient().provideApiService().getProfile().enqueue(answer<Account> { presenter.deliveryAccount(it) })
        }.refresh()
    }

    override fun postDataInscription(jsonObject: JSONObject) {
        CreateToken {
            // Membership errors go to errorMemberships with the server's message; a 401 still ends
            // the session through answer.
            BaseClient().provideApiService().savePaymentMemberships(body(jsonObject))
                .enqueue(answer<ResponseBody>({ presenter.errorMemberships(it) }) { presenter.successMemberships() })
        }.refresh()
    }

    override fun postPaymentItem(jsonObject: JSONObject) {
        CreateToken {
            // Item payment errors go to errorPayment; success carries no data to the presenter.
            BaseClient().provideApiService().savePaymentItem(body(jsonObject))
                .enqueue(answer<ResponseBody>({ presenter.errorPayment(it) }) { presenter.successPayment() })
        }.refresh()
    }

    override fun webPay(jsonObject: JSONObject) {
        CreateToken {
            // webPay and conekta keep the default onError, so their errors show as plain messages.
            BaseClient().provideApiService().webPay(body(jsonObject)).enqueue(answer<WebPayResponse> { presenter.webPay(it) })
        }.refresh()
    }

    override fun stripe(jsonObject: JSONObject) {
        CreateToken {
            // Stripe is the only gateway whose errors get a dedicated presenter method.
            BaseClient().provideApiService().stripe(body(jsonObject))
                .enqueue(answer<StripeResponse>({ presenter.errorStripe(it) }) { presenter.stripe(it) })
        }.refresh()
    }

    override fun conekta(jsonObject: JSONObject) {
        CreateToken {
            BaseClient().provideApiService().conekta(body(jsonObject)).enqueue(answer<ConectaResponse> { presenter.conekta(it) })
        }.refresh()
    }

    /**
     * Shared by every post in this class: the JSON object's text with a JSON media type.
     */
    private fun body(jsonObject: JSONObject): RequestBody =
        RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toString())

    /**
     * 401 ends the session; another error hands the server's message to onError (by default shown
     * as a message); a failed call shows "Error".
     */
    private fun <T> answer(onError: (String?) -> Unit = { presenter.showMessage(it) }, onBody: (T) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // Success needs both a 2xx status and a body: a 2xx with no body is not 401, so it
            // reaches onError, where errorBody() is null for a successful response, the !! throws,
            // and the exception's message is passed on.
            if (response.isSuccessful && body != null) {
                onBody(body)
            } else if (response.code() == 401) {
                presenter.onInvalidSession()
            } else {
                // optString gives an empty string when "message" is missing; any exception while
                // reading or parsing passes its own message, which may be null.
                onError(try {
                    JSONObject(response.errorBody()!!.string()).optString("message")
                } catch (e: Exception) {
                    e.message
                })
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // A transport failure always shows "Error", bypassing onError, so custom error
            // handlers never see it.
            presenter.showMessage("Error")
        }
    }
}
