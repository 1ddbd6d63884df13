/*
 * Describes one measured field, with Gson filling the eight prefixed fields from JSON keys such as
 * "alias", "is_new" and "updated_at", while the app sets lastMeasure, measures and pageId through
 * setters. The whole object, including its list of Advance measures, can cross between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must keep the same field
 * order, and CREATOR rebuilds a Field from a Parcel through that constructor. Several Gson fields
 * are only written through setters and have no getter.
 */
package com.taltenex.atom.model.progress;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A measured field (weight, fat...) with its last measure and its history. pageId is its page in
 * the graph pager.
 */
public class Field implements Parcelable {

    @SerializedName("alias")
    private String mAlias;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("field")
    private String mField;
    @SerializedName("id")
    private int mId;
    @SerializedName("is_new")
    private boolean mNew;
    @SerializedName("label")
    private String mLabel;
    @SerializedName("type")
    private String mType;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    private int lastMeasure;
    private List<Advance> measures;
    private int pageId;

    public Field() {
    }

    /**
     * Read order mirrors writeToParcel: five strings and ints around a byte for mNew, then the
     * typed list and pageId last.
     */
    protected Field(Parcel in) {
        mAlias = in.readString();
        mCreatedAt = in.readString();
        mField = in.readString();
        mId = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        mNew = in.readByte() != 0;
        mLabel = in.readString();
        mType = in.readString();
        mUpdatedAt = in.readString();
        lastMeasure = in.readInt();
        // Each Advance is rebuilt through its own CREATOR; a null list written by writeTypedList
        // comes back as null, not as an empty list.
        measures = in.createTypedArrayList(Advance.CREATOR);
        pageId = in.readInt();
    }

    public static final Creator<Field> CREATOR = new Creator<Field>() {
        @Override
        public Field createFromParcel(Parcel in) {
            return new Field(in);
        }

        @Override
        public Field[] newArray(int size) {
            return new Field[size];
        }
    };

    public String getAlias() {
        return mAlias;
    }

    public void setAlias(String alias) {
        mAlias = alias;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getField() {
        return mField;
    }

    public void setField(String field) {
        mField = field;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setNew(boolean isNew) {
        mNew = isNew;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public int getLastMeasure() {
        return lastMeasure;
    }

    public void setLastMeasure(int lastMeasure) {
        this.lastMeasure = lastMeasure;
    }

    public List<Advance> getMeasures() {
        return measures;
    }

    public void setMeasures(List<Advance> measures) {
        this.measures = measures;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAlias);
        dest.writeString(mCreatedAt);
        dest.writeString(mField);
        dest.writeInt(mId);
        // Parcel has no boolean writer used here, so mNew is packed into a byte that the
        // constructor turns back with != 0.
        dest.writeByte((byte) (mNew ? 1 : 0));
        dest.writeString(mLabel);
        dest.writeString(mType);
        dest.writeString(mUpdatedAt);
        dest.writeInt(lastMeasure);
        // Writes each Advance through its own writeToParcel; must stay between lastMeasure and
        // pageId to match the constructor.
        dest.writeTypedList(measures);
        dest.writeInt(pageId);
    }
}
