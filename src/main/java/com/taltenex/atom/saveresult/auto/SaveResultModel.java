/*
 * Posts a workout result as JSON inside a CreateToken callback started by refresh(), and maps the
 * server's answer onto the presenter's result, session and error callbacks.
 */
package com.taltenex.atom.saveresult.auto;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.model.ResultResponse;
import com.taltenex.atom.network.BaseClient;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a band-tracked result to wods/result/store.
 */
public class SaveResultModel implements SaveResultContract.Model {

    private SaveResultContract.Presenter presenter;

    @Override
    public void setPresenter(SaveResultContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestSaveResult(JSONObject body) {
        // The body is built once outside the callback, so the same JSON is sent whenever the
        // callback runs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        CreateToken token = new CreateToken(() -> new BaseClient().provideApiService().saveResult(requestBody).enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                // 401 is tested before isSuccessful and leads to onInvalidSession; other non-2xx
                // codes become coachError, and only a 2xx reply delivers the ResultResponse.
                if (response.code() == 401) {
                    presenter.onInvalidSession();
                } else if (response.isSuccessful()) {
                    presenter.deliveryResult(response.body());
                } else {
                    presenter.coachError();
                }
            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                presenter.showMessage("Error");
            }
        }));
        token.refresh();
    }
}
