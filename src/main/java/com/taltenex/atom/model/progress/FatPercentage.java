/*
 * Gson-mapped record of a single dated reading with id, member id and type. Unlike the sibling
 * measurement classes, measure is a boxed Float, so fractional JSON values parse and an absent key
 * leaves it null instead of 0.0. The class has accessors only and no Parcelable support.
 */
package com.taltenex.atom.model.progress;

import com.google.gson.annotations.SerializedName;

public class FatPercentage {
    @SerializedName("date")
    private String mDate;
    @SerializedName("id")
    private Long mId;
    /** A fraction such as 12.5, as Advance reads it. */
    @SerializedName("measure")
    private Float mMeasure;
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

    public Float getMeasure() {
        return mMeasure;
    }

    public void setMeasure(Float measure) {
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
