package com.taltenex.atom.model.record;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A routine's results: its name, the latest date and one Detail per time. type is "personal" or
 * "general".
 */
public class WodRecord {

    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("details")
    private List<Detail> mDetails;
    @SerializedName("name")
    private String mName;
    @SerializedName("type")
    private String mType;

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public List<Detail> getDetails() {
        return mDetails;
    }

    public String getName() {
        return mName;
    }

    public String getmType() {
        return mType;
    }
}
