/*
 * Fetches the news list over Retrofit and turns the HTTP outcome into presenter calls. The request
 * is built inside the block given to CreateToken, on which refresh() is then called. A successful
 * response with a body goes to deliveryNews; 401 and 404 are told apart by the message in their
 * JSON error body; every other failure, including network errors, becomes showMessage("Error").
 */
package com.taltenex.atom.news

import com.taltenex.atom.CreateToken
import com.taltenex.atom.model.news.NewsResponse
import com.taltenex.atom.network.BaseClient
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewsModel(val presenter: NewsContract.Presenter) : NewsContract.Model {
    override fun requestNews() {
        CreateToken {
            BaseClient().provideApiService().getNews()
                .enqueue(object : Callback<NewsResponse> {
                    override fun onResponse(
                        call: Call<NewsResponse>,
                        response: Response<NewsResponse>
                    ) {
                        // 401 and 404 are tested before isSuccessful, so they never fall through
                        // to the generic else branch.
                        when {
                            response.code() == 401 || response.code() == 404 -> {
                                // Handle error response
                                try {
                                    // A body that is not JSON lands in the JSONException branch
                                    // below.
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    // optString gives an empty string when "message" is absent, so
                                    // such a body goes to onInvalidSession; a 404 with "Not found"
                                    // goes to coachError.
                                    if (jObjError.optString("message")
                                            .contains("User Not Authorized") ||
                                        jObjError.optString("message").contains("Not found")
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
                            }
                            // Other error codes such as 500 show only the generic "Error".
                            // A success with a null body delivers nothing.
                            response.isSuccessful -> {
                                // Success
                                val res = response.body()
                                res?.also {
                                    presenter.deliveryNews(it)
                                }
                            }
                            else -> presenter.showMessage("Error")
                        }
                    }

                    // Network or parsing failures get the same generic message as error codes.
                    override fun onFailure(call: Call<NewsResponse>, t: Throwable) {
                        presenter.showMessage("Error")
                    }
                })
        }.refresh()
    }
}
