/*
 * Maps one JSON measurement object onto fields through Gson's SerializedName keys and does nothing
 * besides get and set them. Every field is boxed, so any key missing from the JSON leaves its
 * field null.
 */
package com.taltenex.atom.model.progress;

import com.google.gson.annotations.SerializedName;

public class BicepMeasure {
    @SerializedName("date")
    private String mDate;
    @SerializedName("id")
    private Long mId;
    /**
     * Gson reads this as a Long, so the JSON value must be a whole number such as 34; a value like
     * 34.5 fails to parse.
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
        this.mDate = date;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public Long getMeasure() {
        return mMeasure;
    }

    public void setMeasure(Long measure) {
        this.mMeasure = measure;
    }

    public Long getMemberId() {
        return mMemberId;
    }

    public void setMemberId(Long memberId) {
        this.mMemberId = memberId;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }
}
