/*
 * Sits between RecordContract.View and Model: each request shows progress before calling the
 * model, and delivery, showMessage and onInvalidSession each hide progress before updating the
 * view. The constructor registers this presenter on the model, and that registration is what
 * routes replies back here.
 */
package com.taltenex.atom.wod.record;

import com.taltenex.atom.model.record.RecordResponse;
import com.taltenex.atom.model.wod.workout.WorkRecordResponse;

public class RecordPresenter implements RecordContract.Presenter {

    private RecordContract.View view;
    private RecordContract.Model model;

    public RecordPresenter(RecordContract.View view, RecordContract.Model model) {
        this.view = view;
        this.model = model;
        this.model.setPResenter(this);
    }

    @Override
    public void deliveryRecords(RecordResponse records) {
        view.hideProgress();
        // The response and its list are passed on without a null check; loadRecords iterates the
        // list.
        view.loadRecords(records.getWodRecords());
    }

    @Override
    public void deliveruuRecordWorkouts(WorkRecordResponse data) {
        view.hideProgress();
        view.loadRecordsWorkouts(data.getWorkoutsRecords());
    }

    @Override
    public void requestRecord() {
        view.showProgress();
        model.requestRecords();
    }

    @Override
    public void requestRecordWorkout() {
        view.showProgress();
        model.requestRecordsWorkout();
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

    }

}
