/*
 * Makes the four score-screen network calls through Retrofit and reports each outcome to the
 * presenter. Each method builds its call inside a lambda given to CreateToken, which refresh() is
 * called on, and enqueues it so the response arrives asynchronously. In every callback, 401 and
 * 404 are decided by the error body's message, other failures show a message, and a success passes
 * the body, or a list or id taken from it, to one presenter delivery method. setPresenter must be
 * called before any request, since every callback reports through that field.
 */
package com.taltenex.atom.score;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.model.account.Account;
import com.taltenex.atom.model.score.ScoreResponse;
import com.taltenex.atom.model.scorev2.ScoreV2Response;
import com.taltenex.atom.model.wod.WorkoutResponse;
import com.taltenex.atom.network.BaseClient;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScoreModel implements ScoreContract.Model {

    /**
     * Set by the ScorePresenter constructor; a callback that runs while it is unset would fail on
     * its first report.
     */
    private ScoreContract.Presenter presenter;

    @Override
    public void setPresenter(ScoreContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestData() {
        // The call is created only when CreateToken runs this lambda, not directly by requestData.
        new CreateToken(() -> {
            Call<List<ScoreResponse>> call = new BaseClient().provideApiService().getScores();
            // enqueue returns at once. On Android, Retrofit delivers onResponse and onFailure on
            // the main thread, so the presenter can update views from them.
            call.enqueue(new Callback<List<ScoreResponse>>() {
                @Override
                public void onResponse(Call<List<ScoreResponse>> call, Response<List<ScoreResponse>> response) {
                    // For 401 or 404, the error body's "message" is checked. Either text leads to
                    // coachError, which only hides progress. Anything else ends the session. If
                    // the body cannot be read or is not JSON, the exception is printed and the
                    // "Error" message is shown.
                    if(response.code() == 401 || response.code() == 404) {
                        JSONObject jObjError = null;
                        try {
                            jObjError = new JSONObject(response.errorBody().string());
                            // The match is by substring, so a longer message containing either
                            // phrase also counts. A body without a message key ends the session,
                            // since optString then gives text that matches neither phrase.
                            if(jObjError.optString("message").contains("User Not Authorized")
                                    || jObjError.optString("message").contains("Not found")) {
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
                    } else {
                        // Non-success codes other than 401 and 404 show the "Error" message.
                        if (response.isSuccessful()) {
                            // The list is passed as received; the presenter hands it to the view
                            // unchanged.
                            presenter.deliveryData(response.body());
                        } else {
                            presenter.showMessage("Error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<ScoreResponse>> call, Throwable t) {
                    // Network and conversion failures arrive here and always show the fixed text,
                    // never the exception's message.
                    presenter.showMessage("Error");
                }
            });
        }).refresh();
    }

    @Override
    public void requestDataV2(String wodId) {
        new CreateToken(() -> {
            // wodId is the selected spinner entry's id as text; the General entry sends "0".
            Call<ScoreV2Response> call = new BaseClient().provideApiService().fetchWorkoutScore(wodId);
            call.enqueue(new Callback<ScoreV2Response>() {
                @Override
                public void onResponse(Call<ScoreV2Response> call, Response<ScoreV2Response> response) {
                    // Uses the same 401/404 rules as requestData.
                    if(response.code() == 401 || response.code() == 404) {
                        JSONObject jObjError = null;
                        try {
                            jObjError = new JSONObject(response.errorBody().string());
                            if(jObjError.optString("message").contains("User Not Authorized")
                                    || jObjError.optString("message").contains("Not found")) {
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

                    } else {
                        if (response.isSuccessful()) {
                            // Only the results list inside the body is delivered, and its order
                            // becomes the ranking order in ScoreV2Adapter.
                            presenter.deliveryDataV2(response.body().getWorkoutResults());
                        } else {
                            presenter.showMessage("Error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ScoreV2Response> call, Throwable t) {
                    // Unlike requestData, this shows the throwable's own message.
                    presenter.showMessage(t.getMessage());
                }
            });
        }).refresh();
    }

    @Override
    public void getUser() {
        new CreateToken(() -> {
            // The profile is fetched first on every load, because its id both drives the next
            // request and decides which row is highlighted.
            Call<Account> call = new BaseClient().provideApiService().getProfile();
            call.enqueue(new Callback<Account>() {
                @Override
                public void onResponse(Call<Account> call, Response<Account> response) {
                    if(response.code() == 401 || response.code() == 404) {
                        JSONObject jObjError = null;
                        try {
                            jObjError = new JSONObject(response.errorBody().string());
                            if(jObjError.optString("message").contains("User Not Authorized")
                                    || jObjError.optString("message").contains("Not found")) {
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

                    } else {
                        if (response.isSuccessful()) {
                            // Only the account id is passed on; deliveryId saves it and chooses
                            // the next request.
                            presenter.deliveryId(response.body().getId());
                        } else {
                            presenter.showMessage("Error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<Account> call, Throwable t) {
                    presenter.showMessage(t.getMessage());
                }
            });
        }).refresh();
    }

    @Override
    public void requestWorkouts() {
        new CreateToken(() -> {
            // The full workout list is requested; the presenter adds the General entry and drops
            // personal workouts.
            Call<WorkoutResponse> call = new BaseClient().provideApiService().fethWorkouts();
            call.enqueue(new Callback<WorkoutResponse>() {
                @Override
                public void onResponse(Call<WorkoutResponse> call, Response<WorkoutResponse> response) {
                    if(response.code() == 401 || response.code() == 404) {
                        JSONObject jObjError = null;
                        try {
                            jObjError = new JSONObject(response.errorBody().string());
                            if(jObjError.optString("message").contains("User Not Authorized")
                                    || jObjError.optString("message").contains("Not found")) {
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
                    } else {
                        if (response.isSuccessful()) {
                            presenter.deliveryworkouts(response.body().getWorkouts());
                        } else {
                            presenter.showMessage("Error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<WorkoutResponse> call, Throwable t) {
                    presenter.showMessage(t.getMessage());
                }
            });
        }).refresh();
    }
}
