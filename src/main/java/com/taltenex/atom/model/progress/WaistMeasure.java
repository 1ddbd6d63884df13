/*
 * Gson reads a JSON measurement entry into these five fields by annotation name. No method does
 * more than store or return a value.
 */
package com.taltenex.atom.model.progress;

import com.google.gson.annotations.SerializedName;

public class WaistMeasure {

    /**
     * A plain string, so callers compare or parse dates themselves.
     */
    @SerializedName("date")
    private String mDate;
    @SerializedName("id")
    private Long mId;
    /**
     * Being a Long object, this stays null if JSON omits the key, and auto-unboxing it then
     * throws.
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
