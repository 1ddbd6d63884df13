/*
 * Wraps the "workout_results" array of a JSON response as WorkoutResult objects, with a getter and
 * setter; the list is null when the key is absent.
 */
package com.taltenex.atom.model.scorev2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScoreV2Response {

    @SerializedName("workout_results")
    private List<WorkoutResult> mWorkoutResults;

    public List<WorkoutResult> getWorkoutResults() {
        return mWorkoutResults;
    }

    public void setWorkoutResults(List<WorkoutResult> workoutResults) {
        mWorkoutResults = workoutResults;
    }

}
