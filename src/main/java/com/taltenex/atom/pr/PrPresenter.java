/*
 * Links the records view and the model. requestRecordWorkout shows progress before calling the
 * model, and each model callback hides it before passing on the records, a message or an invalid
 * session.
 */
package com.taltenex.atom.pr;

import com.taltenex.atom.model.wod.workout.WorkRecordResponse;

public class PrPresenter implements PrContract.Presenter {

  private PrContract.View view;
  private PrContract.Model model;

  public PrPresenter(PrContract.View view, PrContract.Model model) {
    this.view = view;
    this.model = model;
    // Registering on the model here means its callbacks reach this presenter from the first
    // request onward.
    this.model.setPResenter(this);
  }

  @Override
  public void deliveruuRecordWorkouts(final WorkRecordResponse workRecordResponse) {
    view.hideProgress();
    // The record list from the response is passed on as it is, and the view then calls isEmpty on
    // it.
    view.loadRecordsWorkouts(workRecordResponse.getWorkoutsRecords());
  }

  @Override
  public void requestRecordWorkout() {
    view.showProgress();
    model.requestRecordsWorkout();
  }

  @Override
  public void showMessage(final String message) {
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
