/*
 * Wrapper that Gson fills from the workouts_records key with WorkoutsRecord entries. The getter
 * returns the held list itself, not a copy.
 */
package com.taltenex.atom.model.record;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordWorkout {

    @SerializedName("workouts_records")
    private List<WorkoutsRecord> mWorkoutsRecords;

    public List<WorkoutsRecord> getWorkoutsRecords() {
        return mWorkoutsRecords;
    }

    public void setWorkoutsRecords(List<WorkoutsRecord> workoutsRecords) {
        mWorkoutsRecords = workoutsRecords;
    }

}
