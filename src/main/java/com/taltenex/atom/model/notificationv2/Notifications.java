/*
 * Maps one company notification from JSON, with its creation time parsed as a Date and the
 * member's copies as a list.
 */
package com.taltenex.atom.model.notificationv2;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A notification of the member's company with the member's own copy (id, seen state).
 */
public class Notifications {

    /**
     * Gson parses created_at with its configured date format; text that format cannot read makes
     * parsing of the whole answer fail.
     */
    @SerializedName("created_at")
    private Date mCreatedAt;
    @SerializedName("member_notification")
    private List<MemberNotification> mMemberNotification;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("title")
    private String mTitle;

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public List<MemberNotification> getMemberNotification() {
        return mMemberNotification;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getTitle() {
        return mTitle;
    }
}
