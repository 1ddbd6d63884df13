/*
 * Declares the roles of the progress screen. The presenter asks the model for graphs, the model
 * hands the raw response body to deliveryGraphs, and the view receives a list of Field objects in
 * loadGraphs.
 */
package com.taltenex.atom.progress;

import com.taltenex.atom.model.progress.Field;
import com.taltenex.atom.util.BasePresenter;
import com.taltenex.atom.util.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

public interface ProgressContract {

    interface View extends BaseView {
        void loadGraphs(List<Field> data);
    }

    interface Model {
        void setPresenter(Presenter presenter);
        void requestGraphs();
    }

    interface Presenter extends BasePresenter{
        void requestGraphs();
        void deliveryGraphs(ResponseBody responseBody);
    }
}
