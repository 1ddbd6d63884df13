package com.taltenex.atom.model.notification;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A push message as it arrives in the "default" data entry and as it is stored. date is the time
 * it was received.
 */
public class Notification {

    @SerializedName("body")
    private String mBody;
    @SerializedName("data")
    private Data mData;
    @SerializedName("date")
    private Date mDate = new Date();
    @SerializedName("title")
    private String mTitle;

    public String getBody() {
        return mBody;
    }

    public Data getData() {
        return mData;
    }

    public Date getmDate() {
        return mDate;
    }

    public String getTitle() {
        return mTitle;
    }

    public static class Data {

        @SerializedName("type")
        private String mType;

        public String getType() {
            return mType;
        }
    }
}
