/*
 * Loads the classes of one title and books one of them, reporting each outcome to a presenter set
 * beforehand through setPresenter. Both requests are built inside a CreateToken block started with
 * refresh(). Fetch errors and transport failures go to showMessage, while a refused booking goes
 * to errorInscription with the server's message. errorMessage reads that message from the error
 * body for both calls.
 */
package com.taltenex.atom.moduleschedule;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.model.scheduler.SchedulerResponse;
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
 * Scheduler Model: the classes of one title (classes/detail) and the booking of one of them.
 **/
public class SchedulerModel implements SchedulerContract.Model {

    /**
     * Must be set through setPresenter before any request, since every callback uses it.
     */
    private SchedulerContract.Presenter presenter;

    @Override
    public void setPresenter(SchedulerContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestSchedulers(String title) {
        new CreateToken(() -> new BaseClient().provideApiService().fetchScheduler(title).enqueue(new Callback<SchedulerResponse>() {
            @Override
            public void onResponse(Call<SchedulerResponse> call, Response<SchedulerResponse> response) {
                if (response.isSuccessful()) {
                    // A successful response is expected to carry a body here; getClasses is called
                    // on it directly.
                    presenter.deliverySchedulers(response.body().getClasses());
                } else {
                    presenter.showMessage(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<SchedulerResponse> call, Throwable t) {
                presenter.showMessage("Error");
            }
        })).refresh();
    }

    @Override
    public void requestInscription(JSONObject jsonObject) {
        // MediaType.get throws on a malformed type string, unlike parse, which returns null.
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonObject.toString());
        new CreateToken(() -> new BaseClient().provideApiService().inscription(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    presenter.successInscription();
                } else {
                    // Booking errors go to errorInscription rather than showMessage, so the
                    // presenter can treat a refused booking apart from a failed fetch.
                    presenter.errorInscription(errorMessage(response));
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
            // A JSON error body without "message" yields an empty string; only unreadable or
            // non-JSON bodies fall back to "Error".
            return new JSONObject(response.errorBody().string()).optString("message");
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return "Error";
    }
}
