/*
 * Shows the scores screen inside HomeActivity: it styles the app bar, shows today's date, builds a
 * ScoreModel and ScorePresenter, and starts loading. Loading always begins with the user profile.
 * In gym mode the score list then arrives in loadData and fills rvScores with a ScoreAdapter. In
 * crossfit mode the workouts fill the spinner instead, and each selected workout is fetched and
 * shown through loadDataV2 with a ScoreV2Adapter. The mode is read from Settings.isCrossfit() both
 * here and by the presenter.
 */
package com.taltenex.atom.score;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.model.score.ScoreResponse;
import com.taltenex.atom.model.scorev2.WorkoutResult;
import com.taltenex.atom.model.wod.Workout;
import com.taltenex.atom.util.BaseFragment;
import com.taltenex.atom.util.Settings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ScoreFragment extends BaseFragment implements ScoreContract.View {

    private ScorePresenter presenter;

    private TextView tNotFound;
    private TextView lblDate;

    private Spinner spWorkouts;

    private RecyclerView rvScores;

    private ScoreAdapter adapter;

    private ArrayAdapter spAdapter;


    /**
     * The arguments Bundle is empty, and the fragment reads nothing from it.
     */
    public static ScoreFragment newInstance() {
        Bundle args = new Bundle();

        ScoreFragment fragment = new ScoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ScoreFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu (Menu menu) {
        // The host's menu must contain these three items, because findItem returns null for a
        // missing id and setVisible would then throw.
        menu.findItem(R.id.optAddBand).setVisible(false);
        menu.findItem(R.id.optAddWod).setVisible(false);
        menu.findItem(R.id.optRecord).setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.score_fragment, container, false);
        initComponents(view);

        tNotFound = (TextView) view.findViewById(R.id.txtScoreNotFound);
        lblDate = (TextView) view.findViewById(R.id.dateTextView);
        spWorkouts = (Spinner) view.findViewById(R.id.spWorkouts);
        rvScores = (RecyclerView) view.findViewById(R.id.rvScores);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvScores.setLayoutManager(layoutManager);

        ((HomeActivity) Objects.requireNonNull(getActivity())).appbar.setBackgroundColor(Color.WHITE);
        ((HomeActivity) Objects.requireNonNull(getActivity())).changeTitleWindowColor(Color.BLACK);
        ((HomeActivity) Objects.requireNonNull(getActivity())).changeTitleWindow(getString(R.string.label_scores));
        // Must run after lblDate is looked up above, since initDate writes to it.
        initDate();

        ScoreContract.Model model = new ScoreModel();
        // The presenter registers itself on the model in its constructor, so callbacks have a
        // target. It must exist before the init methods below, which call it.
        presenter = new ScorePresenter(this, model, Settings.isCrossfit());

        if(Settings.isCrossfit()) {
            initModeCrossfit();
        } else {
            initModeGym();
            // Gym mode has no workout choice, so the spinner row is hidden.
            view.findViewById(R.id.lySpinner).setVisibility(View.GONE);
        }
        return view;
    }


    void initDate() {
        Date time = Calendar.getInstance().getTime();
        // Formats the day, the short month name and the year, with a leading space, in the
        // device's default locale.
        SimpleDateFormat formatter = new SimpleDateFormat(" d MMM y");
        String dateStr = formatter.format(time);
        lblDate.setText(dateStr);
    }


    void initModeCrossfit() {
        // Starts with the profile request; the spinner is filled later, when the presenter calls
        // initWorkouts.
        presenter.fetchData();

        // The listener is attached before the spinner has an adapter. A Spinner also reports its
        // initial selection once an adapter is set, so filling it in loadSpinner leads to a fetch
        // for the first entry, General, whose id is 0.
        spWorkouts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Workout wo = (Workout) adapterView.getAdapter().getItem(position);
                // The workout id is sent as text; for example, id 0 for General becomes "0".
                presenter.fetchDataV2(String.valueOf(wo.getId()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    void initModeGym() {
        presenter.fetchData();
    }


    @Override public void loadData(List<ScoreResponse> scores){
        // A new adapter replaces the previous one on every load.
        adapter = new ScoreAdapter(scores);
        rvScores.setAdapter(adapter);

        // The not-found label is toggled only here; loadDataV2 leaves it as it is.
        tNotFound.setVisibility(scores.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The General flag is read from the spinner when the response arrives, so it follows whichever
     * entry is selected at that moment.
     */
    @Override
    public void loadDataV2(List<WorkoutResult> workoutResults) {
        // The first spinner entry is the "General" ranking
        ScoreV2Adapter scoreV2Adapter = new ScoreV2Adapter(workoutResults, spWorkouts.getSelectedItemPosition() == 0);
        rvScores.setAdapter(scoreV2Adapter);
    }

    @Override
    public void loadSpinner(List<Workout> workouts) {
        // The spinner shows each Workout through its toString(), as ArrayAdapter does for items
        // that are not text.
        spAdapter = new ArrayAdapter<Workout>(getActivity(), R.layout.item_spinner_black, workouts);
        spWorkouts.setAdapter(spAdapter);
    }

    @Override
    public void initWorkouts() {
        // Called by the presenter after the user id is saved, and only in crossfit mode.
        presenter.fetchWorkouts();
    }

    @Override public void showProgress(){
        showLoadDialog();
    }

    @Override public void hideProgress(){
        dismissLoadDialog();
    }

    @Override
    public void showMessage(String message) { showToast(message); }

    /**
     * Reached when a 401 or 404 error body contains neither of the phrases the model recognises.
     */
    @Override
    public void showInvalidSession() { logout(); }
}
