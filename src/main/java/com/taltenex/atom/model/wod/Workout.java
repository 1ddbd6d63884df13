/*
 * Carries one workout as received from a JSON API and lets it travel between Android components.
 * Gson fills the fields by the names in the SerializedName annotations. The Parcel constructor and
 * writeToParcel copy the fields one by one in a fixed order, which both sides must keep identical.
 * Nullable Boolean and Long fields are framed with a marker byte so that null survives the trip,
 * and the attached video content is nested as its own Parcelable.
 */
package com.taltenex.atom.model.wod;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Workout implements Parcelable {

    /**
     * The Android framework uses this to rebuild instances from a parcel; it delegates to the
     * Parcel constructor or to a plain array allocation.
     */
    public static final Creator<Workout> CREATOR = new Creator<Workout>() {
        @Override
        public Workout createFromParcel(Parcel in) {
            return new Workout(in);
        }

        @Override
        public Workout[] newArray(int size) {
            return new Workout[size];
        }
    };
    @SerializedName("application_date")
    private String mApplicationDate;
    @SerializedName("as_prescribed")
    private boolean mAsPrescribed;
    @SerializedName("body")
    private String mBody;
    @SerializedName("category_cd")
    private String mCategoryCd;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("cronometer_description_cd")
    private String mCronometerDescriptionCd;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("event_cd")
    private String mEventCd;
    @SerializedName("id")
    private int mId;
    /**
     * Declared as Object, so the JSON value's type is left open. This field, like mTypeCronometer,
     * is not written to the parcel, so an instance rebuilt from a parcel has both as null.
     */
    @SerializedName("member_id")
    private Object mMemberId;
    @SerializedName("note")
    private String mNote;
    @SerializedName("personal_record")
    private boolean mPersonalRecord;
    @SerializedName("repetitions")
    private String mRepetitions;
    @SerializedName("rx")
    private Boolean mRx;
    @SerializedName("time")
    private Long mTime;
    @SerializedName("type_cronometer")
    private Object mTypeCronometer;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    /**
     * Gson builds the object through the empty constructor, so when the JSON omits type or
     * branch_id the value stays "general".
     */
    @SerializedName("type")
    private String mType = "general";
    @SerializedName("branch_id")
    private String branchId = "general";
    /**
     * This field has no SerializedName, so Gson maps it from a JSON key named content.
     */
    private ContentVideo content;

    public Workout() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a change in order or width
     * shifts every later read and corrupts the rest of the object.
     */
    protected Workout(Parcel in) {
        mApplicationDate = in.readString();
        mAsPrescribed = in.readByte() != 0;
        mBody = in.readString();
        mCategoryCd = in.readString();
        mCreatedAt = in.readString();
        mCronometerDescriptionCd = in.readString();
        mDescription = in.readString();
        mEventCd = in.readString();
        mId = in.readInt();
        mNote = in.readString();
        mPersonalRecord = in.readByte() != 0;
        mRepetitions = in.readString();
        // Decodes three states: 0 means null, 1 means true and any other value means false;
        // writeToParcel writes 2 for false.
        byte tmpMRx = in.readByte();
        mRx = tmpMRx == 0 ? null : tmpMRx == 1;
        // A leading byte of 0 marks a missing time, so no long follows; otherwise the next eight
        // bytes hold the value.
        if (in.readByte() == 0) {
            mTime = null;
        } else {
            mTime = in.readLong();
        }
        mUpdatedAt = in.readString();
        mType = in.readString();
        setBranchId(in.readString());
        // Uses ContentVideo's class loader so the nested Parcelable's class can be resolved; null
        // content round-trips as null.
        setContent(in.readParcelable(ContentVideo.class.getClassLoader()));
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getApplicationDate() {
        return mApplicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        mApplicationDate = applicationDate;
    }

    public boolean getAsPrescribed() {
        return mAsPrescribed;
    }

    public void setAsPrescribed(boolean asPrescribed) {
        mAsPrescribed = asPrescribed;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public String getCategoryCd() {
        return mCategoryCd;
    }

    public void setCategoryCd(String categoryCd) {
        mCategoryCd = categoryCd;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getCronometerDescriptionCd() {
        return mCronometerDescriptionCd;
    }

    public void setCronometerDescriptionCd(String cronometerDescriptionCd) {
        mCronometerDescriptionCd = cronometerDescriptionCd;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getEventCd() {
        return mEventCd;
    }

    public void setEventCd(String eventCd) {
        mEventCd = eventCd;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public Object getMemberId() {
        return mMemberId;
    }

    public void setMemberId(Object memberId) {
        mMemberId = memberId;
    }

    public String getNote() {
        return mNote;
    }

    public void setNote(String note) {
        mNote = note;
    }

    public boolean getPersonalRecord() {
        return mPersonalRecord;
    }

    public void setPersonalRecord(boolean personalRecord) {
        mPersonalRecord = personalRecord;
    }

    public String getRepetitions() {
        return mRepetitions;
    }

    public void setRepetitions(String repetitions) {
        mRepetitions = repetitions;
    }

    public Boolean getRx() {
        return mRx;
    }

    public void setRx(Boolean rx) {
        mRx = rx;
    }

    public Long getTime() {
        return mTime;
    }

    public void setTime(Long time) {
        mTime = time;
    }

    public Object getTypeCronometer() {
        return mTypeCronometer;
    }

    public void setTypeCronometer(Object typeCronometer) {
        mTypeCronometer = typeCronometer;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    /**
     * Returns only the description, which may be null, so anything that prints the object shows
     * just that text.
     */
    @Override
    public String toString() {
        return mDescription;
    }

    /**
     * No file descriptors are carried, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them; any new field must go
     * in at the matching position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mApplicationDate);
        dest.writeByte((byte) (mAsPrescribed ? 1 : 0));
        dest.writeString(mBody);
        dest.writeString(mCategoryCd);
        dest.writeString(mCreatedAt);
        dest.writeString(mCronometerDescriptionCd);
        dest.writeString(mDescription);
        dest.writeString(mEventCd);
        dest.writeInt(mId);
        dest.writeString(mNote);
        dest.writeByte((byte) (mPersonalRecord ? 1 : 0));
        dest.writeString(mRepetitions);
        // For example, mRx == false writes 2, which the reader turns back into false because it is
        // neither 0 nor 1.
        dest.writeByte((byte) (mRx == null ? 0 : mRx ? 1 : 2));
        if (mTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mTime);
        }
        dest.writeString(mUpdatedAt);
        dest.writeString(mType);
        dest.writeString(getBranchId());
        // Passes the flags through so the nested content writes itself with the same flags.
        dest.writeParcelable(getContent(), flags);
    }
    public ContentVideo getContent() {
        return content;
    }

    public void setContent(ContentVideo content) {
        this.content = content;
    }


}
