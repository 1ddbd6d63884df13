/*
 * Wraps the top-level JSON object whose workouts array Gson maps into a list of Workout; the list
 * is null when the key is absent.
 */
package com.taltenex.atom.model.wod;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutResponse {

    @SerializedName("workouts")
    private List<Workout> mWorkouts;

    public List<Workout> getWorkouts() {
        return mWorkouts;
    }

    public void setWorkouts(List<Workout> workouts) {
        mWorkouts = workouts;
    }
}
