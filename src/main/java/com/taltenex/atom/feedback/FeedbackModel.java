/*
 * Loads the feedback questions of one type and stores a rating. Each request first waits for
 * CreateToken to refresh the session, so it carries the newest token there is. Results, invalid
 * sessions and errors all go to the presenter. setPresenter must run before either request,
 * because every callback reads that field.
 */
package com.taltenex.atom.feedback;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.model.feedback.FeedbackResponse;
import com.taltenex.atom.network.BaseClient;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * feedback/questions/list?type= and feedback/questions/store.
 */
public class FeedbackModel implements FeedbackContract.Model {

    private FeedbackContract.Presenter presenter;

    @Override
    public void setPresenter(FeedbackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestQuestions(String type) {
        // The call is built inside the listener, so it starts only after refresh has finished,
        // whether the refresh worked or not.
        new CreateToken(() -> new BaseClient().provideApiService().getQuestions(type).enqueue(new Callback<FeedbackResponse>() {
            @Override
            public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                // For 401 and 404 the message in the error body decides the path. For example, a
                // 404 whose message contains "Not found" goes to coachError, and a 401 with any
                // other message goes to onInvalidSession.
                if (response.code() == 401 || response.code() == 404) {
                    try {
                        JSONObject json = new JSONObject(response.errorBody().string());
                        if (json.optString("message").contains("User Not Authorized") ||
                                json.optString("message").contains("Not found"))
                            presenter.coachError();
                        else
                            presenter.onInvalidSession();
                    } catch (IOException | JSONException e) {
                        // An error body that can't be read, or that isn't JSON, ends as a plain
                        // "Error" message.
                        e.printStackTrace();
                        presenter.showMessage("Error");
                    }
                } else if (response.isSuccessful()) {
                    presenter.deliveryQuestions(response.body());
                } else {
                    // Any other failing status, such as 500, shows "Error".
                    presenter.showMessage("Error");
                }
            }

            @Override
            public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                presenter.showMessage("Error");
            }
        })).refresh();
    }

    @Override
    public void requestSaveRating(JSONObject json) {
        new CreateToken(() -> {
            // The JSON object is sent unchanged as a UTF-8 JSON body.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
            new BaseClient().provideApiService().saveFeedback(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Unlike requestQuestions, only 401 ends the session here. A 404 shows
                    // "Error".
                    if (response.code() == 401) {
                        presenter.onInvalidSession();
                    } else if (response.isSuccessful()) {
                        presenter.deliverySaveRating();
                    } else {
                        presenter.showMessage("Error");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    presenter.showMessage("Error");
                }
            });
        }).refresh();
    }
}
