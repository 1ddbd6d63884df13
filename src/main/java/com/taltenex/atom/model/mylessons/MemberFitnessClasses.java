/*
 * Links a fitness class id to a member id, both read by Gson from snake_case keys into boxed Long
 * fields, so an absent key leaves null instead of zero.
 */
package com.taltenex.atom.model.mylessons;

import com.google.gson.annotations.SerializedName;

public class MemberFitnessClasses {

    @SerializedName("fitness_class_id")
    private Long mFitnessClassId;
    @SerializedName("member_id")
    private Long mMemberId;

    public Long getFitnessClassId() {
        return mFitnessClassId;
    }

    public void setFitnessClassId(Long fitnessClassId) {
        mFitnessClassId = fitnessClassId;
    }

    public Long getMemberId() {
        return mMemberId;
    }

    public void setMemberId(Long memberId) {
        mMemberId = memberId;
    }

}
