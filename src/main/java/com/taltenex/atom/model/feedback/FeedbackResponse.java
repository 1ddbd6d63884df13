/*
 * Wraps the "questions" array of a survey answer; the list stays null when the key is absent.
 */
package com.taltenex.atom.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackResponse {

    @SerializedName("questions")
    private List<Question> mQuestions;

    public List<Question> getQuestions() {
        return mQuestions;
    }
}
