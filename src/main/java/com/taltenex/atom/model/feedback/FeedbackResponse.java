package com.taltenex.atom.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of feedback/questions/list.
 */
public class FeedbackResponse {

    @SerializedName("questions")
    private List<Question> mQuestions = new ArrayList<>();

    public List<Question> getQuestions() {
        return mQuestions;
    }
}
