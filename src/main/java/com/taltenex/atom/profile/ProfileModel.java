package com.taltenex.atom.profile;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.model.account.Account;
import com.taltenex.atom.model.product.ProductResponse;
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
        new CreateToken(() -> new BaseClient().provideApiService().getProfile().enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                if (response.isSuccessful()) {
                    presenter.deliveryProfile(response.body());
                } else {
                    invalid(response);
                }
            }

            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                presenter.showMessage("Error");
            }
        })).refresh();
    }

    @Override
    public void requestProduct() {
        new CreateToken(() -> new BaseClient().provideApiService().getProduct().enqueue(new Callback<ProductResponse>() {
            @Override
            public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                if (response.isSuccessful()) {
                    presenter.deliveryProducts(response.body().getPendingPayments());
                } else {
                    invalid(response);
                }
            }

            @Override
            public void onFailure(Call<ProductResponse> call, Throwable t) {
                presenter.showMessage("Error");
            }
        })).refresh();
    }

    @Override
    public void requestPayments() {
        new CreateToken(() -> new BaseClient().provideApiService().getAlreadyPayment().enqueue(new Callback<ProductResponse>() {
            @Override
            public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                if (response.isSuccessful()) {
                    presenter.deliveryAlreadyPayment(response.body().getmAlreadyPayments());
                } else {
                    invalid(response);
                }
            }

            @Override
            public void onFailure(Call<ProductResponse> call, Throwable t) {
                presenter.showMessage("Error");
            }
        })).refresh();
    }

    @Override
    public void updateImage(JSONObject image) {
        // The picture goes to member/profile as {"image": "data:image/jpeg;base64,..."}
        new CreateToken(() -> send(new BaseClient().provideApiService().updateSizes(body(image)), false)).refresh();
    }

    @Override
    public void changeSchema(JSONObject permalink) {
        new CreateToken(() -> send(new BaseClient().provideApiService().updateSchema(body(permalink)), true)).refresh();
    }

    private void send(Call<ResponseBody> call, boolean schema) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (schema) presenter.changeSchema();
                } else {
                    invalid(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                presenter.showMessage("Error");
            }
        });
    }

    private static RequestBody body(JSONObject jsonObject) {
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
            message = new JSONObject(response.errorBody().string()).optString("message", message);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        presenter.showMessage(message);
    }
}
