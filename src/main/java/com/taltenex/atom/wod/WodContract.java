/*
 * Defines the three roles of the WOD screen. The model fetches routines or workouts and reports to
 * the presenter set on it, the presenter starts each request and relays results or errors, and the
 * view shows lists, progress and messages.
 */
package com.taltenex.atom.wod;

import com.taltenex.atom.model.routine.Routine;
import com.taltenex.atom.model.wod.Workout;
import com.taltenex.atom.util.BasePresenter;
import com.taltenex.atom.util.BaseView;

import java.util.List;

public interface WodContract {

    interface View extends BaseView {
        void loadRoutines(List<Routine> list);
        void loadWorkouts(List<Workout> list);
    }

    interface Model {
        void setPresenter(Presenter presenter);
        void requestRoutines();
        void requestWorkouts();
    }

    interface Presenter extends BasePresenter {
        void getWods();
        void getWorkouts();
        void deliveryRoutines(List<Routine> list);
        void deliveryWorkouts(List<Workout> list);
        void coachError();
    }
}
