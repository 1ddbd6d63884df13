/*
 * One scheduled fitness class as listed by MyLessonsResponse, mapped by Gson from snake_case JSON
 * keys. It holds reservation status and ref, image, type and class type, coach and branch ids and
 * names, description, start and end times, title, a nested member-class link and a nested fitness
 * class. Field declarations are interleaved with accessors, the start and end times stay raw
 * strings, and the ids use boxed Long so a missing key reads as null rather than zero.
 */
package com.taltenex.atom.model.mylessons;

import com.google.gson.annotations.SerializedName;

public class Class {

    @SerializedName("reservation_status")
    private String status;

    @SerializedName("image")
    private String image;
    /**
     * With no SerializedName, Gson reads this from the key type, which is separate from class_type
     * held in classType.
     */
    private String type;
    @SerializedName("coach_name")
    private String coachName;
    @SerializedName("branch_id")
    private Long mBranchId;

    @SerializedName("coach_id")
    private Long mCoachId;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("end_at")
    private String mEndAt;

    @SerializedName("id")
    private Long mId;

    /**
     * Holds the pair of class id and member id from the member_fitness_classes key.
     */
    @SerializedName("member_fitness_classes")
    private MemberFitnessClasses mMemberFitnessClasses;

    @SerializedName("branch_name")
    private String mBranch;
    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    @SerializedName("class_type")
    private String classType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * FitnessClass here resolves to the type in this package, not the one in the classe package,
     * since no import names it.
     */
    public FitnessClass getFitnessClass() {
        return fitnessClass;
    }

    public void setFitnessClass(FitnessClass fitnessClass) {
        this.fitnessClass = fitnessClass;
    }

    @SerializedName("fitness_class")
    private FitnessClass fitnessClass;

    @SerializedName("reservation_ref")
    private String reservationRef;

    public String getReservationRef() {
        return reservationRef;
    }

    public void setReservationRef(String reservationRef) {
        this.reservationRef = reservationRef;
    }

    @SerializedName("start_at")
    private String mStartAt;

    @SerializedName("title")
    private String mTitle;

    public Long getBranchId() {
        return mBranchId;
    }

    public void setBranchId(Long branchId) {
        mBranchId = branchId;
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

    public MemberFitnessClasses getMemberFitnessClasses() {
        return mMemberFitnessClasses;
    }

    public void setMemberFitnessClasses(MemberFitnessClasses memberFitnessClasses) {
        mMemberFitnessClasses = memberFitnessClasses;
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

    /**
     * Returns the branch name from branch_name, while getBranchId gives the numeric id from
     * branch_id.
     */
    public String getmBranch() {
        return mBranch;
    }

    public void setmBranch(String mBranch) {
        this.mBranch = mBranch;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    /**
     * Comes from the reservation_status key, not from a key named status.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
