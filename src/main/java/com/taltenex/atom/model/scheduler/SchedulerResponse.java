/*
 * Wraps the "classes" array of a JSON response as Scheduler objects; getClasses returns null when
 * that key is missing.
 */
package com.taltenex.atom.model.scheduler;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchedulerResponse {

    @SerializedName("classes")
    private List<Scheduler> mClasses;

    public List<Scheduler> getClasses() {
        return mClasses;
    }

    public void setClasses(List<Scheduler> classes) {
        mClasses = classes;
    }

}
