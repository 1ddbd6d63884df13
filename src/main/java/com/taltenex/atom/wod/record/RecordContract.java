/*
 * Declares the three roles of the record screen: the Model fetches records or workout records and
 * reports back to the Presenter set on it, the Presenter starts requests and forwards delivered
 * responses, and the View shows the resulting lists.
 */
package com.taltenex.atom.wod.record;

import com.taltenex.atom.model.record.RecordResponse;
import com.taltenex.atom.model.record.WodRecord;
import com.taltenex.atom.model.wod.workout.WorkRecordResponse;
import com.taltenex.atom.model.wod.workout.WorkoutsRecord;
import com.taltenex.atom.util.BasePresenter;
import com.taltenex.atom.util.BaseView;

import java.util.List;

public interface RecordContract {

    interface Model {
        void requestRecords();

        void requestRecordsWorkout();

        void setPResenter(Presenter presenter);
    }

    interface View extends BaseView {
        void loadRecords(List<WodRecord> records);

        void loadRecordsWorkouts(List<WorkoutsRecord> workouts);
    }

    interface Presenter extends BasePresenter {
        void deliveryRecords(RecordResponse records);

        void deliveruuRecordWorkouts(WorkRecordResponse data);

        void requestRecord();

        void requestRecordWorkout();
    }
}
