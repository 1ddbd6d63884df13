package com.taltenex.atom.moduleschedule;

import com.taltenex.atom.model.scheduler.Scheduler;
import com.taltenex.atom.util.BasePresenter;
import com.taltenex.atom.util.BaseView;

import java.util.List;

import org.json.JSONObject;

/**
 * Scheduler Contract, this contract has all the elements that involves the Scheduler module
 **/
public interface SchedulerContract {
    /**
     * View
     */
    interface View extends BaseView {
        void loadScheduler(List<Scheduler> schedulers);

        void errorInscription(String message);

        void redirectMyLessons();

    }

    /**
     * Presenter
     */
    interface Presenter extends BasePresenter {
        /**
         * Loads the classes for this title; the reply arrives through deliverySchedulers.
         */
        void requestSchedulers(String title);

        void deliverySchedulers(List<Scheduler> schedulers);

        /**
         * The id is sent as fitness_class_id, and the reply arrives through successInscription or
         * errorInscription.
         */
        void requestInscription(String classId);

        void successInscription();

        void errorInscription(String message);
    }

    /**
     * Model
     */
    interface Model {
        /**
         * The model reports every result back through this presenter.
         */
        void setPresenter(Presenter presenter);

        void requestSchedulers(String title);

        void requestInscription(JSONObject jsonObject);

    }
}
