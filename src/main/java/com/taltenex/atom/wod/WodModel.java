/*
 * Fetches routines or workouts from the backend and hands the outcome to the presenter. Each
 * request is built inside a lambda given to CreateToken, whose refresh() is called right after,
 * and Retrofit runs the request asynchronously. Outcomes become presenter calls: the data,
 * coachError, onInvalidSession or an error message.
 */
package com.taltenex.atom.wod;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.model.routine.RoutineResponse;
import com.taltenex.atom.model.wod.WorkoutResponse;
import com.taltenex.atom.network.BaseClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WodModel implements WodContract.Model {

    /**
     * Must be set through setPresenter before a request is made, since every callback reports to
     * it.
     */
    private WodContract.Presenter presenter;

    @Override
    public void setPresenter(WodContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestRoutines() {
        // The call is only built when CreateToken runs this lambda, not when requestRoutines
        // returns.
        new CreateToken(() -> {
            Call<RoutineResponse> call = new BaseClient().provideApiService()
                    .getRoutines();
            // enqueue returns at once; Retrofit on Android delivers onResponse and onFailure on
            // the main thread, where the presenter can touch the views.
            call.enqueue(new Callback<RoutineResponse>() {
                @Override
                public void onResponse(Call<RoutineResponse> call, Response<RoutineResponse> response) {
                    // 401 and 404 are handled the same way. A message containing "User Not
                    // Authorized" or "Not found" goes to coachError, and any other message ends
                    // the session. An unreadable or non-JSON error body is logged and an error
                    // message is shown.
                    if(response.code() == 401 || response.code() == 404){
                        try {
                            // errorBody() can be read only once, so its text is parsed straight
                            // into a JSONObject; optString gives an empty string when message is
                            // absent, and that case ends the session.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            if(jObjError.optString("message").contains("User Not Authorized")
                                    || jObjError.optString("message").contains("Not found")){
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
                    }else if(response.isSuccessful()){
                        RoutineResponse routineResponse = response.body();
                        presenter.deliveryRoutines(routineResponse.getRoutines());
                    }else{
                        presenter.showMessage("Error");
                    }
                }

                @Override
                public void onFailure(Call<RoutineResponse> call, Throwable t) {
                    // Called when no HTTP response was received, such as on a network error; the
                    // presenter also hides progress.
                    presenter.showMessage("Error");
                }
            });
        }).refresh();
    }

    @Override
    public void requestWorkouts() {
        new CreateToken(() -> {
            Call<WorkoutResponse> call = new BaseClient().provideApiService()
                    .fethWorkouts();
            call.enqueue(new Callback<WorkoutResponse>() {
                @Override
                public void onResponse(Call<WorkoutResponse> call, Response<WorkoutResponse> response) {
                    // Same status handling as requestRoutines: 401 and 404 are read as JSON errors
                    // before success is tested.
                    if(response.code() == 401 || response.code() == 404){
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            if(jObjError.optString("message").contains("User Not Authorized")
                                    || jObjError.optString("message").contains("Not found")){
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
                    }else if(response.isSuccessful()){
                        WorkoutResponse workoutResponse = response.body();
                        // The workout list goes to the presenter, which passes it to the view's
                        // loadWorkouts.
                        presenter.deliveryWorkouts(workoutResponse.getWorkouts());
                    }else{
                        presenter.showMessage("Error");
                    }
                }

                @Override
                public void onFailure(Call<WorkoutResponse> call, Throwable t) {
                    presenter.showMessage("Error");
                }
            });
        }).refresh();
    }
}
