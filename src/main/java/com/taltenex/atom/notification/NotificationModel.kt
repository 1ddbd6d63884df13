/*
 * Fetches the member's notifications and marks notifications as seen, each call built inside a
 * CreateToken block started with refresh(). For the list, a 401 or 404 is told apart by the
 * message in its error body. Messages about authorization or a missing record go to coachError,
 * while any other message or an unreadable body ends the session. A successful body is delivered
 * and other statuses show "Error". The seen call only reports transport failures.
 */
package com.taltenex.atom.notification

import com.taltenex.atom.CreateToken
import com.taltenex.atom.model.notificationv2.NotificationV2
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

class NotificationModel(val presenter: NotificationContract.Presenter) : NotificationContract.Model {

    override fun requestData() {
        CreateToken {
            BaseClient().provideApiService().getNotificationList()
                .enqueue(object : Callback<NotificationV2> {
                    override fun onResponse(call: Call<NotificationV2>, response: Response<NotificationV2>) {
                        // 401 and 404 get their own branch; being non-2xx, they never reach
                        // isSuccessful, and every other non-2xx status lands in else.
                        when {
                            response.code() == 401 || response.code() == 404 -> {
                                try {
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    // contains, not equals: e.g. a message "User Not Authorized
                                    // for this box" goes to coachError, while a 401 saying "Token
                                    // expired" goes to onInvalidSession.
                                    if (jObjError.optString("message").contains("User Not Authorized") ||
                                        jObjError.optString("message").contains("Not found")
                                    ) {
                                        presenter.coachError()
                                    } else {
                                        presenter.onInvalidSession()
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    // An error body that can't be read or parsed is treated as an
                                    // invalid session, the same as an unmatched message.
                                    presenter.onInvalidSession()
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    presenter.onInvalidSession()
                                }
                            }
                            response.isSuccessful -> {
                                // A successful response with no body is dropped without telling
                                // the presenter.
                                response.body()?.also {
                                    presenter.deliveryNotifications(it)
                                }
                            }
                            else -> presenter.showMessage("Error")
                        }
                    }

                    override fun onFailure(call: Call<NotificationV2>, t: Throwable) {
                        presenter.showMessage("Error")
                    }
                })
        }.refresh()
    }

    override fun setNotification(data: JSONObject) {
        CreateToken {
            val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), data.toString())
            BaseClient().provideApiService().seenNotification(body)
                .enqueue(object : Callback<ResponseBody> {
                    // The server's answer is ignored, whether success or error; only a transport
                    // failure reaches the presenter.
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        presenter.showMessage("Error")
                    }
                })
        }.refresh()
    }
}
