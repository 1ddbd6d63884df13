/*
 * Wraps the "news" array; the list is null when the JSON has no such key.
 */
package com.taltenex.atom.model.news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponse {

    @SerializedName("news")
    private List<New> mNews;

    public List<New> getNews() {
        return mNews;
    }
}
