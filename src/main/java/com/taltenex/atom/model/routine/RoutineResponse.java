/*
 * Wraps the "routines" array of a JSON response; the list stays null when that key is absent.
 */
package com.taltenex.atom.model.routine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoutineResponse {

    @SerializedName("routines")
    private List<Routine> mRoutines;

    public List<Routine> getRoutines() {
        return mRoutines;
    }

    public void setRoutines(List<Routine> routines) {
        mRoutines = routines;
    }

}
