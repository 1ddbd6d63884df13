/*
 * Maps one JSON record with id, name, event_cd and created_at, plus a nested time_results array
 * that Gson turns into TimeResult objects.
 */
package com.taltenex.atom.model.record;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutsRecord {

    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * Kept as the raw code string, with no lookup or validation.
     */
    @SerializedName("event_cd")
    private String mEventCd;
    @SerializedName("id")
    private Long mId;
    @SerializedName("name")
    private String mName;
    /**
     * Null when the key is missing. getTimeResults returns this same list, so changes made through
     * it change the record.
     */
    @SerializedName("time_results")
    private List<TimeResult> mTimeResults;

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getEventCd() {
        return mEventCd;
    }

    public void setEventCd(String eventCd) {
        mEventCd = eventCd;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public List<TimeResult> getTimeResults() {
        return mTimeResults;
    }

    public void setTimeResults(List<TimeResult> timeResults) {
        mTimeResults = timeResults;
    }

}
