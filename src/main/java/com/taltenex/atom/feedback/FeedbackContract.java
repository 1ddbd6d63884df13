/*
 * Defines how the feedback screen's parts talk. The view calls Presenter methods, the presenter
 * forwards requests to the Model, and the Model answers through the presenter's delivery methods,
 * which update the View. FeedbackPresenter registers itself with setPresenter in its constructor
 * so results can come back.
 */
package com.taltenex.atom.feedback;

import com.taltenex.atom.model.feedback.FeedbackResponse;
import com.taltenex.atom.model.feedback.Question;
import com.taltenex.atom.util.BasePresenter;
import com.taltenex.atom.util.BaseView;

import java.util.List;

import org.json.JSONObject;

public interface FeedbackContract {
    interface View extends BaseView {
        void loadQuestions(FeedbackResponse response);
        void successRating();
    }

    interface Presenter extends BasePresenter {
        void fetchQuestions(String type);
        void deliveryQuestions(FeedbackResponse response);
        void saveRating(List<Question> questions, String comment, String resourceId, String type);
        void deliverySaveRating();
    }

    interface Model {
        void setPresenter(Presenter presenter);
        void requestQuestions(String type);
        void requestSaveRating(JSONObject json);
    }
}
