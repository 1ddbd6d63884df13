/*
 * Contract for the catalog screen: the view asks the presenter to fetch workouts or routines, and
 * the presenter asks the model. The model answers through responseData or routineResponse, which
 * the presenter passes on to the view's loadData or getRoutines.
 */
package com.taltenex.atom.trainingcatalog;

import com.taltenex.atom.model.routine.Routine;
import com.taltenex.atom.model.wod.Workout;
import com.taltenex.atom.util.BasePresenter;
import com.taltenex.atom.util.BaseView;

import java.util.List;

public interface TrainingCatalogInterface {
    interface View extends BaseView {
        void loadData(List<Workout> workoutList);


        void getRoutines(List<Routine> routines);
    }

    interface Model {
        void requestData();

        void requestRoutines();

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends BasePresenter {
        void fetchData();

        void responseData(List<Workout> workoutList);

        void routineResponse(List<Routine> routines);

        void fetchRoutine();
    }
}
