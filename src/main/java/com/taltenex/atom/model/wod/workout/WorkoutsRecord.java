/*
 * Holds one logged workout result, mapped by Gson from a workouts_records entry, with getters and
 * setters only. Most fields use wrapper types, so a value missing from the JSON reads as null
 * instead of a default. mPrivate is primitive and reads as false.
 */
package com.taltenex.atom.model.wod.workout;

import com.google.gson.annotations.SerializedName;

public class WorkoutsRecord {

    @SerializedName("application_date")
    private String mApplicationDate;
    @SerializedName("as_prescribed")
    private Boolean mAsPrescribed;
    @SerializedName("event_cd")
    private String mEventCd;
    /**
     * The id is a Long, unlike the int id in Workout, so it is null when absent.
     */
    @SerializedName("id")
    private Long mId;
    /**
     * Weight, repetition and round arrive as strings and are kept unparsed.
     */
    @SerializedName("max_weight")
    private String mMaxWeight;
    @SerializedName("name")
    private String mName;
    @SerializedName("personal_record")
    private Boolean mPersonalRecord;
    @SerializedName("repetition")
    private String mRepetition;
    @SerializedName("round")
    private String mRound;
    @SerializedName("time")
    private Long mTime;
    /**
     * Mapped from the JSON key private, which is a Java keyword and so cannot be a field name.
     */
    @SerializedName("private")
    private boolean mPrivate;
    /**
     * Without SerializedName, Gson reads this from a key named calories.
     */
    private Float calories;
    /**
     * The JSON key is plural (notes), while the field and its accessors use note.
     */
    @SerializedName("notes")
    private String note;


    public Float getCalories() {
        return calories;
    }

    public void setCalories(Float calories) {
        this.calories = calories;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getmMaxWeight() {
        return mMaxWeight;
    }

    public void setmMaxWeight(String mMaxWeight) {
        this.mMaxWeight = mMaxWeight;
    }

    /**
     * Returns false when the JSON had no private key, since the primitive field is never null.
     */
    public boolean ismPrivate() {
        return mPrivate;
    }

    public void setmPrivate(boolean mPrivate) {
        this.mPrivate = mPrivate;
    }

    public String getApplicationDate() {
        return mApplicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        mApplicationDate = applicationDate;
    }

    public Boolean getAsPrescribed() {
        return mAsPrescribed;
    }

    public void setAsPrescribed(Boolean asPrescribed) {
        mAsPrescribed = asPrescribed;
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

    public Boolean getPersonalRecord() {
        return mPersonalRecord;
    }

    public void setPersonalRecord(Boolean personalRecord) {
        mPersonalRecord = personalRecord;
    }

    public String getRepetition() {
        return mRepetition;
    }

    public void setRepetition(String repetition) {
        mRepetition = repetition;
    }

    public String getRound() {
        return mRound;
    }

    public void setRound(String round) {
        mRound = round;
    }

    public Long getTime() {
        return mTime;
    }

    public void setTime(Long time) {
        mTime = time;
    }

}
