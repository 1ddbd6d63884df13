/*
 * Holds one set of body measurements as whole numbers. Gson fills it from JSON through the field
 * annotations, and it also travels between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel are a pair: both must handle the same sixteen values in the same
 * order, the nested HealthProgressRecord first and then the fifteen ints. Getters and setters
 * expose the fields with no checks or conversion.
 */
package com.taltenex.atom.model.progress;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProgressRecords implements Parcelable {

    /**
     * Stays null when the JSON key is missing. A null survives the Parcel round trip because
     * writeParcelable and readParcelable both accept null.
     */
    @SerializedName("health_progress_record")
    private HealthProgressRecord healthProgressRecord;

    private int weight;

    /**
     * Like every measurement here, this is an int. A missing key leaves it at 0, so 0 and absent
     * look the same, and Gson rejects a fractional value such as 72.5 instead of rounding it.
     */
    @SerializedName("muscle_mass")
    private int muscleMass;

    @SerializedName("fat_percentage")
    private int fatPercentage;

    @SerializedName("neck_measure")
    private int neckMeasure;

    @SerializedName("shoulder_measure")
    private int shoulderMeasure;

    @SerializedName("chest_measure")
    private int chestMeasure;

    @SerializedName("waist_measure")
    private int waistMeasure;

    @SerializedName("forearm_measure")
    private int forearmMeasure;

    @SerializedName("thigh_measure")
    private int thighMeasure;

    @SerializedName("lower_leg_measure")
    private int lowerLegMeasure;

    @SerializedName("bicep_measure")
    private int bicepMeasure;

    @SerializedName("hip_measure")
    private int hipMeasure;

    @SerializedName("glutes_measure")
    private int glutesMeasure;

    @SerializedName("abdomen")
    private int abdomen;

    /**
     * The doubled underscores must match the JSON key exactly. This is the last value in both
     * Parcel sequences.
     */
    @SerializedName("mu_eca__cm__")
    private int muEcaCm;

    /**
     * Each read takes the next value in stream order. Adding, removing or reordering a line here
     * without the same change in writeToParcel moves every later field onto the wrong value.
     */
    protected ProgressRecords(Parcel in) {
        // Passes HealthProgressRecord's class loader so the nested object's class can be resolved
        // while unmarshalling.
        healthProgressRecord = in.readParcelable(HealthProgressRecord.class.getClassLoader());
        weight = in.readInt();
        muscleMass = in.readInt();
        fatPercentage = in.readInt();
        neckMeasure = in.readInt();
        shoulderMeasure = in.readInt();
        chestMeasure = in.readInt();
        waistMeasure = in.readInt();
        forearmMeasure = in.readInt();
        thighMeasure = in.readInt();
        lowerLegMeasure = in.readInt();
        bicepMeasure = in.readInt();
        hipMeasure = in.readInt();
        glutesMeasure = in.readInt();
        abdomen = in.readInt();
        muEcaCm = in.readInt();
    }

    /**
     * Android's Parcelable contract requires this public static field; the framework finds it by
     * name to recreate instances and arrays.
     */
    public static final Creator<ProgressRecords> CREATOR = new Creator<ProgressRecords>() {
        @Override
        public ProgressRecords createFromParcel(Parcel in) {
            return new ProgressRecords(in);
        }

        @Override
        public ProgressRecords[] newArray(int size) {
            return new ProgressRecords[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the exact order the Parcel constructor reads, and forwards flags so the nested
        // object gets the same write context.
        dest.writeParcelable(healthProgressRecord, flags);
        dest.writeInt(weight);
        dest.writeInt(muscleMass);
        dest.writeInt(fatPercentage);
        dest.writeInt(neckMeasure);
        dest.writeInt(shoulderMeasure);
        dest.writeInt(chestMeasure);
        dest.writeInt(waistMeasure);
        dest.writeInt(forearmMeasure);
        dest.writeInt(thighMeasure);
        dest.writeInt(lowerLegMeasure);
        dest.writeInt(bicepMeasure);
        dest.writeInt(hipMeasure);
        dest.writeInt(glutesMeasure);
        dest.writeInt(abdomen);
        dest.writeInt(muEcaCm);
    }

    public HealthProgressRecord getHealthProgressRecord() {
        return healthProgressRecord;
    }

    public void setHealthProgressRecord(HealthProgressRecord healthProgressRecord) {
        this.healthProgressRecord = healthProgressRecord;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getMuscleMass() {
        return muscleMass;
    }

    public void setMuscleMass(int muscleMass) {
        this.muscleMass = muscleMass;
    }

    public int getFatPercentage() {
        return fatPercentage;
    }

    public void setFatPercentage(int fatPercentage) {
        this.fatPercentage = fatPercentage;
    }

    public int getNeckMeasure() {
        return neckMeasure;
    }

    public void setNeckMeasure(int neckMeasure) {
        this.neckMeasure = neckMeasure;
    }

    public int getShoulderMeasure() {
        return shoulderMeasure;
    }

    public void setShoulderMeasure(int shoulderMeasure) {
        this.shoulderMeasure = shoulderMeasure;
    }

    public int getChestMeasure() {
        return chestMeasure;
    }

    public void setChestMeasure(int chestMeasure) {
        this.chestMeasure = chestMeasure;
    }

    public int getWaistMeasure() {
        return waistMeasure;
    }

    public void setWaistMeasure(int waistMeasure) {
        this.waistMeasure = waistMeasure;
    }

    public int getForearmMeasure() {
        return forearmMeasure;
    }

    public void setForearmMeasure(int forearmMeasure) {
        this.forearmMeasure = forearmMeasure;
    }

    public int getThighMeasure() {
        return thighMeasure;
    }

    public void setThighMeasure(int thighMeasure) {
        this.thighMeasure = thighMeasure;
    }

    public int getLowerLegMeasure() {
        return lowerLegMeasure;
    }

    public void setLowerLegMeasure(int lowerLegMeasure) {
        this.lowerLegMeasure = lowerLegMeasure;
    }

    public int getBicepMeasure() {
        return bicepMeasure;
    }

    public void setBicepMeasure(int bicepMeasure) {
        this.bicepMeasure = bicepMeasure;
    }

    public int getHipMeasure() {
        return hipMeasure;
    }

    public void setHipMeasure(int hipMeasure) {
        this.hipMeasure = hipMeasure;
    }

    public int getGlutesMeasure() {
        return glutesMeasure;
    }

    public void setGlutesMeasure(int glutesMeasure) {
        this.glutesMeasure = glutesMeasure;
    }

    public int getAbdomen() {
        return abdomen;
    }

    public void setAbdomen(int abdomen) {
        this.abdomen = abdomen;
    }

    public int getMuEcaCm() {
        return muEcaCm;
    }

    public void setMuEcaCm(int muEcaCm) {
        this.muEcaCm = muEcaCm;
    }
}
