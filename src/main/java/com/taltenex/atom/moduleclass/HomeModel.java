/*
 * Loads the user's account and the branch list from the API and routes each outcome to the
 * presenter. Each request is built inside a lambda handed to CreateToken, whose refresh() is
 * called straight after construction, and responses arrive in Retrofit callbacks. setPresenter
 * must be called before either request, which HomePresenter's constructor does.
 */
package com.taltenex.atom.moduleclass;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.model.BranchResponse;
import com.taltenex.atom.model.account.Account;
import com.taltenex.atom.network.BaseClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeModel implements HomeInterface.Model {

    /**
     * Set through setPresenter, and every callback below dereferences it.
     */
    private HomeInterface.Presenter presenter;

    @Override
    public void setPresenter(HomeInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestAccount() {
        new CreateToken(() -> new BaseClient().provideApiService().getProfile().enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                // On 401 or 404 the "message" field of the error body's JSON decides the route: a
                // 404 with "Not found" goes to coachError, while a 401 with any other text, or
                // with no message at all, goes to onInvalidSession.
                if (response.code() == 401 || response.code() == 404) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.optString("message").contains("User Not Authorized") || jObjError.optString("message").contains("Not found")) {
                            presenter.coachError();
                        } else {
                            presenter.onInvalidSession();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An unreadable body or malformed JSON shows the generic "Error", which in
                        // HomePresenter also hides progress.
                        presenter.showMessage("Error");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        presenter.showMessage("Error");
                    }
                } else if (response.isSuccessful()) {
                    presenter.accountResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                // Retrofit calls this instead of onResponse when the request fails before any HTTP
                // response is handled, such as on a network error.
                presenter.showMessage("Error");
            }
        })).refresh();
    }

    @Override
    public void requestBranches() {
        new CreateToken(() -> new BaseClient().provideApiService().getBranch().enqueue(new Callback<BranchResponse>() {
            @Override
            public void onResponse(Call<BranchResponse> call, Response<BranchResponse> response) {
                // Routes 401 and 404 the same way as the account request, except that a read or
                // JSON error here is only logged and the presenter gets no call.
                if (response.code() == 401 || response.code() == 404) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.optString("message").contains("User Not Authorized") || jObjError.optString("message").contains("Not found")) {
                            presenter.coachError();
                        } else {
                            presenter.onInvalidSession();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (response.isSuccessful()) {
                    presenter.loadBranches(response.body());
                }
            }

            @Override
            public void onFailure(Call<BranchResponse> call, Throwable t) {
                presenter.showMessage("Error");
            }
        })).refresh();
    }
}
