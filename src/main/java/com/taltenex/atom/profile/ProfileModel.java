/*
 * Profile-screen model. Each request builds a Retrofit call from a new BaseClient inside a
 * CreateToken callback started with refresh(), then passes it to send. On a 2xx reply, send gives
 * the body to a per-request consumer that feeds the presenter. HTTP errors go through invalid, and
 * network failures become a plain "Error" message. setPresenter must come before any request,
 * since error and result callbacks call the presenter.
 */
package com.taltenex.atom.profile;

import androidx.core.util.Consumer;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.network.BaseClient;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Account, payments, avatar and company calls of the profile screen; outcomes go to the presenter.
 */
public class ProfileModel implements ProfileContract.Model {

    private ProfileContract.Presenter presenter;

    @Override
    public void setPresenter(ProfileContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestProfile() {
        new CreateToken(() -> send(new BaseClient().provideApiService().getProfile(),
                account -> presenter.deliveryProfile(account))).refresh();
    }

    @Override
    public void requestProduct() {
        // Only the pending payments of the product response reach the presenter.
        new CreateToken(() -> send(new BaseClient().provideApiService().getProduct(),
                products -> presenter.deliveryProducts(products.getPendingPayments()))).refresh();
    }

    @Override
    public void requestPayments() {
        // Only the list of payments already made is passed on.
        new CreateToken(() -> send(new BaseClient().provideApiService().getAlreadyPayment(),
                products -> presenter.deliveryAlreadyPayment(products.getmAlreadyPayments()))).refresh();
    }

    /**
     * The success body is ignored; only errors reach the presenter.
     */
    @Override
    public void updateImage(JSONObject image) {
        // The picture goes to member/profile as {"image": "data:image/jpeg;base64,..."}
        new CreateToken(() -> send(new BaseClient().provideApiService().updateProfile(body(image)), ignored -> { })).refresh();
    }

    @Override
    public void changeSchema(JSONObject schema) {
        // Success carries no data: the presenter is only told that the schema changed.
        new CreateToken(() -> send(new BaseClient().provideApiService().updateSchema(body(schema)),
                ignored -> presenter.changeSchema())).refresh();
    }

    // A successful response's body goes to deliver; errors go through invalid
    private <T> void send(Call<T> call, Consumer<T> deliver) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // isSuccessful means a 2xx code; the body is passed to the consumer as it comes.
                if (response.isSuccessful()) {
                    deliver.accept(response.body());
                } else {
                    invalid(response);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // The Throwable is dropped, so the screen only ever sees "Error" for a failed or
                // unreadable call.
                presenter.showMessage("Error");
            }
        });
    }

    private static RequestBody body(JSONObject jsonObject) {
        // The JSON object is sent as its string form, typed as UTF-8 JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    // A 401 ends the session; any other error shows the server's message
    private void invalid(Response<?> response) {
        if (response.code() == 401) {
            presenter.onInvalidSession();
            return;
        }
        String message = "Error";
        try {
            // Takes the error body's "message" field and keeps "Error" when it is missing or the
            // body is not JSON, e.g. {"message":"Invalid image"} shows "Invalid image".
            message = new JSONObject(response.errorBody().string()).optString("message", message);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        presenter.showMessage(message);
    }
}
