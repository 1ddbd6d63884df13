/*
 * Maps a JSON reply's current_level and routines values, both kept as strings, to plain getters
 * and setters; a missing key leaves its field null.
 */
package com.taltenex.atom.model;

import com.google.gson.annotations.SerializedName;

public class ResultResponse {
    @SerializedName("current_level")
    private String mCurrentLevel;
    @SerializedName("routines")
    private String mRoutines;

    public String getCurrentLevel() {
        return mCurrentLevel;
    }

    public void setCurrentLevel(String mCurrentLevel) {
        this.mCurrentLevel = mCurrentLevel;
    }

    public String getRoutines() {
        return mRoutines;
    }

    public void setRoutines(String mRoutines) {
        this.mRoutines = mRoutines;
    }
}
