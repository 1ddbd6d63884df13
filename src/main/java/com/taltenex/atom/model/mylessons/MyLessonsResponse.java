/*
 * Gson target for a lessons reply that may carry two Class lists, one under fitness_classes and
 * one under classes, plus a schedule type code and an available-classes value. Only available has
 * a default, an empty string. The lists and the code stay null when their keys are missing, so
 * callers check them before iterating.
 */
package com.taltenex.atom.model.mylessons;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyLessonsResponse {

    @SerializedName("available_fitness_classes")
    private String available = "";

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getSchedule_type_cd() {
        return schedule_type_cd;
    }

    public void setSchedule_type_cd(String schedule_type_cd) {
        this.schedule_type_cd = schedule_type_cd;
    }

    @SerializedName("schedule_type_cd")
    private String schedule_type_cd;

    public List<Class> getmFitnessClasses() {
        return mFitnessClasses;
    }

    public void setmFitnessClasses(List<Class> mFitnessClasses) {
        this.mFitnessClasses = mFitnessClasses;
    }

    @SerializedName("fitness_classes")
    private List<Class> mFitnessClasses;
    @SerializedName("classes")
    private List<Class> mClasses;
    public List<Class> getClasses() {
        return mClasses;
    }

    public void setClasses(List<Class> classes) {
        mClasses = classes;
    }
}
