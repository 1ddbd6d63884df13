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
 * The survey's questions (feedback/questions/list) and the answers (feedback/questions/store).
 */
public class FeedbackModel implements FeedbackContract.Model {

    private FeedbackContract.Presenter presenter;

    @Override
    public void setPresenter(FeedbackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestQuestions(String type) {
        new CreateToken(() -> new BaseClient().provideApiService().getQuestions(type).enqueue(new Callback<FeedbackResponse>() {
            @Override
            public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                if (response.isSuccessful()) {
                    presenter.deliveryQuestions(response.body());
                } else {
                    presenter.showMessage(errorMessage(response));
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
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json.toString());
        new CreateToken(() -> new BaseClient().provideApiService().saveFeedback(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    presenter.deliverySaveRating();
                } else {
                    presenter.showMessage(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                presenter.showMessage("Error");
            }
        })).refresh();
    }

    // The "message" of the error body, or "Error" when it can't be read
    private static String errorMessage(Response<?> response) {
        try {
            return new JSONObject(response.errorBody().string()).optString("message");
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return "Error";
    }
}
