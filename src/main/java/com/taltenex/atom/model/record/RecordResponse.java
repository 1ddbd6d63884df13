/*
 * Top-level wrapper that Gson fills from the wod_records key; the list is null if that key is
 * absent.
 */
package com.taltenex.atom.model.record;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordResponse {

    @SerializedName("wod_records")
    private List<WodRecord> mWodRecords;

    public List<WodRecord> getWodRecords() {
        return mWodRecords;
    }

    public void setWodRecords(List<WodRecord> wodRecords) {
        mWodRecords = wodRecords;
    }

}
