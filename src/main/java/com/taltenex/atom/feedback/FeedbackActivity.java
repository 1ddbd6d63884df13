/*
 * Runs a feedback questionnaire for the screen that opened it. onCreate reads optional type and
 * resourceId extras and asks the presenter to fetch questions for that type. loadQuestions builds
 * one QuestionFragment page per returned question in a ViewPager. Each page reports star changes
 * to setRating, which records them in the shared question list and, once every question is rated,
 * collects a comment and has the presenter submit everything. successRating then closes the screen
 * or returns home.
 */
package com.taltenex.atom.feedback;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.taltenex.atom.R;
import com.taltenex.atom.dialog.FeedbackCommentDialog;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.login.LoginActivity;
import com.taltenex.atom.model.feedback.FeedbackResponse;
import com.taltenex.atom.model.feedback.Question;
import com.taltenex.atom.util.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedbackActivity extends AppCompatActivity implements FeedbackContract.View{

    private List < Fragment> fragments = new ArrayList<>();
    private FeedbackPageAdapter mPageAdapter;
    private ViewPager mPager;
    private PageIndicatorView pageIndicatorView;
    private FeedbackPresenter presenter;
    private String resourceId;
    private String type;

    private List<Question> lstQuestion = new ArrayList<Question>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        mPager = findViewById(R.id.view_pager);
        pageIndicatorView = findViewById(R.id.pageIndicatorView);

        type = "";
        resourceId = "";
        FeedbackModel model = new FeedbackModel();
        presenter = new FeedbackPresenter(this, model);

        // With no extras bundle this throws, and the catch keeps the empty string set above; the
        // presenter leaves empty values out of the saved JSON.
        try{
            type = getIntent().getExtras().getString("type", "");
        }catch (Exception e){ }

        try{
            resourceId = getIntent().getExtras().getString("resourceId", "");
        }catch (Exception e){ }

        presenter.fetchQuestions(type);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void loadQuestions(FeedbackResponse response) {
        // With no questions the pager is never built and the success path runs at once.
        if(response.getQuestions().size() == 0){
            successRating();
            return;
        }

        // setRating looks questions up here by id, so this list carries the scores that get
        // submitted.
        lstQuestion = response.getQuestions();
        for (Question question : response.getQuestions()) {
            fragments.add(QuestionFragment.newInstance(question));
        }
        mPageAdapter = new FeedbackPageAdapter(this, getSupportFragmentManager(), fragments);
        mPager.setAdapter(mPageAdapter);
        mPageAdapter.notifyDataSetChanged();
        pageIndicatorView.setCount(response.getQuestions().size());
    }

    @Override
    public void successRating() {
        // An isAmrap or isPr extra just finishes back to the caller. Otherwise HomeActivity opens
        // with isWod set, and NEW_TASK | CLEAR_TASK drops this screen and everything under it.
        if(getIntent().getExtras() != null){
            Bundle params = Objects.requireNonNull(getIntent().getExtras());
            if(params.getBoolean("isAmrap", false)){
                finish();
                return;
            }
        }
        if(getIntent().getExtras() != null){
            Bundle params = Objects.requireNonNull(getIntent().getExtras());
            if(params.getBoolean("isPr", false)){
                finish();
                return;
            }
        }
        startActivity(new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK  | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("isWod", true));
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showInvalidSession() {
        // Clearing the stored token before opening LoginActivity in a cleared task forces a fresh
        // sign-in.
        Settings.saveToken(null);
        startActivity(new Intent(FeedbackActivity.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK  | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void setRating(long questionId, int rating){
        // Updates the matching question and, in the same pass, counts questions rated above zero,
        // so 0 means unrated. With ratings 4, 0 and 5, count is 2 of 3 and nothing happens.
        int count = 0;
        for(int i = 0; i < lstQuestion.size(); i++){
            if(lstQuestion.get(i).getId() == questionId){
                lstQuestion.get(i).setRating(rating);
            }
            if(lstQuestion.get(i).getRating() > 0){
                count ++;
            }
        }

        // once every question is rated, ask for a comment and submit
        if(count == lstQuestion.size()){
            new FeedbackCommentDialog(FeedbackActivity.this,comment -> {
                presenter.saveRating(lstQuestion, comment, resourceId, type);

            }).show();
        }

    }
}
