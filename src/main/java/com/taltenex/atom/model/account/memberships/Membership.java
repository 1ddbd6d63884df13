/*
 * Models a membership plan as Gson decodes it, with @SerializedName tying snake_case keys to
 * fields, and moves it between Android components as a Parcelable. Most optional values are boxed
 * Float or Boolean, so a missing key stays null. The parcel code preserves that null through a
 * round trip: each Float is preceded by a presence byte, and each Boolean is packed into one
 * three-state byte. The constructor, reached through CREATOR, must read in the exact order
 * writeToParcel writes.
 */
package com.taltenex.atom.model.account.memberships;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Membership implements Parcelable {

    private int id;
    private String description;
    private String inscription;

    @SerializedName("inscription_duration")
    private String inscriptionDuration;

    /**
     * The schedule_type_cd key lands in a field named scheduleType, so the Java name and its
     * accessors differ from the key.
     */
    @SerializedName("schedule_type_cd")
    private String scheduleType;

    /**
     * totalFitnessClasses and accessDay are Float rather than int, so fractional values are kept.
     * Either stays null when its key is absent or null.
     */
    @SerializedName("total_fitness_classes")
    private Float totalFitnessClasses;

    @SerializedName("enable_access_by_day")
    private Boolean enableAccessDay;

    @SerializedName("access_by_day")
    private Float accessDay;

    @SerializedName("is_class_access_limited")
    private Boolean isClassAccessLimited;

    @SerializedName("disable_access_to_class")
    private Boolean disableAccessToClass;

    @SerializedName("is_multi_study")
    private Boolean isMultiStudy;

    @SerializedName("is_by_specific_class")
    private Boolean isSpecificClass;

    @SerializedName("is_trial")
    private Boolean isTrial;

    /**
     * Reads fields in the same sequence writeToParcel emits them. The presence bytes decide
     * whether a float follows, so skipping or adding a read shifts every value after it.
     */
    protected Membership(Parcel in) {
        id = in.readInt();
        description = in.readString();
        inscription = in.readString();
        inscriptionDuration = in.readString();
        scheduleType = in.readString();
        // A 0 presence byte means null was written and no float follows. Otherwise the float value
        // comes next and is read immediately.
        if (in.readByte() == 0) {
            totalFitnessClasses = null;
        } else {
            totalFitnessClasses = in.readFloat();
        }
        byte tmpEnableAccessDay = in.readByte();
        // 0 restores null, 1 restores true, and the 2 written for false, or any other value,
        // becomes false.
        enableAccessDay = tmpEnableAccessDay == 0 ? null : tmpEnableAccessDay == 1;
        if (in.readByte() == 0) {
            accessDay = null;
        } else {
            accessDay = in.readFloat();
        }
        byte tmpIsClassAccessLimited = in.readByte();
        isClassAccessLimited = tmpIsClassAccessLimited == 0 ? null : tmpIsClassAccessLimited == 1;
        byte tmpDisableAccessToClass = in.readByte();
        disableAccessToClass = tmpDisableAccessToClass == 0 ? null : tmpDisableAccessToClass == 1;
        byte tmpIsMultiStudy = in.readByte();
        isMultiStudy = tmpIsMultiStudy == 0 ? null : tmpIsMultiStudy == 1;
        byte tmpIsSpecificClass = in.readByte();
        isSpecificClass = tmpIsSpecificClass == 0 ? null : tmpIsSpecificClass == 1;
        byte tmpIsTrial = in.readByte();
        isTrial = tmpIsTrial == 0 ? null : tmpIsTrial == 1;
    }

    public static final Creator<Membership> CREATOR = new Creator<Membership>() {
        @Override
        public Membership createFromParcel(Parcel in) {
            return new Membership(in);
        }

        @Override
        public Membership[] newArray(int size) {
            return new Membership[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(description);
        dest.writeString(inscription);
        dest.writeString(inscriptionDuration);
        dest.writeString(scheduleType);
        // Worked example: a null totalFitnessClasses writes just 0, while 12.5f writes 1 and then
        // 12.5. The constructor mirrors this by reading a float only after a non-zero byte.
        if (totalFitnessClasses == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(totalFitnessClasses);
        }
        // Each Boolean field uses one byte: 0 for null, 1 for true and 2 for false.
        dest.writeByte((byte) (enableAccessDay == null ? 0 : enableAccessDay ? 1 : 2));
        if (accessDay == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(accessDay);
        }
        dest.writeByte((byte) (isClassAccessLimited == null ? 0 : isClassAccessLimited ? 1 : 2));
        dest.writeByte((byte) (disableAccessToClass == null ? 0 : disableAccessToClass ? 1 : 2));
        dest.writeByte((byte) (isMultiStudy == null ? 0 : isMultiStudy ? 1 : 2));
        dest.writeByte((byte) (isSpecificClass == null ? 0 : isSpecificClass ? 1 : 2));
        dest.writeByte((byte) (isTrial == null ? 0 : isTrial ? 1 : 2));
    }

    /**
     * id is a primitive, so it reads as 0 when the key is missing.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInscription() {
        return inscription;
    }

    public void setInscription(String inscription) {
        this.inscription = inscription;
    }

    public String getInscriptionDuration() {
        return inscriptionDuration;
    }

    public void setInscriptionDuration(String inscriptionDuration) {
        this.inscriptionDuration = inscriptionDuration;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public Float getTotalFitnessClasses() {
        return totalFitnessClasses;
    }

    public void setTotalFitnessClasses(Float totalFitnessClasses) {
        this.totalFitnessClasses = totalFitnessClasses;
    }

    public Boolean getEnableAccessDay() {
        return enableAccessDay;
    }

    public void setEnableAccessDay(Boolean enableAccessDay) {
        this.enableAccessDay = enableAccessDay;
    }

    public Float getAccessDay() {
        return accessDay;
    }

    public void setAccessDay(Float accessDay) {
        this.accessDay = accessDay;
    }

    /**
     * Getters for the is-prefixed Boolean fields drop the prefix; for example,
     * getClassAccessLimited returns isClassAccessLimited. These getters can return null, so
     * callers that unbox them must check first, because unboxing null throws NullPointerException.
     */
    public Boolean getClassAccessLimited() {
        return isClassAccessLimited;
    }

    public void setClassAccessLimited(Boolean classAccessLimited) {
        isClassAccessLimited = classAccessLimited;
    }

    public Boolean getDisableAccessToClass() {
        return disableAccessToClass;
    }

    public void setDisableAccessToClass(Boolean disableAccessToClass) {
        this.disableAccessToClass = disableAccessToClass;
    }

    public Boolean getMultiStudy() {
        return isMultiStudy;
    }

    public void setMultiStudy(Boolean multiStudy) {
        isMultiStudy = multiStudy;
    }

    public Boolean getSpecificClass() {
        return isSpecificClass;
    }

    public void setSpecificClass(Boolean specificClass) {
        isSpecificClass = specificClass;
    }

    public Boolean getTrial() {
        return isTrial;
    }

    public void setTrial(Boolean trial) {
        isTrial = trial;
    }
}
