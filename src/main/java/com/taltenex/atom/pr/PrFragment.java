/*
 * Lists the user's workout records in an expandable list. onCreateView binds the list and builds a
 * PrPresenter over a PrModel. Each onResume styles the app bar and asks for the records again, so
 * the list reloads every time the screen returns. The presenter answers through
 * loadRecordsWorkouts, which sets a new PrAdapter and shows the not-found text for an empty list.
 */
package com.taltenex.atom.pr;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.model.wod.workout.WorkoutsRecord;
import com.taltenex.atom.util.BaseFragment;
import com.taltenex.atom.util.Settings;

import java.util.List;
import java.util.Objects;

public class PrFragment extends BaseFragment implements PrContract.View {

  private ExpandableListView expRecords;
  private TextView tNotFound;
  private PrAdapter adapterWorkout;
  private PrPresenter presenter;


  public static PrFragment newInstance() {
    Bundle args = new Bundle();
    PrFragment fragment = new PrFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public void onPrepareOptionsMenu(final Menu menu) {
    // This screen hides the band option and shows the WOD option.
    menu.findItem(R.id.optAddBand).setVisible(false);
    menu.findItem(R.id.optAddWod).setVisible(true);
    super.onPrepareOptionsMenu(menu);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Fails early if the fragment is detached, and each cast needs the host to be a HomeActivity.
    Objects.requireNonNull(getActivity());
    ((HomeActivity) getActivity()).appbar.setBackgroundColor(Color.WHITE);
    Objects.requireNonNull(getActivity());
    ((HomeActivity) getActivity()).changeTitleWindowColor(Color.BLACK);
    Objects.requireNonNull(getActivity());
    ((HomeActivity) getActivity()).changeTitleWindow((String) getText(R.string.title_pr_frag));

    // The presenter already exists here, because onCreateView runs before onResume.
    presenter.requestRecordWorkout();
  }

  @Nullable
  @Override
  public View onCreateView(final LayoutInflater inflater,
      final ViewGroup container, final Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_pr, container, false);
    initComponents(view);

    Settings.setSelectWoods(true);
    expRecords = view.findViewById(R.id.expRecords);
    tNotFound = view.findViewById(R.id.tRecordNotFound);

    // Keep only one group expanded at a time
    expRecords.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
      // Holds the last expanded group, starting at -1. After expanding group 2 and then group 5,
      // group 2 is collapsed and 5 is stored. Expanding the stored group again skips the collapse.
      int previousGroup = -1;
      @Override
      public void onGroupExpand(int groupPosition) {
        if(groupPosition != previousGroup){
          expRecords.collapseGroup(previousGroup);
        }
        previousGroup = groupPosition;
      }
    });

    PrModel model = new PrModel();
    presenter = new PrPresenter(this, model);

    return view;
  }

  @Override
  public void loadRecordsWorkouts(final List<WorkoutsRecord> workoutsRecordList) {
    // A new adapter replaces the old one on every load. The list must not be null, because isEmpty
    // is called on it below.
    adapterWorkout = new PrAdapter(getActivity(), workoutsRecordList);
    expRecords.setAdapter(adapterWorkout);

    if (workoutsRecordList.isEmpty()){
      tNotFound.setVisibility(View.VISIBLE);
    }else{
      tNotFound.setVisibility(View.GONE);
    }
  }


  @Override
  public void showProgress() {
    showLoadDialog();
  }

  @Override
  public void hideProgress() {
    dismissLoadDialog();
  }

  @Override
  public void showMessage(final String message) {
    showToast(message);
  }

  @Override
  public void showInvalidSession() {
    logout();
  }
}
