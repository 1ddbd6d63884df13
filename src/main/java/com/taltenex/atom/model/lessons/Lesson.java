/*
 * Maps a lesson's title and start_at keys from JSON; the start time stays the raw string Gson
 * reads.
 */
package com.taltenex.atom.model.lessons;

import com.google.gson.annotations.SerializedName;

public class Lesson {

    @SerializedName("title")
    private String mTitle;
    @SerializedName("start_at")
    private String mStartAt;

    public String getTitle() {
        return mTitle;
    }

    public String getStartAt() {
        return mStartAt;
    }
}
