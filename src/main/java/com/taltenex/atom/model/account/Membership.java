/*
 * Gson maps a membership JSON object onto these fields through @SerializedName. Dates, inscription
 * values and the schedule type code are kept as raw strings with no parsing. Unlike the Parcelable
 * Membership in the memberships package, this class has no parcel support and consists only of
 * fields with getters and setters.
 */
package com.taltenex.atom.model.account;

import com.google.gson.annotations.SerializedName;

public class Membership {

    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("description")
    private String mDescription;
    /**
     * mId is a boxed Long, so it stays null when the id key is missing. By contrast, multiStudy
     * below is a primitive and falls back to false.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("inscription")
    private String mInscription;
    @SerializedName("inscription_duration")
    private String mInscriptionDuration;
    @SerializedName("schedule_type_cd")
    private String mScheduleTypeCd;
    @SerializedName("updated_at")
    private String mUpdatedAt;

    /**
     * The is_multi_study key lands in multiStudy, whose getter is named isMultiStudy rather than
     * getMultiStudy.
     */
    @SerializedName("is_multi_study")
    private boolean multiStudy;

    public boolean isMultiStudy() {
        return multiStudy;
    }

    public void setMultiStudy(boolean multiStudy) {
        this.multiStudy = multiStudy;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getInscription() {
        return mInscription;
    }

    public void setInscription(String inscription) {
        mInscription = inscription;
    }

    public String getInscriptionDuration() {
        return mInscriptionDuration;
    }

    public void setInscriptionDuration(String inscriptionDuration) {
        mInscriptionDuration = inscriptionDuration;
    }

    public String getScheduleTypeCd() {
        return mScheduleTypeCd;
    }

    public void setScheduleTypeCd(String scheduleTypeCd) {
        mScheduleTypeCd = scheduleTypeCd;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

}
