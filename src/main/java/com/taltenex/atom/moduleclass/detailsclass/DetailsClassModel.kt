/*
 * Fetches one class's details and reports back through the presenter. A successful reply hands the
 * class to deliveryData, and failures are reported with showMessage. The call is enqueued, so the
 * result arrives in a callback after requestData has returned.
 */
package com.taltenex.atom.moduleclass.detailsclass

import com.taltenex.atom.CreateToken
import com.taltenex.atom.model.classe.FitnessClassResponse
import com.taltenex.atom.network.BaseClient

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DetailsClassModel(val presenter: DetailsClassContract.Presenter) : DetailsClassContract.Model {

    override fun requestData(id: String) {
        // The call is built inside the block passed to CreateToken, and refresh() is then called
        // on it.
        CreateToken {
            BaseClient().provideApiService().fitnessClassDetails(id)
                .enqueue(object : Callback<FitnessClassResponse> {
                    // Transport failures, such as having no connection, land here apart from HTTP
                    // error codes and show the fixed text Error.
                    override fun onFailure(call: Call<FitnessClassResponse>, t: Throwable) {
                        presenter.showMessage("Error")
                    }

                    override fun onResponse(
                        call: Call<FitnessClassResponse>,
                        response: Response<FitnessClassResponse>
                    ) {
                        // For 401, 403 and 404 the error body's JSON "message" is shown, and
                        // optString yields an empty string when that key is missing. An unreadable
                        // or non-JSON body is logged, and the fixed text "Error" is shown.
                        if (response.code() == 401 || response.code() == 404 || response.code() == 403) {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                presenter.showMessage(jObjError.optString("message"))
                            } catch (e: IOException) {
                                e.printStackTrace()
                                presenter.showMessage("Error")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                presenter.showMessage("Error")
                            }
                            return
                        }
                        // Any other failing status code shows the fixed text "Error".
                        if (response.isSuccessful) {
                            // A successful status has to carry a body, and its fitnessClass is
                            // passed on as it is.
                            presenter.deliveryData(response.body()!!.fitnessClass)
                        } else {
                            presenter.showMessage("Error")
                        }
                    }
                })
        }.refresh()
    }
}
