package com.taltenex.atom.moduleclass.myclasss

import com.taltenex.atom.CreateToken
import com.taltenex.atom.model.mylessons.MyLessonsResponse
import com.taltenex.atom.network.BaseClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyClassModel(val presenter: MyClassContract.Presenter) : MyClassContract.Model {

    override fun requestData() {
        CreateToken {
            BaseClient().provideApiService().fetchMyLessons().enqueue(object : Callback<MyLessonsResponse> {
                override fun onFailure(call: Call<MyLessonsResponse>, t: Throwable) {
                    presenter.showMessage("Error")
                }

                override fun onResponse(call: Call<MyLessonsResponse>, response: Response<MyLessonsResponse>) {
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        presenter.deliveryData(data.classes, data.available, data.schedule_type_cd ?: "")
                    } else {
                        presenter.showMessage(errorMessage(response))
                    }
                }
            })
        }.refresh()
    }

    override fun requestCancelMyLesson(jsonObject: JSONObject) {
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toString())
        CreateToken {
            BaseClient().provideApiService().cancelMyLesson(body).enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    presenter.showMessage("Error")
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) presenter.succesCancel() else presenter.showMessage(errorMessage(response))
                }
            })
        }.refresh()
    }

    override fun requestUpdate(id: String) {
        CreateToken {
            BaseClient().provideApiService().updateClass(id).enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    presenter.showMessage("Error")
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) presenter.succesAssistant() else presenter.showMessage(errorMessage(response))
                }
            })
        }.refresh()
    }

    // The "message" of the error body, or "Error" when it can't be read
    private fun errorMessage(response: Response<*>): String {
        try {
            return JSONObject(response.errorBody()!!.string()).optString("message")
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return "Error"
    }
}
