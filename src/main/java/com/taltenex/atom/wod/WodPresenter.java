/*
 * Relays between the view and the model. Each request shows progress before calling the model, and
 * every reply path hides progress before passing data, a message or a session end to the view.
 */
package com.taltenex.atom.wod;

import com.taltenex.atom.model.routine.Routine;
import com.taltenex.atom.model.wod.Workout;

import java.util.List;

public class WodPresenter implements WodContract.Presenter {

    private WodContract.View view;
    private WodContract.Model model;

    public WodPresenter(WodContract.View view, WodContract.Model model){
        this.view = view;
        this.model = model;

        // Registers itself on the model so the model's callbacks reach this instance.
        this.model.setPresenter(this);
    }

    @Override
    public void getWods() {
        view.showProgress();
        this.model.requestRoutines();
    }

    @Override
    public void getWorkouts() {
        view.showProgress();
        this.model.requestWorkouts();
    }

    @Override
    public void deliveryRoutines(List<Routine> list) {
        view.hideProgress();
        view.loadRoutines(list);
    }

    @Override
    public void deliveryWorkouts(List<Workout> list) {
        view.hideProgress();
        view.loadWorkouts(list);
    }

    /**
     * A coach error only hides progress; the view gets no message.
     */
    @Override
    public void coachError() {
        view.hideProgress();
    }

    @Override
    public void showMessage(String m) {
        view.hideProgress();
        view.showMessage(m);
    }

    @Override
    public void onInvalidSession() {
        view.hideProgress();
        view.showInvalidSession();
    }
}
