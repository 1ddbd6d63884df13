/*
 * Models one scheduled class from the "classes" JSON array: assistants, capacities, branch, coach,
 * start and end times kept as raw strings, title, description and category. Gson fills it from
 * JSON, and the Parcelable side lets it move between Android components. writeToParcel and the
 * Parcel constructor use one fixed field order that must stay identical on both sides, and
 * Assistant.CREATOR rebuilds the nested list. The Coach object is not part of that order, so an
 * instance rebuilt from a parcel has a null coach while coachId survives.
 */
package com.taltenex.atom.model.scheduler;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Scheduler implements Parcelable {

    @SerializedName("assistants")
    private List<Assistant> mAssistants = new ArrayList<>();
    @SerializedName("available_capacity")
    private Long mAvailableCapacity;
    @SerializedName("branch_id")
    private Long mBranchId;
    @SerializedName("capacity")
    private Long mCapacity;
    @SerializedName("coach")
    private Coach mCoach;
    @SerializedName("coach_id")
    private Long mCoachId;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("end_at")
    private String mEndAt;
    @SerializedName("id")
    private Long mId;
    @SerializedName("start_at")
    private String mStartAt;
    @SerializedName("title")
    private String mTitle;

    @SerializedName("category")
    private String category;

    protected Scheduler(Parcel in) {
        // Reads the list that writeTypedList wrote, rebuilding each element through
        // Assistant.CREATOR. A list written as null comes back null here, which replaces the empty
        // list set at declaration.
        mAssistants = in.createTypedArrayList(Assistant.CREATOR);
        // Each nullable Long is a flag byte followed by the value. A capacity of 20 is stored as 1
        // then 20, and a null is stored as 0 alone. Reading one flag out of place shifts every
        // later field.
        if (in.readByte() == 0) {
            mAvailableCapacity = null;
        } else {
            mAvailableCapacity = in.readLong();
        }
        if (in.readByte() == 0) {
            mBranchId = null;
        } else {
            mBranchId = in.readLong();
        }
        if (in.readByte() == 0) {
            mCapacity = null;
        } else {
            mCapacity = in.readLong();
        }
        if (in.readByte() == 0) {
            mCoachId = null;
        } else {
            mCoachId = in.readLong();
        }
        // Strings need no flag byte, because writeString and readString carry null themselves.
        mDescription = in.readString();
        mEndAt = in.readString();
        if (in.readByte() == 0) {
            mId = null;
        } else {
            mId = in.readLong();
        }
        mStartAt = in.readString();
        mTitle = in.readString();
        // category is read last, matching its position as the final write in writeToParcel; a new
        // field must go at the same position on both sides.
        category = in.readString();
    }

    public static final Creator<Scheduler> CREATOR = new Creator<Scheduler>() {
        @Override
        public Scheduler createFromParcel(Parcel in) {
            return new Scheduler(in);
        }

        @Override
        public Scheduler[] newArray(int size) {
            return new Scheduler[size];
        }
    };

    public List<Assistant> getAssistants() {
        return mAssistants;
    }

    public void setAssistants(List<Assistant> assistants) {
        mAssistants = assistants;
    }

    public Long getAvailableCapacity() {
        return mAvailableCapacity;
    }

    public void setAvailableCapacity(Long availableCapacity) {
        mAvailableCapacity = availableCapacity;
    }

    public Long getBranchId() {
        return mBranchId;
    }

    public void setBranchId(Long branchId) {
        mBranchId = branchId;
    }

    public Long getCapacity() {
        return mCapacity;
    }

    public void setCapacity(Long capacity) {
        mCapacity = capacity;
    }

    public Coach getCoach() {
        return mCoach;
    }

    public void setCoach(Coach coach) {
        mCoach = coach;
    }

    public Long getCoachId() {
        return mCoachId;
    }

    public void setCoachId(Long coachId) {
        mCoachId = coachId;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getEndAt() {
        return mEndAt;
    }

    public void setEndAt(String endAt) {
        mEndAt = endAt;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getStartAt() {
        return mStartAt;
    }

    public void setStartAt(String startAt) {
        mStartAt = startAt;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in this order: assistants, availableCapacity, branchId, capacity, coachId,
        // description, endAt, id, startAt, title, category. The Parcel constructor reads the same
        // sequence.
        dest.writeTypedList(mAssistants);
        if (mAvailableCapacity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mAvailableCapacity);
        }
        if (mBranchId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mBranchId);
        }
        if (mCapacity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mCapacity);
        }
        if (mCoachId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mCoachId);
        }
        dest.writeString(mDescription);
        dest.writeString(mEndAt);
        if (mId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mId);
        }
        dest.writeString(mStartAt);
        dest.writeString(mTitle);
        dest.writeString(category);
    }
}
