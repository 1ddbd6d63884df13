/*
 * Sends the presenter's JSON to the API service: inscription for a bike booking,
 * fitnessWaitingList for the waiting list. Each call is built inside the lambda given to
 * CreateToken, whose refresh() is called right after, and is enqueued asynchronously through
 * Retrofit. On an HTTP 200, the response's "message" field goes to successInscription or
 * successList. Any other status code, an unreadable error body or a transport failure goes to
 * errorInscription, for both requests.
 */
package com.taltenex.atom.bike

import com.taltenex.atom.CreateToken
import com.taltenex.atom.network.BaseClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class BikeModel(val presenter :BikeContract.Presenter) :BikeContract.Model{
    override fun requestBike(jsonObject: JSONObject) {
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The body is the JSON text as given, for example {"fitness_class_id":"42","ref":"8"}.
        val body = RequestBody.create(JSON, jsonObject.toString())
        CreateToken {
            // A new BaseClient is created for each request.
            val call: Call<ResponseBody> = BaseClient().provideApiService().inscription(body)
            call.enqueue(object : Callback<ResponseBody> {

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Only exactly 200 counts as success; a 201 or 204 takes this error path.
                    if (response.code() != 200) {
                        try {
                            var res = response.errorBody()!!.string()
                            val jsonObject = JSONObject(res)
                            // optString gives "" when the key is absent, so {"message":"Full"}
                            // reports "Full" and {} reports an empty message.
                            var message = jsonObject.optString("message")
                            presenter.errorInscription(message)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            presenter.errorInscription("Error")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            presenter.errorInscription("Error")
                        }
                    } else if (response.isSuccessful) {
                        var res = response.body()!!.string()
                        val jsonObject = JSONObject(res)
                        var message = jsonObject.optString("message")
                        presenter.successInscription(message)

                    }
                }

                // Transport failures are reported through errorInscription.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    presenter.errorInscription(t.message ?: "")
                }

            })
        }.refresh()
    }

    /**
     * Same flow as requestBike except for the endpoint and the success callback; failures still go
     * to errorInscription.
     */
    override fun requestList(jsonObject: JSONObject) {
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = RequestBody.create(JSON, jsonObject.toString())
        CreateToken {
            val call: Call<ResponseBody> = BaseClient().provideApiService().fitnessWaitingList(body)
            call.enqueue(object : Callback<ResponseBody> {

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // As in requestBike, any status other than 200 is read as an error body.
                    if (response.code() != 200) {
                        try {
                            var res = response.errorBody()!!.string()
                            val jsonObject = JSONObject(res)
                            var message = jsonObject.optString("message")
                            presenter.errorInscription(message)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            presenter.errorInscription("Error")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            presenter.errorInscription("Error")
                        }
                    } else if (response.isSuccessful) {
                        var res = response.body()!!.string()
                        val jsonObject = JSONObject(res)
                        var message = jsonObject.optString("message")
                        // Success is reported through successList, which the view handles
                        // separately from a booking.
                        presenter.successList(message)

                    }
                }

                // A Throwable without a message is reported as an empty string.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    presenter.errorInscription(t.message ?: "")
                }

            })
        }.refresh()
    }

}
