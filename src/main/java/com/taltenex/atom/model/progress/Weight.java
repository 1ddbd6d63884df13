/*
 * Maps a dated measurement entry from JSON via Gson annotations into date, id, measure, member id
 * and type, with plain accessors.
 */
package com.taltenex.atom.model.progress;

import com.google.gson.annotations.SerializedName;

public class Weight {

    /**
     * Stored unparsed as the string from JSON.
     */
    @SerializedName("date")
    private String mDate;
    @SerializedName("id")
    private Long mId;
    /**
     * The blank line below does not matter: the annotation still applies to mMeasure, the next
     * declaration. The Long stays null when the key is missing.
     */
    @SerializedName("measure")

    private Long mMeasure;
    @SerializedName("member_id")
    private Long mMemberId;
    @SerializedName("type")
    private String mType;

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Long getMeasure() {
        return mMeasure;
    }

    public void setMeasure(Long measure) {
        mMeasure = measure;
    }

    public Long getMemberId() {
        return mMemberId;
    }

    public void setMemberId(Long memberId) {
        mMemberId = memberId;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

}
