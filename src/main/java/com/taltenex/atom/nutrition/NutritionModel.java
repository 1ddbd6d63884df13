/*
 * Loads the active nutrition plans for the given type and saves band sync data, both through
 * CreateToken blocks started with refresh(). The presenter must first be set through setPresenter.
 * For plans, a 401 or 404 whose error message mentions authorization or a missing record goes to
 * coachError, any other such message ends the session, and an unreadable body shows "Error". For
 * the band sync, only 401 ends the session.
 */
package com.taltenex.atom.nutrition;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.model.plan.DataPlan;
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
 * nutritions/active?type= ("general" for the box's plan, "" for the member's) and bands/results.
 */
public class NutritionModel implements NutritionContract.Model {

    /**
     * Set through setPresenter before any request; every callback calls it.
     */
    private NutritionContract.Presenter presenter;

    @Override
    public void setPresenter(NutritionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestPlan(String gym) {
        new CreateToken(() -> new BaseClient().provideApiService().fetchPlans(gym).enqueue(new Callback<DataPlan>() {
            @Override
            public void onResponse(Call<DataPlan> call, Response<DataPlan> response) {
                // Checked before isSuccessful; 401 and 404 are non-2xx, so only this branch sees
                // them.
                if (response.code() == 401 || response.code() == 404) {
                    try {
                        JSONObject json = new JSONObject(response.errorBody().string());
                        if (json.optString("message").contains("User Not Authorized") ||
                                json.optString("message").contains("Not found"))
                            presenter.coachError();
                        else
                            presenter.onInvalidSession();
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        // Unlike NotificationModel, an unreadable error body here shows "Error"
                        // instead of ending the session.
                        presenter.showMessage("Error");
                    }
                } else if (response.isSuccessful()) {
                    // A successful response is expected to carry a body; getNutritionPlans is
                    // called on it directly.
                    presenter.deliveryPlan(response.body().getNutritionPlans());
                } else {
                    presenter.showMessage("Error");
                }
            }

            @Override
            public void onFailure(Call<DataPlan> call, Throwable t) {
                presenter.showMessage("Error");
            }
        })).refresh();
    }

    @Override
    public void requestSyncBand(JSONObject dataSync) {
        new CreateToken(() -> {
            // Built inside the block, so the body is created at the moment the call is made.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataSync.toString());
            new BaseClient().provideApiService().saveSyncBand(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only 401 ends the session here; a 404 on sync is a plain "Error", unlike in
                    // requestPlan.
                    if (response.code() == 401) {
                        presenter.onInvalidSession();
                    } else if (response.isSuccessful()) {
                        presenter.successSyncBand();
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
