/*
 * Describes one class-access entry of a membership, decoded from JSON by Gson and carried between
 * Android components as a Parcelable. The Parcel constructor, reached through CREATOR, reads
 * fields in the same order writeToParcel writes them. Memberships rebuilds its list of these
 * entries through that CREATOR. Timestamps stay raw strings, and id, amount and
 * availableFitnessClasses are primitives that default to 0 when absent.
 */
package com.taltenex.atom.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MembershipClassInfo implements Parcelable {

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt
            ;
    private int id;
    private String name;
    private String status;

    /**
     * requireRef is a boxed Boolean so it can be null when require_ref is missing, which is why
     * the parcel code gives it a three-way encoding.
     */
    @SerializedName("require_ref")
    private Boolean requireRef;

    @SerializedName("deleted_at")
    private String deletedAt;
    private int amount;

    @SerializedName("available_fitness_classes")
    private int availableFitnessClasses;

    protected MembershipClassInfo(Parcel in) {
        createdAt = in.readString();
        updatedAt = in.readString();
        id = in.readInt();
        name = in.readString();
        status = in.readString();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value, such as the
        // 2 written for false, gives false.
        byte tmpRequireRef = in.readByte();
        requireRef = tmpRequireRef == 0 ? null : tmpRequireRef == 1;
        deletedAt = in.readString();
        amount = in.readInt();
        availableFitnessClasses = in.readInt();
    }

    public static final Creator<MembershipClassInfo> CREATOR = new Creator<MembershipClassInfo>() {
        @Override
        public MembershipClassInfo createFromParcel(Parcel in) {
            return new MembershipClassInfo(in);
        }

        @Override
        public MembershipClassInfo[] newArray(int size) {
            return new MembershipClassInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the constructor exactly. Inserting a field in only one of the
     * two places misaligns every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(status);
        // Encodes requireRef as 0 for null, 1 for true and 2 for false. A plain 1/0 boolean byte
        // would lose the null case.
        dest.writeByte((byte) (requireRef == null ? 0 : requireRef ? 1 : 2));
        dest.writeString(deletedAt);
        dest.writeInt(amount);
        dest.writeInt(availableFitnessClasses);
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getRequireRef() {
        return requireRef;
    }

    public void setRequireRef(Boolean requireRef) {
        this.requireRef = requireRef;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAvailableFitnessClasses() {
        return availableFitnessClasses;
    }

    public void setAvailableFitnessClasses(int availableFitnessClasses) {
        this.availableFitnessClasses = availableFitnessClasses;
    }
}
