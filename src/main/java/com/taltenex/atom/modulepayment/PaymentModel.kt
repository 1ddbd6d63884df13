/*
 * Sends a payment request to the API and reports the outcome to the presenter given at
 * construction. requestPayment turns the JSON object into a UTF-8 JSON body and builds the
 * asynchronous call inside a lambda passed to CreateToken, then calls refresh on it. Retrofit then
 * calls back to successPayment, errorPayment or showMessage depending on how the call ended.
 */
package com.taltenex.atom.modulepayment

import com.taltenex.atom.CreateToken
import com.taltenex.atom.network.BaseClient
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentModel(val presenter : PaymentContract.Presenter) : PaymentContract.Model {
    override fun requestPayment(jsonObject: JSONObject) {
       val json = jsonObject.toString()
       val body: RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
       // The call is only built here, inside the lambda; when it is sent depends on CreateToken,
       // and the refresh call below is the only trigger shown.
       val create = CreateToken {
           BaseClient().provideApiService().savePayment(body).enqueue(object : Callback<ResponseBody?> {
               override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                   if (response.isSuccessful && response != null) {
                       presenter.successPayment()
                   } else {
                       // The error body is expected to look like {"error":[{"message":"..."}]}.
                       // The message of the first array element is passed to errorPayment, or an
                       // empty string if that element has no message field.
                       try {
                           val jObjError = JSONObject(response.errorBody()!!.string())
                           presenter.errorPayment(JSONObject(jObjError.getJSONArray("error").opt(0).toString()).optString("message"))
                       } catch (e: IOException) {
                           e.printStackTrace()
                           presenter.errorPayment(e.message ?: "Error")
                       } catch (e: JSONException) {
                           // A parse failure reaches the presenter only when the exception has a
                           // message; otherwise the presenter is not told.
                           e.message?.let { presenter.errorPayment(it) }
                           // called when we are unable to parse the response body
                       }
                   }
               }

               // This covers transport failures, when no HTTP response arrived, and gives only a
               // generic text instead of a server message.
               override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                   presenter.showMessage("Error")
               }
           })
       }
        create.refresh()
    }
}
