/*
 * Connects the score screen to its model. Fetch methods show progress and start a request, and
 * each delivery or error method hides progress before updating the view. A load always starts with
 * the profile. deliveryId then requests the score list in gym mode or the workout list in crossfit
 * mode, where spinner selections trigger per-workout fetches.
 */
package com.taltenex.atom.score;

import com.taltenex.atom.model.score.ScoreResponse;
import com.taltenex.atom.model.scorev2.WorkoutResult;
import com.taltenex.atom.model.wod.Workout;
import com.taltenex.atom.util.Settings;

import java.util.ArrayList;
import java.util.List;

public class ScorePresenter implements ScoreContract.Presenter {

    private ScoreContract.View view;
    private ScoreContract.Model model;

    /**
     * Fixed at construction; it decides what deliveryId requests after the profile arrives.
     */
    private boolean isCross = false;

    public ScorePresenter(ScoreContract.View view, ScoreContract.Model model, boolean isCross) {
        this.view = view;
        this.model = model;
        this.model.setPresenter(this);
        this.isCross = isCross;
    }


    @Override
    public void fetchData() {
        view.showProgress();
        model.getUser();
    }

    @Override
    public void fetchWorkouts() {
        view.showProgress();
        model.requestWorkouts();
    }

    @Override
    public void deliveryData(List<ScoreResponse> scores) {
        view.hideProgress();
        view.loadData(scores);
    }

    @Override
    public void deliveryId(int userId) {
        // Saved before any list is requested, so both adapters compare rows against this id when
        // highlighting.
        Settings.saveId(userId);
        view.hideProgress();
        if(isCross) {
            view.initWorkouts();
        } else {
            model.requestData();
        }
    }

    @Override
    public void fetchDataV2(String workouId) {
        view.showProgress();
        model.requestDataV2(workouId);
    }

    @Override
    public void deliveryDataV2(List<WorkoutResult> workoutResults) {
        view.hideProgress();
        view.loadDataV2(workoutResults);
    }

    @Override
    public void deliveryworkouts(List<Workout> workouts) {
        // Prepend a "General" entry with id 0, then add all non-personal workouts
        List<Workout> finals = new ArrayList<>();
        Workout general = new Workout();
        general.setId(0);
        general.setBody("General");
        general.setDescription("General");
        finals.add(general);
        // Example: for two workouts, one of type "personal" and one of any other type, the spinner
        // gets General followed by the second one.
        for(Workout workout: workouts) {
            if(!workout.getmType().equals("personal"))
                finals.add(workout);
        }
        view.hideProgress();
        view.loadSpinner(finals);
    }

    @Override
    public void showMessage(String message) {
        view.hideProgress();
        view.showMessage(message);
    }

    @Override
    public void onInvalidSession() {
        view.hideProgress();
        view.showInvalidSession();
    }

    @Override
    public void coachError() {
        // Shows nothing, so the current list and spinner stay as they were.
        view.hideProgress();
    }

}
