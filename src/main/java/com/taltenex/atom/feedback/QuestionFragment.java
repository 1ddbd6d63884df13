package com.taltenex.atom.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltenex.atom.R;
import com.taltenex.atom.model.feedback.Question;

import java.util.Objects;

/**
 * Shows one question's text with a rating bar. The question travels in the fragment arguments
 * under "data", so it comes back when the fragment is recreated. Every rating change, whether from
 * the user or not, is rounded and sent to the hosting FeedbackActivity with the question's id.
 */
public class QuestionFragment extends Fragment {

    private TextView tQuestion;
    public RatingBar ratingBar;

    private Question question;

    public static QuestionFragment newInstance(Question question) {
        Bundle args = new Bundle();
        args.putParcelable("data", question);

        QuestionFragment fragment = new QuestionFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_question, container, false);

        tQuestion = v.findViewById(R.id.tQuestion);
        ratingBar = v.findViewById(R.id.ratingBar);

        question = getArguments().getParcelable("data");

        tQuestion.setText(question.getQuestion());
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // Throws if the fragment is detached, and the cast requires the host to be
            // FeedbackActivity. Rounding turns 3.5 stars into 4.
            FragmentActivity activity = Objects.requireNonNull(getActivity());
            ((FeedbackActivity) activity).setRating(question.getId(), Math.round(ratingBar.getRating()));
        });

        return v;
    }
}
