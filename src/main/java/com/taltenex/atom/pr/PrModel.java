/*
 * Fetches the user's workout records over Retrofit and reports the outcome to the presenter. The
 * request is built in a lambda given to CreateToken, and token.refresh() is called next, so the
 * call is made whenever CreateToken runs that lambda. On a 401 or 404, the error body's message
 * decides between coachError and onInvalidSession. Success passes the body to
 * deliveruuRecordWorkouts, and any other code, an unreadable error body or a network failure sends
 * "Error". setPResenter must run before a request, since every callback goes through presenter.
 */
package com.taltenex.atom.pr;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.model.wod.workout.WorkRecordResponse;
import com.taltenex.atom.network.BaseClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrModel implements PrContract.Model {

  /**
   * Set by PrPresenter's constructor through setPResenter.
   */
  private PrContract.Presenter presenter;

  @Override
  public void setPResenter(final PrContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void requestRecordsWorkout() {
    CreateToken token = new CreateToken(() -> new BaseClient().provideApiService().fetchRecordWorkout().enqueue(
        new Callback<WorkRecordResponse>() {
          @Override
          public void onResponse(final Call<WorkRecordResponse> call,
              final Response<WorkRecordResponse> response) {

            if (response.code() == 401 || response.code() == 404) {
              try {
                JSONObject object = new JSONObject(response.errorBody().string());
                // Either message text leads to coachError, while any other 401 or 404 message
                // counts as an invalid session.
                if (object.optString("message").contains("User Not Authorized") ||
                    object.optString("message").contains("Not found")) {
                  presenter.coachError();
                } else {
                  presenter.onInvalidSession();
                }
              } catch (IOException e) {
                e.printStackTrace();
                presenter.showMessage("Error");
              } catch (JSONException e) {
                e.printStackTrace();
                presenter.showMessage("Error");
              }
            } else if (response.isSuccessful()) {
              // The body goes to the presenter as it arrives, without a null check.
              presenter.deliveruuRecordWorkouts(response.body());
            } else {
              presenter.showMessage("Error");
            }
          }

          @Override
          public void onFailure(final Call<WorkRecordResponse> call, final Throwable throwable) {
            presenter.showMessage("Error");
          }
        }
    ));
    token.refresh();
  }
}
