package com.taltenex.atom.model.news;

import com.google.gson.annotations.SerializedName;

/**
 * One news item. image_url is a path under the images bucket, or null.
 */
public class New {

    @SerializedName("body")
    private String mBody;
    @SerializedName("image_url")
    private String mImageUrl;
    @SerializedName("title")
    private String mTitle;

    public String getBody() {
        return mBody;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getTitle() {
        return mTitle;
    }
}
