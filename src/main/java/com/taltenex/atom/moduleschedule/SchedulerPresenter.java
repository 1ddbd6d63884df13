/*
 * Mediates the schedule screen between view and model. requestSchedulers and requestInscription
 * show the view's progress indicator and hand the work to the model. The callbacks other than
 * coachError hide the indicator, then pass the result, redirect, error or session problem on to
 * the view. The constructor registers this presenter with the model so the model has a target for
 * its replies.
 */
package com.taltenex.atom.moduleschedule;

import com.taltenex.atom.model.scheduler.Scheduler;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scheduler Presenter, this presenter is the mediator for module between the View and de Model
 **/

public class SchedulerPresenter implements SchedulerContract.Presenter {
    //MVP module
    private SchedulerContract.View view;
    private SchedulerContract.Model model;


    public SchedulerPresenter(SchedulerContract.View view, SchedulerContract.Model model) {
        this.view = view;
        this.model = model;
        // This must run before any request is made, because the model answers through the
        // presenter it was given here.
        this.model.setPresenter(this);
    }

    @Override
    public void requestSchedulers(String title) {
        view.showProgress();
        model.requestSchedulers(title);
    }

    @Override
    public void deliverySchedulers(List<Scheduler> scheduler) {
        // The progress indicator is hidden before the list is loaded, so it is gone even when the
        // list is empty.
        view.hideProgress();
        view.loadScheduler(scheduler);
    }

    @Override
    public void requestInscription(String classId) {
        view.showProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            // The class id is sent under the key fitness_class_id. If put throws, the trace is
            // printed and the object is still passed to the model without that key.
            jsonObject.put("fitness_class_id", classId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.requestInscription(jsonObject);
    }

    @Override
    public void successInscription() {
        view.hideProgress();
        view.redirectMyLessons();
    }

    @Override
    public void errorInscription(String message) {
        // The indicator is hidden first, so a failed inscription leaves the screen usable for
        // another try.
        view.hideProgress();
        view.errorInscription(message);
    }

    @Override
    public void coachError() {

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
}
