/*
 * Defines the roles of the records screen. requestRecordWorkout leads to the model's
 * requestRecordsWorkout, and the model answers through deliveruuRecordWorkouts, whose list the
 * presenter gives to loadRecordsWorkouts.
 */
package com.taltenex.atom.pr;

import com.taltenex.atom.model.wod.workout.WorkRecordResponse;
import com.taltenex.atom.model.wod.workout.WorkoutsRecord;
import com.taltenex.atom.util.BasePresenter;
import com.taltenex.atom.util.BaseView;

import java.util.List;

public interface PrContract {

  interface Model {

    void requestRecordsWorkout();
    void setPResenter(PrContract.Presenter presenter);
  }

  interface Presenter extends BasePresenter {
    void deliveruuRecordWorkouts(WorkRecordResponse workRecordResponse);
    void requestRecordWorkout();
  }

  interface View extends BaseView {
    void loadRecordsWorkouts(List<WorkoutsRecord> workoutsRecordList);
  }
}
