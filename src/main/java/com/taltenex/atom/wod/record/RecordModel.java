/*
 * Fetches records and workout records from the API service, each request started from a callback
 * passed to a CreateToken, followed by a refresh call on that token. Every outcome is reported to
 * the presenter set through setPResenter, so it must be set before either request. Both methods
 * share one response rule: 401 or 404 reads the error body's message to choose between coachError
 * and onInvalidSession, a successful response delivers its body, and any other status or a failed
 * call shows the text Error.
 */
package com.taltenex.atom.wod.record;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.model.record.RecordResponse;
import com.taltenex.atom.model.wod.workout.WorkRecordResponse;
import com.taltenex.atom.network.BaseClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordModel implements RecordContract.Model {

    /**
     * Set by the RecordPresenter constructor; null until then.
     */
    private RecordContract.Presenter presenter;

    @Override
    public void setPResenter(RecordContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestRecords() {

        // The Retrofit call lives inside this callback, so it goes out only when CreateToken runs
        // it.
        CreateToken token_process = new CreateToken(() -> {
            new BaseClient()
                    .provideApiService()
                    .fetchRecord()
                    .enqueue(new Callback<RecordResponse>() {
                        @Override
                        public void onResponse(Call<RecordResponse> call, Response<RecordResponse> response) {
                            // 401 and 404 are tested before isSuccessful; the error body is read
                            // once as a string and parsed as JSON.
                            if (response.code() == 401 || response.code() == 404) {
                                try {
                                    JSONObject json = new JSONObject(response.errorBody().string());
                                    // Either phrase leads to coachError, e.g. a 404 whose message
                                    // contains Not found; a 401 with any other message, or with no
                                    // message key, leads to onInvalidSession.
                                    if (json.optString("message").contains("User Not Authorized") ||
                                            json.optString("message").contains("Not found"))
                                        presenter.coachError();
                                    else
                                        presenter.onInvalidSession();
                                } catch (IOException e) {
                                    // An unreadable or non-JSON error body falls back to the
                                    // generic message, and the presenter's showMessage also hides
                                    // progress.
                                    e.printStackTrace();
                                    presenter.showMessage("Error");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    presenter.showMessage("Error");
                                }
                            } else if (response.isSuccessful()) {
                                // A 2xx status hands the parsed body to the presenter, which reads
                                // its record list.
                                presenter.deliveryRecords(response.body());
                            } else {
                                // Other statuses, e.g. 500, only show Error.
                                presenter.showMessage("Error");
                            }
                        }

                        @Override
                        public void onFailure(Call<RecordResponse> call, Throwable t) {
                            // Network or conversion failures show the same generic message.
                            presenter.showMessage("Error");
                        }
                    });
        });
        token_process.refresh();

    }

    @Override
    public void requestRecordsWorkout() {

        // Same flow as requestRecords, for the workout endpoint; a success goes to
        // deliveruuRecordWorkouts.
        CreateToken token_process = new CreateToken(() -> {
            new BaseClient()
                    .provideApiService()
                    .fetchRecordWorkout()
                    .enqueue(new Callback<WorkRecordResponse>() {
                        @Override
                        public void onResponse(Call<WorkRecordResponse> call, Response<WorkRecordResponse> response) {
                            if (response.code() == 401 || response.code() == 404) {
                                try {
                                    JSONObject json = new JSONObject(response.errorBody().string());
                                    if (json.optString("message").contains("User Not Authorized") ||
                                            json.optString("message").contains("Not found"))
                                        presenter.coachError();
                                    else
                                        presenter.onInvalidSession();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    presenter.showMessage("Error");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    presenter.showMessage("Error");
                                }
                            } else if (response.isSuccessful()) {
                                presenter.deliveruuRecordWorkouts(response.body());
                            } else {
                                presenter.showMessage("Error");
                            }
                        }

                        @Override
                        public void onFailure(Call<WorkRecordResponse> call, Throwable t) {
                            presenter.showMessage("Error");
                        }
                    });
        });
        token_process.refresh();

    }

}
