/*
 * Reads only the class_type key of a class; Gson skips every other key in the JSON.
 */
package com.taltenex.atom.model.mylessons;

import com.google.gson.annotations.SerializedName;

public class FitnessClass {

    @SerializedName("class_type")
    private String classType;

    public String getClassType() {
        return classType;
    }
}
