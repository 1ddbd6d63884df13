package com.taltenex.atom.model.notificationv2;

import com.google.gson.annotations.SerializedName;

/**
 * The member's copy of a notification; status is "seen" or "unseen".
 */
public class MemberNotification {

    @SerializedName("id")
    private int mId;
    @SerializedName("status")
    private String mStatus;

    public int getId() {
        return mId;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }
}
