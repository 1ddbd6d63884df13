/*
 * Holds one routine record as Gson reads it from JSON, with each field bound to the snake_case key
 * named in its SerializedName. A nested Content object sits alongside the fields, and every value
 * has a plain getter and setter. RoutineResponse carries a list of these records.
 */
package com.taltenex.atom.model.routine;

import com.google.gson.annotations.SerializedName;
import com.taltenex.atom.model.classe.Content;

public class Routine {

    @SerializedName("body")
    private String mBody;
    @SerializedName("coach_id")
    private Long mCoachId;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("date")
    private String mDate;
    /**
     * This is a primitive int, so a JSON record without an "id" key yields 0 rather than null.
     */
    @SerializedName("id")
    private int mId;
    /**
     * These ids and the time are boxed Longs, so a missing key leaves them null, and callers must
     * check before unboxing.
     */
    @SerializedName("member_id")
    private Long mMemberId;
    @SerializedName("name")
    private String mName;
    @SerializedName("time")
    private Long mTime;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    /**
     * Starts as "" because the class has an implicit no-arg constructor that Gson can call, so a
     * missing "type_routine" key leaves "" instead of null. An explicit JSON null still replaces
     * it with null. The same holds for branch_id and category below.
     */
    @SerializedName("type_routine")
    private String mType = "";

    @SerializedName("branch_id")
    private String mBranchId = "";

    @SerializedName("category")
    private String category = "";

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getBranchId() {
        return mBranchId;
    }

    public void setBranchId(String mBranchId) {
        this.mBranchId = mBranchId;
    }

    /**
     * Has no SerializedName, so under its default naming policy Gson matches it by the field name
     * "content" itself.
     */
    private Content content;

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public Long getCoachId() {
        return mCoachId;
    }

    public void setCoachId(Long coachId) {
        mCoachId = coachId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public Long getMemberId() {
        return mMemberId;
    }

    public void setMemberId(Long memberId) {
        mMemberId = memberId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Long getTime() {
        return mTime;
    }

    public void setTime(Long time) {
        mTime = time;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    /**
     * Reads and writes the value bound to "type_routine".
     */
    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }
}
