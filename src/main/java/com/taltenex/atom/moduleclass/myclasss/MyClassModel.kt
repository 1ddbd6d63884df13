/*
 * Sends the member's lesson requests, which are the lesson list, cancelling a lesson and updating
 * a class, and hands the results to the presenter. Each request is built inside a CreateToken
 * block that is started with refresh(). Each request then goes through send. In send, a transport
 * failure shows "Error", an unsuccessful status shows the server's message, and a successful body
 * goes to the caller's lambda.
 */
package com.taltenex.atom.moduleclass.myclasss

import com.taltenex.atom.CreateToken
import com.taltenex.atom.network.BaseClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyClassModel(val presenter: MyClassContract.Presenter) : MyClassContract.Model {

    override fun requestData() {
        CreateToken {
            // The successful body is dereferenced with !!, and a null schedule_type_cd is passed
            // on as an empty string.
            send(BaseClient().provideApiService().fetchMyLessons()) { data ->
                presenter.deliveryData(data!!.classes, data.available, data.schedule_type_cd ?: "")
            }
        }.refresh()
    }

    override fun requestCancelMyLesson(jsonObject: JSONObject) {
        // The JSON object's text becomes the request body with a JSON media type; the same is done
        // for every posted body in these models.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toString())
        CreateToken { send(BaseClient().provideApiService().cancelMyLesson(body)) { presenter.succesCancel() } }.refresh()
    }

    override fun requestUpdate(id: String) {
        CreateToken { send(BaseClient().provideApiService().updateClass(id)) { presenter.succesAssistant() } }.refresh()
    }

    // A successful response's body goes to deliver; an error shows the server's message
    private fun <T> send(call: Call<T>, deliver: (T?) -> Unit) {
        call.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                presenter.showMessage("Error")
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) deliver(response.body()) else presenter.showMessage(errorMessage(response))
            }
        })
    }

    // The "message" of the error body, or "Error" when it can't be read
    private fun errorMessage(response: Response<*>): String {
        try {
            // optString gives an empty string, not "Error", when the JSON error body has no
            // "message" key.
            return JSONObject(response.errorBody()!!.string()).optString("message")
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return "Error"
    }
}
