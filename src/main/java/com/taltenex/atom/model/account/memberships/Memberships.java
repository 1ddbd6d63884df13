/*
 * Represents one membership held by an account, all decoded by Gson. It combines a nested
 * Membership plan, its own id and membership_id, an end date, a state, class counters and a list
 * of MembershipClassInfo entries. As a Parcelable it writes the nested plan first, then the
 * scalars, then the list. The Parcel constructor, reached through CREATOR, reads them back in that
 * order using the nested types' own parcel code.
 */
package com.taltenex.atom.model.account.memberships;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.taltenex.atom.model.account.MembershipClassInfo;

import java.util.List;

public class Memberships implements Parcelable {

    private Membership membership;
    private int id;

    /**
     * membershipId comes from its own key and is stored apart from membership; nothing here keeps
     * it equal to the nested plan's id.
     */
    @SerializedName("membership_id")
    private int membershipId;

    @SerializedName("end_at")
    private String endAt;

    @SerializedName("concept_cd")
    private String conceptCd;
    private String state;

    @SerializedName("total_classes")
    private int totalClasses;

    @SerializedName("available_fitness_classes")
    private int availablefitnessClasses;

    @SerializedName("membership_class_info")
    private List<MembershipClassInfo> membershipClassInfo;

    protected Memberships(Parcel in) {
        // readParcelable needs a class loader to find Membership's CREATOR. It pairs with
        // writeParcelable, which records the class name before the plan's fields, and it yields
        // null if null was written.
        membership = in.readParcelable(Membership.class.getClassLoader());
        id = in.readInt();
        membershipId = in.readInt();
        endAt = in.readString();
        conceptCd = in.readString();
        state = in.readString();
        totalClasses = in.readInt();
        availablefitnessClasses = in.readInt();
        // createTypedArrayList rebuilds each entry through MembershipClassInfo.CREATOR. A list
        // written as null comes back as null rather than empty.
        membershipClassInfo = in.createTypedArrayList(MembershipClassInfo.CREATOR);
    }

    public static final Creator<Memberships> CREATOR = new Creator<Memberships>() {
        @Override
        public Memberships createFromParcel(Parcel in) {
            return new Memberships(in);
        }

        @Override
        public Memberships[] newArray(int size) {
            return new Memberships[size];
        }
    };

    public List<MembershipClassInfo> getMembershipClassInfo() {
        return membershipClassInfo;
    }

    public void setMembershipClassInfo(List<MembershipClassInfo> membershipClassInfo) {
        this.membershipClassInfo = membershipClassInfo;
    }

    public Membership getMembership() {
        return membership;
    }

    public void setMembership(Membership membership) {
        this.membership = membership;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(int membershipId) {
        this.membershipId = membershipId;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public String getConceptCd() {
        return conceptCd;
    }

    public void setConceptCd(String conceptCd) {
        this.conceptCd = conceptCd;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getTotalClasses() {
        return totalClasses;
    }

    public void setTotalClasses(int totalClasses) {
        this.totalClasses = totalClasses;
    }

    public int getAvailablefitnessClasses() {
        return availablefitnessClasses;
    }

    public void setAvailablefitnessClasses(int availablefitnessClasses) {
        this.availablefitnessClasses = availablefitnessClasses;
    }

    /**
     * Returns 0 because neither this object nor its nested values carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested plan is written first and the list last, matching the constructor. flags are
        // passed on to the nested plan's writeToParcel.
        dest.writeParcelable(membership, flags);
        dest.writeInt(id);
        dest.writeInt(membershipId);
        dest.writeString(endAt);
        dest.writeString(conceptCd);
        dest.writeString(state);
        dest.writeInt(totalClasses);
        dest.writeInt(availablefitnessClasses);
        dest.writeTypedList(membershipClassInfo);
    }
}
