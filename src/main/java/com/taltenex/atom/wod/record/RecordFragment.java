/*
 * Screen that lists records in an expandable list, wired to a RecordPresenter and RecordModel
 * created in onCreateView. Each resume and each button tap asks the presenter for plain records or
 * workout records, chosen by Settings, and the presenter answers through loadRecords or
 * loadRecordsWorkouts. Plain records are filtered by type according to isLocal and bound to a
 * RecordAdapter, while workout records go to a RecordWorkoutAdapter. A not-found text is shown
 * whenever the bound list is empty.
 */
package com.taltenex.atom.wod.record;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.model.record.WodRecord;
import com.taltenex.atom.model.wod.workout.WorkoutsRecord;
import com.taltenex.atom.util.BaseFragment;
import com.taltenex.atom.util.Settings;
import com.taltenex.atom.wod.detail.DetailWodFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecordFragment extends BaseFragment implements RecordContract.View {

    private RecordContract.Presenter presenter;
    private Button btnRemote;
    private Button btnLocal;
    private ExpandableListView expRecords;
    private RecordAdapter adapter;
    private TextView tNotFound;
    /**
     * Chooses the type loadRecords keeps: false, the start value, keeps general records; true
     * keeps personal ones. Only the two buttons change it.
     */
    private boolean isLocal;
    private RecordWorkoutAdapter adapterWorkout;

    public static RecordFragment newInstance() {

        Bundle args = new Bundle();

        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onPrepareOptionsMenu is not invoked, and the two menu items would stay
        // visible.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem results are used directly, so both ids must exist in the host's menu while this
        // screen is shown.
        menu.findItem(R.id.optAddBand).setVisible(false);
        menu.findItem(R.id.optRecord).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) Objects.requireNonNull(getActivity())).appbar.setBackgroundColor(Color.WHITE);
        ((HomeActivity) Objects.requireNonNull(getActivity())).changeTitleWindowColor(Color.BLACK);
        ((HomeActivity) Objects.requireNonNull(getActivity())).changeTitleWindow((String) getText(Settings.getSelectWood() ? R.string.title_wods : R.string.title_routine));
        // onResume runs after onCreateView, so presenter is already set; the same Settings flag
        // picks both the title and which request runs.
        if (Settings.getSelectWood())
            presenter.requestRecordWorkout();
        else
            presenter.requestRecord();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_record, container, false);
        initComponents(rootView);

        btnRemote = rootView.findViewById(R.id.btnRemote);
        btnLocal = rootView.findViewById(R.id.btnLocal);
        expRecords = rootView.findViewById(R.id.expRecords);
        tNotFound = rootView.findViewById(R.id.tRecordNotFound);

        // Keep only one group expanded at a time
        expRecords.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Starts at -1, meaning no group has been expanded yet; e.g. expanding 2 then 5
            // collapses 2.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousGroup)
                    expRecords.collapseGroup(previousGroup);
                previousGroup = groupPosition;
            }
        });

        // The RecordPresenter constructor registers itself on the model, so model replies reach
        // this fragment through it.
        RecordModel model = new RecordModel();
        presenter = new RecordPresenter(this, model);

        // Marks Remote active and sets isLocal false so general records are kept; in crossfit mode
        // it requests workout records instead.
        btnRemote.setOnClickListener(v -> {
            btnLocal.setBackgroundResource(R.drawable.border_gray);
            btnLocal.setTextColor(getResources().getColor(R.color.gray_main));
            btnRemote.setBackgroundResource(R.drawable.border_yellow);
            btnRemote.setTextColor(Color.BLACK);
            isLocal = false;
            if (Settings.isCrossfit())
                presenter.requestRecordWorkout();
            else
                presenter.requestRecord();
        });

        // Marks Local active, sets isLocal true so only personal records are kept, and always
        // requests plain records.
        btnLocal.setOnClickListener(v -> {
            btnRemote.setBackgroundResource(R.drawable.border_gray);
            btnRemote.setTextColor(getResources().getColor(R.color.gray_main));
            btnLocal.setBackgroundResource(R.drawable.border_yellow);
            btnLocal.setTextColor(Color.BLACK);
            isLocal = true;
            presenter.requestRecord();
        });

        // With both toggles hidden in crossfit mode, isLocal keeps its start value false.
        if (Settings.isCrossfit()) {
            btnLocal.setVisibility(View.GONE);
            btnRemote.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * These BaseView callbacks hand off to BaseFragment helpers; an invalid session ends in
     * logout.
     */
    @Override
    public void showProgress() {
        showLoadDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadDialog();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showInvalidSession() {
        logout();
    }

    @Override
    public void loadRecords(List<WodRecord> records) {
        // records must not be null and each getmType must be non-null, since equals is called on
        // it; types other than general and personal are dropped in both modes.
        List<WodRecord> list = new ArrayList<>();
        for (WodRecord r : records) {
            if (!isLocal) {
                if (r.getmType().equals("general")) {
                    list.add(r);
                }
            } else {
                if (r.getmType().equals("personal")) {
                    list.add(r);
                }
            }
        }
        // The header icon opens DetailWodFragment for that record's name in content_frame and adds
        // the step to the back stack, so Back returns here.
        adapter = new RecordAdapter(getActivity(), list, name -> {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, DetailWodFragment.newInstance(name), "frag_detail")
                    .addToBackStack(null)
                    .commit();
        });
        expRecords.setAdapter(adapter);

        // The not-found text follows the filtered records list.
        tNotFound.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadRecordsWorkouts(List<WorkoutsRecord> workouts) {
        // A null list is swapped for an empty one so the adapter can count its groups.
        adapterWorkout = new RecordWorkoutAdapter(getActivity(), workouts == null ? new ArrayList<>() : workouts, name -> {

        });
        expRecords.setAdapter(adapterWorkout);

        // A null list counts as empty, so the not-found text shows.
        tNotFound.setVisibility(workouts == null || workouts.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
