/*
 * Declares the view, presenter and model roles of the score screen and the calls they make on each
 * other. The view asks the presenter to fetch and the presenter asks the model to request. The
 * model hands results back through the presenter's delivery methods, which then call the view's
 * load methods.
 */
package com.taltenex.atom.score;

import com.taltenex.atom.model.score.ScoreResponse;
import com.taltenex.atom.model.scorev2.WorkoutResult;
import com.taltenex.atom.model.wod.Workout;
import com.taltenex.atom.util.BasePresenter;
import com.taltenex.atom.util.BaseView;

import java.util.List;

public interface ScoreContract {

    interface View extends BaseView {
        void loadSpinner(List<Workout> workouts);
        void loadData(List<ScoreResponse> scores);
        void initWorkouts();
        void loadDataV2(List<WorkoutResult> workoutResults);
    }

    interface Presenter extends BasePresenter{
        void deliveryData(List<ScoreResponse> scores);
        void deliveryId(int userId);
        void fetchData();
        void fetchDataV2(String workouId);
        void fetchWorkouts();
        void deliveryworkouts(List<Workout> workouts);
        void deliveryDataV2(List<WorkoutResult> workoutResults);
    }

    interface Model {
        void setPresenter(Presenter presenter);
        void requestData();
        void requestDataV2(String wodId);
        void getUser();
        void requestWorkouts();
    }
}
