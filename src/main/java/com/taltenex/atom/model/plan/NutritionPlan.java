/*
 * Maps the plan's title, date and description from JSON without converting any of them.
 */
package com.taltenex.atom.model.plan;

import com.google.gson.annotations.SerializedName;

/**
 * The active nutrition plan. date is day-month-year; description is HTML.
 */
public class NutritionPlan {

    @SerializedName("date")
    private String mDate;
    /**
     * Held as raw markup; rendering it is left to the caller.
     */
    @SerializedName("description")
    private String mDescription;
    @SerializedName("title")
    private String mTitle;

    public String getDate() {
        return mDate;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getTitle() {
        return mTitle;
    }
}
