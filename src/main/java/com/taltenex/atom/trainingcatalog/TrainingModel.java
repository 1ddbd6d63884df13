/*
 * Catalog model with two parallel requests, workouts and routines, each wrapped in a CreateToken
 * callback started by refresh(). Both map answers the same way: 401 goes to onInvalidSession, any
 * other error code to coachError, a network failure to a plain "Error" message, and a 2xx body's
 * list to the presenter. setPresenter must come first, since every outcome calls it.
 */
package com.taltenex.atom.trainingcatalog;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.model.routine.RoutineResponse;
import com.taltenex.atom.model.wod.WorkoutResponse;
import com.taltenex.atom.network.BaseClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the catalog: workouts or members/routines, each inside CreateToken.
 */
public class TrainingModel implements TrainingCatalogInterface.Model {

    private TrainingCatalogInterface.Presenter presenter;

    @Override
    public void setPresenter(TrainingCatalogInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestData() {
        // A new BaseClient builds the service each time the callback runs.
        new CreateToken(() -> new BaseClient().provideApiService().fethWorkouts()
                .enqueue(new Callback<WorkoutResponse>() {
                    @Override
                    public void onResponse(Call<WorkoutResponse> call, Response<WorkoutResponse> response) {
                        // The 401 test comes first because isSuccessful is false for it too, and
                        // the session case needs its own path.
                        if (response.code() == 401) {
                            presenter.onInvalidSession();
                        } else if (response.isSuccessful()) {
                            // Only the workouts list of the body is passed on.
                            presenter.responseData(response.body().getWorkouts());
                        } else {
                            presenter.coachError();
                        }
                    }

                    @Override
                    public void onFailure(Call<WorkoutResponse> call, Throwable t) {
                        presenter.showMessage("Error");
                    }
                })).refresh();
    }

    @Override
    public void requestRoutines() {
        new CreateToken(() -> new BaseClient().provideApiService().getRoutines()
                .enqueue(new Callback<RoutineResponse>() {
                    @Override
                    public void onResponse(Call<RoutineResponse> call, Response<RoutineResponse> response) {
                        if (response.code() == 401) {
                            presenter.onInvalidSession();
                        } else if (response.isSuccessful()) {
                            // Same mapping as requestData, with the routines list delivered
                            // through routineResponse.
                            presenter.routineResponse(response.body().getRoutines());
                        } else {
                            presenter.coachError();
                        }
                    }

                    @Override
                    public void onFailure(Call<RoutineResponse> call, Throwable t) {
                        presenter.showMessage("Error");
                    }
                })).refresh();
    }
}
