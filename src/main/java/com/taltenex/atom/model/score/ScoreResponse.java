/*
 * Gson fills each field from the matching JSON key, the routine count coming from the key
 * "rutines"; only getters are given, so a row stays as parsed.
 */
package com.taltenex.atom.model.score;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the routines ranking. The values the list shows arrive as strings.
 */
public class ScoreResponse {

    @SerializedName("calories")
    private String mCalories;
    /**
     * The only numeric field; position, calories and time stay text, so sorting or arithmetic on
     * them needs parsing first.
     */
    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("position")
    private String mPosition;
    @SerializedName("rutines")
    private String mRutines;
    @SerializedName("time")
    private String mTime;

    public String getCalories() {
        return mCalories;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getPosition() {
        return mPosition;
    }

    public String getRutines() {
        return mRutines;
    }

    public String getTime() {
        return mTime;
    }
}
