/*
 * Holds one workout result from the "workout_results" array: calories, a name and several
 * whole-number measures, each bound by SerializedName to its JSON key.
 */
package com.taltenex.atom.model.scorev2;

import com.google.gson.annotations.SerializedName;

public class WorkoutResult {

    /**
     * This is a primitive float, so a missing "calories" key yields 0.0, and fractional values
     * such as 12.5 are kept.
     */
    @SerializedName("calories")
    private float mCalories;
    /**
     * The Long fields are null when their key is absent, so callers must check before unboxing.
     * Gson rejects a fractional number such as 3.5 for these fields with a parse error.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("max_weights")
    private Long mMaxWeights;
    @SerializedName("name")
    private String mName;
    @SerializedName("repetitions")
    private Long mRepetitions;
    @SerializedName("rounds")
    private Long  mRounds;
    @SerializedName("scores")
    private Long  mScores;
    @SerializedName("time")
    private Long  mTime;

    public float getCalories() {
        return mCalories;
    }

    public void setCalories(float calories) {
        mCalories = calories;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Long getMaxWeights() {
        return mMaxWeights;
    }

    public void setMaxWeights(Long maxWeights) {
        mMaxWeights = maxWeights;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Long getRepetitions() {
        return mRepetitions;
    }

    public void setRepetitions(Long repetitions) {
        mRepetitions = repetitions;
    }

    public Long getRounds() {
        return mRounds;
    }

    public void setRounds(Long rounds) {
        mRounds = rounds;
    }

    public Long getScores() {
        return mScores;
    }

    public void setScores(Long scores) {
        mScores = scores;
    }

    public Long getTime() {
        return mTime;
    }

    public void setTime(Long time) {
        mTime = time;
    }

}
