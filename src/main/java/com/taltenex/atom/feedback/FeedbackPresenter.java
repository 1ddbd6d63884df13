package com.taltenex.atom.feedback;

import com.taltenex.atom.model.feedback.FeedbackResponse;
import com.taltenex.atom.model.feedback.Question;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connects the feedback view and model. Each request shows progress, and every model callback
 * hides it before passing its result or error on. saveRating turns the rated questions into the
 * JSON body the model sends.
 */
public class FeedbackPresenter implements FeedbackContract.Presenter{

    private FeedbackContract.View view;
    private FeedbackContract.Model model;

    public FeedbackPresenter(FeedbackContract.View view, FeedbackContract.Model model){
        this.view = view;
        this.model = model;

        model.setPresenter(this);
    }

    @Override
    public void fetchQuestions(String type) {
        view.showProgress();
        model.requestQuestions(type);
    }

    @Override
    public void deliveryQuestions(FeedbackResponse response) {
        view.hideProgress();
        view.loadQuestions(response);
    }

    @Override
    public void saveRating(List<Question> questions, String comment, String resourceId, String type) {
        view.showProgress();
        // Produces, for example,
        // {"comment":"ok","questions":[{"question_id":7,"score":4}],"resource_id":"12","resource_type":"x"}.
        // An empty resourceId or type leaves that key out.
        JSONObject json = new JSONObject();
        JSONArray jsonQuestions = new JSONArray();

        try {
            json.put("comment", comment);

            for (Question question : questions) {
                JSONObject object = new JSONObject();
                object.put("question_id", question.getId());
                object.put("score", question.getRating());
                jsonQuestions.put(object);
            }
            json.put("questions", jsonQuestions);

            if(!resourceId.equals("")){
                json.put("resource_id", resourceId);
            }

            if(!type.equals("")){
                json.put("resource_type", type);
            }
        } catch (JSONException e) {
            // A failed put is only logged, and the partly filled object is still handed to the
            // model below.
            e.printStackTrace();
        }

        model.requestSaveRating(json);
    }

    @Override
    public void deliverySaveRating() {
        view.hideProgress();
        view.successRating();
    }

    @Override
    public void showMessage(String message) {
        view.hideProgress();
        view.showMessage(message);
    }

    @Override
    public void onInvalidSession() {
        view.hideProgress();
        view.showInvalidSession();
    }

    @Override
    public void coachError() {
        // Only progress is hidden here; the view is shown no message.
        view.hideProgress();
    }
}
