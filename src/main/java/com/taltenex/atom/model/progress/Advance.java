/*
 * Holds one dated measurement reading with its id, owning member id and type, filled from JSON by
 * Gson through the SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel and the parcel constructor must handle the fields in the same order: date, id,
 * measure, member id, type. Each nullable Long is preceded by a presence byte, so a null id
 * survives the round trip.
 */
package com.taltenex.atom.model.progress;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Advance implements Parcelable {
    @SerializedName("date")
    private String mDate;
    @SerializedName("id")
    private Long mId;
    /**
     * This is a primitive float, so when "measure" is missing from the JSON it stays 0.0 instead
     * of null like the boxed fields.
     */
    @SerializedName("measure")
    private float mMeasure;
    @SerializedName("member_id")
    private Long mMemberId;
    @SerializedName("type")
    private String mType;

    /**
     * The no-arg constructor lets Gson create an instance and then set each field reflectively
     * from its SerializedName key.
     */
    public Advance() {
    }

    protected Advance(Parcel in) {
        mDate = in.readString();
        // A zero flag means writeToParcel found mId null and wrote no long after it, so nothing
        // more is read for this field; flag 1 is followed by the 8-byte id.
        if (in.readByte() == 0) {
            mId = null;
        } else {
            mId = in.readLong();
        }
        mMeasure = in.readFloat();
        if (in.readByte() == 0) {
            mMemberId = null;
        } else {
            mMemberId = in.readLong();
        }
        mType = in.readString();
    }

    public static final Creator<Advance> CREATOR = new Creator<Advance>() {
        @Override
        public Advance createFromParcel(Parcel in) {
            return new Advance(in);
        }

        @Override
        public Advance[] newArray(int size) {
            return new Advance[size];
        }
    };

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

    public float getMeasure() {
        return mMeasure;
    }

    public void setMeasure(float measure) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDate);
        // Writes flag 0 alone for null, or flag 1 followed by the value, to match the reads in the
        // parcel constructor; changing the order of any write here shifts every later read there.
        if (mId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mId);
        }
        dest.writeFloat(mMeasure);
        if (mMemberId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mMemberId);
        }
        dest.writeString(mType);
    }
}
