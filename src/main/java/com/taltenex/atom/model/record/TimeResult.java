/*
 * Pairs an application_date string with a time value, both read from JSON by Gson. WorkoutsRecord
 * holds these in its time_results list.
 */
package com.taltenex.atom.model.record;

import com.google.gson.annotations.SerializedName;

public class TimeResult {

    @SerializedName("application_date")
    private String mApplicationDate;
    /**
     * Null when the key is absent.
     */
    @SerializedName("time")
    private Long mTime;

    public String getApplicationDate() {
        return mApplicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        mApplicationDate = applicationDate;
    }

    public Long getTime() {
        return mTime;
    }

    public void setTime(Long time) {
        mTime = time;
    }

}
