/*
 * Fetches the user's profile and routes the outcome to the presenter. The request is built inside
 * a lambda given to CreateToken, whose refresh() is called. The Retrofit callback then sorts the
 * response into an account delivery, a coach or session error, or a generic message.
 */
package com.taltenex.atom.home

import com.taltenex.atom.CreateToken
import com.taltenex.atom.model.account.Account
import com.taltenex.atom.network.BaseClient

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeModel (val presenter: HomeContract.Presenter) : HomeContract.Model {

    override fun requestDataAccount() {
        return CreateToken {
            BaseClient().provideApiService().getProfile().enqueue(object :
                Callback<Account> {

                override fun onResponse(call: Call<Account>, response: Response<Account>) {
                    // A 401 or 404 is sorted by the error body's JSON message. For example, a
                    // message containing "Not found" goes to coachError, and any other message
                    // goes to onInvalidSession. A body that can't be read or parsed as JSON ends
                    // in showMessage.
                    if (response.code() == 401 || response.code() == 404) {
                        try {
                            val bodyError = response.errorBody()!!
                            val jsonObject = JSONObject(bodyError.string())
                            if (jsonObject.optString("message")
                                    .contains("User Not Authorized") or jsonObject.optString("message")
                                    .contains("Not found")
                            ) {
                                presenter.coachError()
                            } else {
                                presenter.onInvalidSession()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            presenter.showMessage("Error")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            presenter.showMessage("Error")
                        }
                    } else if (response.isSuccessful) {
                        // A successful response with an empty body reaches no presenter method.
                        response.body()?.let {
                            presenter.deliveryAccount(it)
                        }
                    } else {
                        presenter.showMessage("Error")
                    }
                }

                // Transport failures land here.
                override fun onFailure(call: Call<Account>, t: Throwable) {
                    presenter.showMessage("Error")
                }
            })
        }.refresh()
    }
}
