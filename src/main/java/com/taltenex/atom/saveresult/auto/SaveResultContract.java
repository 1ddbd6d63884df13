/*
 * Defines the parts that save an automatic workout result. The view calls Presenter.saveResult,
 * the presenter builds a JSON body for Model.requestSaveResult, and the model reports back through
 * deliveryResult or the BasePresenter callbacks.
 */
package com.taltenex.atom.saveresult.auto;

import com.taltenex.atom.model.ResultResponse;
import com.taltenex.atom.util.BasePresenter;
import com.taltenex.atom.util.BaseView;

import org.json.JSONObject;

public interface SaveResultContract {

    interface Model {

        void setPresenter(Presenter presenter);
        void requestSaveResult(JSONObject body);
    }

    interface Presenter extends BasePresenter {

        /**
         * durationMillis is a duration in milliseconds; the presenter converts it to seconds.
         */
        void saveResult(String calories, String max, String average, Long durationMillis, String id);
        void deliveryResult(ResultResponse response);
    }

    interface View extends BaseView {

        void loadResult(ResultResponse response);
    }
}
