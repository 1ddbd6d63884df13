/*
 * Relays between the catalog view and its model. Each fetch shows the progress indicator and asks
 * the model, and each answer, message, session failure or coach error hides the indicator before
 * anything else reaches the view. The constructor registers the presenter on the model, which must
 * happen before any request so that the model has someone to answer.
 */
package com.taltenex.atom.trainingcatalog;

import com.taltenex.atom.model.routine.Routine;
import com.taltenex.atom.model.wod.Workout;

import java.util.List;

public class TrainingCatalogPresenter implements TrainingCatalogInterface.Presenter {
    private TrainingCatalogInterface.View view;
    private TrainingCatalogInterface.Model model;

    public TrainingCatalogPresenter(TrainingCatalogInterface.View view, TrainingCatalogInterface.Model model) {
        this.view = view;
        this.model = model;
        model.setPresenter(this);
    }


    @Override
    public void showMessage(String menssage) {
        view.hideProgress();
        view.showMessage(menssage);
    }

    /**
     * An expired session ends in showInvalidSession, which the fragment turns into a logout.
     */
    @Override
    public void onInvalidSession() {
        view.hideProgress();
        view.showInvalidSession();
    }

    @Override
    public void fetchData() {
        view.showProgress();
        model.requestData();
    }

    @Override
    public void responseData(List<Workout> workoutList) {
        view.hideProgress();
        view.loadData(workoutList);
    }

    @Override
    public void fetchRoutine() {
        view.showProgress();
        model.requestRoutines();
    }

    @Override
    public void routineResponse(List<Routine> routines) {
        view.hideProgress();
        view.getRoutines(routines);
    }

    @Override
    public void coachError() {
        view.hideProgress();
    }
}
