/*
 * Fetches the class history through the API service and reports back to the presenter either the
 * list of fitness classes or a message text. The request is built inside the block given to
 * CreateToken, and refresh() is called on that object. Retrofit's enqueue makes the call
 * asynchronous, so results arrive in the callback rather than from requestData.
 */
package com.taltenex.atom.moduleclass.history

import com.taltenex.atom.CreateToken
import com.taltenex.atom.model.mylessons.MyLessonsResponse
import com.taltenex.atom.network.BaseClient

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryModel(val presenter: HistoryContract.Presenter) : HistoryContract.Model {

    override fun requestData() {
        CreateToken {
            BaseClient().provideApiService().getHistoryClass().enqueue(object : Callback<MyLessonsResponse>
            {
                // Network or conversion failures show only the generic text; nothing from the
                // throwable reaches the user.
                override fun onFailure(call: Call<MyLessonsResponse>, t: Throwable) {
                    presenter.showMessage("Error")
                }

                override fun onResponse(call: Call<MyLessonsResponse>, response: Response<MyLessonsResponse>) {
                    // For 401, 403 and 404 the body's "message" field is shown, or an empty string
                    // if it is missing. If the body cannot be read or parsed, the generic "Error"
                    // text is shown.
                    if (response.code() == 401 || response.code() == 404 || response.code() == 403) {
                        try {
                            //Create JSON object
                            val jsonObject = JSONObject(response.errorBody()!!.string())
                            presenter.showMessage(jsonObject.optString("message"))
                        } catch (e: IOException) {
                            e.printStackTrace()
                            presenter.showMessage("Error")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            presenter.showMessage("Error")
                        }
                    } else {
                        // Other unsuccessful codes show the generic "Error".
                        if (response.isSuccessful) {
                            // The fitness classes from the body go straight to deliveryData, where
                            // the presenter hides progress and fills the view.
                            val data = response.body()
                            val responseBody = data?.getmFitnessClasses()
                            presenter.deliveryData(responseBody!!)
                        } else {
                            presenter.showMessage("Error")
                        }
                    }
                }
            })
        }.refresh()
    }
}
