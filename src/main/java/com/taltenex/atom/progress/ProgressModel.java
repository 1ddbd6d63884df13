/*
 * Fetches progress data with BaseClient's fetchDynamicProgress inside a CreateToken callback and
 * routes each outcome to the presenter. setPresenter must be called before requestGraphs, because
 * every callback uses the presenter.
 */
package com.taltenex.atom.progress;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.network.BaseClient;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgressModel implements ProgressContract.Model {

    private ProgressContract.Presenter presenter;

    @Override
    public void setPresenter(ProgressContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestGraphs() {

        // The request is built inside the callback handed to CreateToken. It runs only when
        // CreateToken invokes that callback after refresh().
        new CreateToken(() -> {
            new BaseClient()
                    .provideApiService()
                    .fetchDynamicProgress()
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // For 401 or 404 the error message decides the outcome. "User Not
                            // Authorized" or "Not found" goes to coachError, and anything else
                            // ends the session. An unreadable error body is logged and shown as "Error".
                            if(response.code() == 401 || response.code() == 404)
                                try{
                                    // The error body can be read only once. {"message":"Not
                                    // found"} leads to coachError. A missing message gives an
                                    // empty string from optString, which ends the session.
                                    String message = new JSONObject(response.errorBody().string()).optString("message");
                                    if(message.contains("User Not Authorized") || message.contains("Not found"))
                                        presenter.coachError();
                                    else presenter.onInvalidSession();
                                }catch (IOException | JSONException e){
                                    e.printStackTrace();
                                    presenter.showMessage("Error");
                                }
                            else
                                if(response.isSuccessful())
                                    presenter.deliveryGraphs(response.body());
                                else presenter.showMessage("Error");
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Network or conversion failures also show a plain "Error".
                            presenter.showMessage("Error");
                        }
                    });
        }).refresh();
    }
}
