/*
 * Holds a coach's name, which Gson fills from the JSON key "name".
 */
package com.taltenex.atom.model.scheduler;

import com.google.gson.annotations.SerializedName;

public class Coach {

    @SerializedName("name")
    private String mName;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }
}
