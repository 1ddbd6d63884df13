/*
 * Shows the chronometer mode menu inside the home screen and opens the matching timer activity for
 * each tapped option. The layout is inflated once in onCreateView, where each option gets a click
 * listener that starts its own activity. The AMRAP option appears only in CrossFit mode and opens
 * a workout picker rather than a timer. Each time the fragment resumes, it restyles the host's app
 * bar and title, so the fragment must be hosted by HomeActivity.
 */
package com.taltenex.atom.chronometer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltenex.atom.R;
import com.taltenex.atom.chronometer.amrap.AmrapChooseDialog;
import com.taltenex.atom.chronometer.interval.IntervalActivity;
import com.taltenex.atom.chronometer.lap.LapActivity;
import com.taltenex.atom.chronometer.standar.StandarActivity;
import com.taltenex.atom.chronometer.tabata.TabataActivity;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.util.Settings;

import java.util.Objects;

public class ChronometerFragment extends Fragment {

    /**
     * Builds the fragment with an empty argument bundle; no argument keys are read anywhere in
     * this class.
     */
    public static ChronometerFragment newInstance() {
        Bundle args = new Bundle();
        ChronometerFragment fragment = new ChronometerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment is not asked about the options menu, so
        // onPrepareOptionsMenu would never run to hide the add item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // The add-workout action belongs to other home tabs and is hidden while this screen is
        // shown; findItem would return null if the host menu lacked this id.
        MenuItem itemAdd = menu.findItem(R.id.optAddWod);
        itemAdd.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_chronometer, container, false);
        view.findViewById(R.id.optStandar).setOnClickListener(v -> {
            // The explicit null "name" extra starts the standard timer with no named workout
            // attached.
            startActivity(new Intent(getActivity(), StandarActivity.class).putExtra("name", (String) null));
        });

        view.findViewById(R.id.optTabata).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), TabataActivity.class));
        });

        view.findViewById(R.id.optInterval).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), IntervalActivity.class));
        });

        view.findViewById(R.id.optLap).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), LapActivity.class));
        });

        // AMRAP is offered only when the app is in CrossFit mode; GONE also removes the option's
        // space from the layout.
        view.findViewById(R.id.optAmrap).setVisibility(Settings.isCrossfit() ? View.VISIBLE : View.GONE);

        view.findViewById(R.id.optAmrap).setOnClickListener(v -> {
            // The AMRAP option opens a list to pick a workout first, and that list then launches
            // the timer itself.
            startActivity(new Intent(getActivity(), AmrapChooseDialog.class));
        });


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requireNonNull checks make a detached fragment fail here rather than at the casts;
        // the casts throw if the host is not a HomeActivity.
        Objects.requireNonNull(getActivity());
        ((HomeActivity) getActivity()).appbar.setBackgroundColor(Color.WHITE);
        Objects.requireNonNull(getActivity());
        ((HomeActivity) getActivity()).changeTitleWindowColor(Color.BLACK);
        ((HomeActivity) getActivity()).changeTitleWindow("");
    }
}
