package com.taltenex.atom.moduleclass.homev2;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.model.classe.ClasseResponse;
import com.taltenex.atom.network.BaseClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches classes for a date and branch and routes the outcome to the presenter.
 */
public class HomeClassModel implements HomeClassV2Contract.Model {

    private HomeClassV2Contract.Presenter presenter;

    @Override
    public void setPresenter(HomeClassV2Contract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestClasses(String date, String branchId) {
        // The request runs inside the lambda given to CreateToken, and refresh() is called right
        // after construction. date and branchId are passed to getClassesList unchanged and in
        // that order.
        new CreateToken(() -> new BaseClient().provideApiService().getClassesList(date, branchId).enqueue(new Callback<ClasseResponse>() {
            @Override
            public void onResponse(Call<ClasseResponse> call, Response<ClasseResponse> response) {
                // 401 or 404: a message containing either phrase becomes coachError, and anything
                // else becomes onInvalidSession. Other failing codes show the generic "Error".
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
                        presenter.onInvalidSession();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        presenter.onInvalidSession();
                    }
                } else if (response.isSuccessful()) {
                    presenter.loadClasses(response.body());
                } else {
                    presenter.showMessage("Error");
                }
            }

            @Override
            public void onFailure(Call<ClasseResponse> call, Throwable t) {
                presenter.showMessage("Error");
            }
        })).refresh();
    }
}
