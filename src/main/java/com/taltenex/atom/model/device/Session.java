/*
 * Profile settings sent with a device reply: branch type, weight, birth date and gender, all as
 * strings under snake_case keys. Each field has a default, such as branch type gym and gender
 * Male. Gson keeps these defaults when a key is absent, because the implicit no-argument
 * constructor runs the initializers.
 */
package com.taltenex.atom.model.device;

import com.google.gson.annotations.SerializedName;

public class Session {
    @SerializedName("branch_type")
    private String mBranchType = "gym";

    /**
     * Weight is kept as text, not a number, so callers parse it themselves.
     */
    @SerializedName("weight")
    private String mWeight = "40";

    @SerializedName("birth_date")
    private String mBirthDate = "1990-12-01";

    @SerializedName("gender")
    private String mGender = "Male";

    public String getBranchType() {
        return mBranchType;
    }

    public void setBranchType(String mBranchType) {
        this.mBranchType = mBranchType;
    }

    public String getmWeight() {
        return mWeight;
    }

    public void setmWeight(String mWeight) {
        this.mWeight = mWeight;
    }

    public String getmBirthDate() {
        return mBirthDate;
    }

    public void setmBirthDate(String mBirthDate) {
        this.mBirthDate = mBirthDate;
    }

    public String getmGender() {
        return mGender;
    }

    public void setmGender(String mGender) {
        this.mGender = mGender;
    }
}
