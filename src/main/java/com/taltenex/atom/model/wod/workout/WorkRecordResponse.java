/*
 * Wraps the JSON object whose workouts_records array Gson maps to WorkoutsRecord items; the list
 * starts empty, so a response without that key yields an empty list rather than null.
 */
package com.taltenex.atom.model.wod.workout;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WorkRecordResponse {

    @SerializedName("workouts_records")
    private List<WorkoutsRecord> mWorkoutsRecords = new ArrayList<>();

    public List<WorkoutsRecord> getWorkoutsRecords() {
        return mWorkoutsRecords;
    }

    public void setWorkoutsRecords(List<WorkoutsRecord> workoutsRecords) {
        mWorkoutsRecords = workoutsRecords;
    }
}
