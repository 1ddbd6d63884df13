package com.taltenex.atom.feedback;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.model.feedback.FeedbackResponse;
import com.taltenex.atom.network.BaseClient;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Survey questions from feedback/questions/list; the ratings go to feedback/questions/store.
 */
public class FeedbackModel implements FeedbackContract.Model {

    private FeedbackContract.Presenter presenter;

    @Override
    public void setPresenter(FeedbackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestQuestions(String type) {
        CreateToken token = new CreateToken(() -> new BaseClient().provideApiService().getQuestions(type).enqueue(new Callback<FeedbackResponse>() {
            @Override
            public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                if (response.code() == 401) {
                    presenter.onInvalidSession();
                } else if (response.isSuccessful()) {
                    presenter.deliveryQuestions(response.body());
                } else {
                    presenter.showMessage("Error");
                }
            }

            @Override
            public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                presenter.showMessage("Error");
            }
        }));
        token.refresh();
    }

    @Override
    public void requestSaveRating(JSONObject json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        CreateToken token = new CreateToken(() -> new BaseClient().provideApiService().saveFeedback(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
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
        }));
        token.refresh();
    }
}
