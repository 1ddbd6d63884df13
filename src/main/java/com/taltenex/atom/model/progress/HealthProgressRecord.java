/*
 * Groups a member's progress history into thirteen lists of Advance readings, one per JSON key
 * from bicep_measure to weight, filled by Gson and passed between Android components as a
 * Parcelable. Every list holds the same Advance type whatever it measures, so each entry carries
 * its own date and type. The parcel constructor and writeToParcel walk the thirteen lists in one
 * fixed order, and the accessors keep the m prefix in their names.
 */
package com.taltenex.atom.model.progress;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HealthProgressRecord implements Parcelable{
    /**
     * Each field is an ArrayList so createTypedArrayList can assign it directly; a key absent from
     * the JSON leaves its list null rather than empty.
     */
    @SerializedName("bicep_measure")
    private ArrayList<Advance> mBicepMeasure;
    @SerializedName("chest_measure")
    private ArrayList<Advance> mChestMeasure;
    @SerializedName("fat_percentage")
    private ArrayList<Advance> mFatPercentage;
    @SerializedName("forearm_measure")
    private ArrayList<Advance> mForearmMeasure;
    @SerializedName("glutes_measure")
    private ArrayList<Advance> mGlutesMeasure;
    @SerializedName("hip_measure")
    private ArrayList<Advance> mHipMeasure;
    @SerializedName("lower_leg_measure")
    private ArrayList<Advance> mLowerLegMeasure;
    @SerializedName("muscle_mass")
    private ArrayList<Advance> mMuscleMass;
    @SerializedName("neck_measure")
    private ArrayList<Advance> mNeckMeasure;
    @SerializedName("shoulder_measure")
    private ArrayList<Advance> mShoulderMeasure;
    @SerializedName("thigh_measure")
    private ArrayList<Advance> mThighMeasure;
    @SerializedName("waist_measure")
    private ArrayList<Advance> mWaistMeasure;
    @SerializedName("weight")
    private ArrayList<Advance> mWeight;

    /**
     * Rebuilds the lists in exactly the order writeToParcel wrote them. Each call reads a length,
     * then that many entries through Advance.CREATOR. Because all thirteen lists share one type,
     * swapping two lines on either side would not fail but would silently put, for example, chest
     * readings into the bicep field.
     */
    protected HealthProgressRecord(Parcel in) {
        // A list written as null comes back null, and an empty list comes back as a new empty
        // ArrayList, so the two cases stay distinct after unparcelling.
        mBicepMeasure = in.createTypedArrayList(Advance.CREATOR);
        mChestMeasure = in.createTypedArrayList(Advance.CREATOR);
        mFatPercentage = in.createTypedArrayList(Advance.CREATOR);
        mForearmMeasure = in.createTypedArrayList(Advance.CREATOR);
        mGlutesMeasure = in.createTypedArrayList(Advance.CREATOR);
        mHipMeasure = in.createTypedArrayList(Advance.CREATOR);
        mLowerLegMeasure = in.createTypedArrayList(Advance.CREATOR);
        mMuscleMass = in.createTypedArrayList(Advance.CREATOR);
        mNeckMeasure = in.createTypedArrayList(Advance.CREATOR);
        mShoulderMeasure = in.createTypedArrayList(Advance.CREATOR);
        mThighMeasure = in.createTypedArrayList(Advance.CREATOR);
        mWaistMeasure = in.createTypedArrayList(Advance.CREATOR);
        mWeight = in.createTypedArrayList(Advance.CREATOR);
    }

    /**
     * Android looks up this static field by name to unparcel instances; newArray only allocates
     * the array and leaves every slot null.
     */
    public static final Creator<HealthProgressRecord> CREATOR = new Creator<HealthProgressRecord>() {
        @Override
        public HealthProgressRecord createFromParcel(Parcel in) {
            return new HealthProgressRecord(in);
        }

        @Override
        public HealthProgressRecord[] newArray(int size) {
            return new HealthProgressRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each list as its size followed by its entries, in the order the parcel constructor
     * reads them, and writes a null list as a size of -1. For example, a bicep list of two
     * readings writes 2 and then two entries, each flattened by Advance.writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mBicepMeasure);
        dest.writeTypedList(mChestMeasure);
        dest.writeTypedList(mFatPercentage);
        dest.writeTypedList(mForearmMeasure);
        dest.writeTypedList(mGlutesMeasure);
        dest.writeTypedList(mHipMeasure);
        dest.writeTypedList(mLowerLegMeasure);
        dest.writeTypedList(mMuscleMass);
        dest.writeTypedList(mNeckMeasure);
        dest.writeTypedList(mShoulderMeasure);
        dest.writeTypedList(mThighMeasure);
        dest.writeTypedList(mWaistMeasure);
        dest.writeTypedList(mWeight);
    }

    /**
     * Getters return and setters store the list references themselves, so changes made to a
     * returned list show up in this record and in anything later written from it.
     */
    public ArrayList<Advance> getmBicepMeasure() {
        return mBicepMeasure;
    }

    public void setmBicepMeasure(ArrayList<Advance> mBicepMeasure) {
        this.mBicepMeasure = mBicepMeasure;
    }

    public ArrayList<Advance> getmChestMeasure() {
        return mChestMeasure;
    }

    public void setmChestMeasure(ArrayList<Advance> mChestMeasure) {
        this.mChestMeasure = mChestMeasure;
    }

    public ArrayList<Advance> getmFatPercentage() {
        return mFatPercentage;
    }

    public void setmFatPercentage(ArrayList<Advance> mFatPercentage) {
        this.mFatPercentage = mFatPercentage;
    }

    public ArrayList<Advance> getmForearmMeasure() {
        return mForearmMeasure;
    }

    public void setmForearmMeasure(ArrayList<Advance> mForearmMeasure) {
        this.mForearmMeasure = mForearmMeasure;
    }

    public ArrayList<Advance> getmGlutesMeasure() {
        return mGlutesMeasure;
    }

    public void setmGlutesMeasure(ArrayList<Advance> mGlutesMeasure) {
        this.mGlutesMeasure = mGlutesMeasure;
    }

    public ArrayList<Advance> getmHipMeasure() {
        return mHipMeasure;
    }

    public void setmHipMeasure(ArrayList<Advance> mHipMeasure) {
        this.mHipMeasure = mHipMeasure;
    }

    public ArrayList<Advance> getmLowerLegMeasure() {
        return mLowerLegMeasure;
    }

    public void setmLowerLegMeasure(ArrayList<Advance> mLowerLegMeasure) {
        this.mLowerLegMeasure = mLowerLegMeasure;
    }

    public ArrayList<Advance> getmMuscleMass() {
        return mMuscleMass;
    }

    public void setmMuscleMass(ArrayList<Advance> mMuscleMass) {
        this.mMuscleMass = mMuscleMass;
    }

    public ArrayList<Advance> getmNeckMeasure() {
        return mNeckMeasure;
    }

    public void setmNeckMeasure(ArrayList<Advance> mNeckMeasure) {
        this.mNeckMeasure = mNeckMeasure;
    }

    public ArrayList<Advance> getmShoulderMeasure() {
        return mShoulderMeasure;
    }

    public void setmShoulderMeasure(ArrayList<Advance> mShoulderMeasure) {
        this.mShoulderMeasure = mShoulderMeasure;
    }

    public ArrayList<Advance> getmThighMeasure() {
        return mThighMeasure;
    }

    public void setmThighMeasure(ArrayList<Advance> mThighMeasure) {
        this.mThighMeasure = mThighMeasure;
    }

    public ArrayList<Advance> getmWaistMeasure() {
        return mWaistMeasure;
    }

    public void setmWaistMeasure(ArrayList<Advance> mWaistMeasure) {
        this.mWaistMeasure = mWaistMeasure;
    }

    public ArrayList<Advance> getmWeight() {
        return mWeight;
    }

    public void setmWeight(ArrayList<Advance> mWeight) {
        this.mWeight = mWeight;
    }
}
