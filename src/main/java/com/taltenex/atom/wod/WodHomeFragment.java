/*
 * Lets the member pick between WODs and routines and then open either the personalized list or the
 * training catalog. The two radio buttons swap labels depending on whether the member is set up
 * for CrossFit. setConfigCrossfit turns the picked button into the stored select flag that
 * WodFragment reads. Each image tap stores the choice again from the checked button before
 * replacing the content frame.
 */
package com.taltenex.atom.wod;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.trainingcatalog.TrainingCatalogFragment;
import com.taltenex.atom.util.BaseFragment;
import com.taltenex.atom.util.Settings;

import java.util.Objects;

public class WodHomeFragment extends BaseFragment {

    private ImageView imageViewPersonalized;
    private ImageView imageViewTraining;
    private RadioButton radioButtonWod;
    private RadioButton radioButtonRoutines;

    public static WodHomeFragment newInstance() {
        Bundle args = new Bundle();
        WodHomeFragment fragment = new WodHomeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * All three toolbar options stay hidden on this screen.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.optAddBand).setVisible(false);
        menu.findItem(R.id.optRecord).setVisible(false);
        menu.findItem(R.id.optAddWod).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wod_home, container, false);
        initComponents(view);

        imageViewPersonalized = (ImageView) view.findViewById(R.id.imageViewPersonalized);
        imageViewTraining = (ImageView) view.findViewById(R.id.imageViewTraining);
        radioButtonWod = (RadioButton) view.findViewById(R.id.radioButtonWod);
        radioButtonRoutines = (RadioButton) view.findViewById(R.id.radioButtonRoutines);

        // radioButtonWod reads WODs only for CrossFit members; for other members the two labels
        // are swapped.
        if(Settings.isCrossfit()){
            radioButtonWod.setText(R.string.wods);
            radioButtonRoutines.setText(R.string.routines);
        } else {
            radioButtonWod.setText(R.string.routines);
            radioButtonRoutines.setText(R.string.wods);
        }


        setEvents();

        return view;
    }

    /**
     * Stores select as is for CrossFit members and inverted for others, so the flag is true
     * whenever the button labelled WODs is picked. For example, a non-CrossFit member tapping
     * radioButtonRoutines, which then reads WODs, stores !false = true.
     */
    private void setConfigCrossfit(boolean select){
        if(Settings.isCrossfit()){
            Settings.setSelectWoods(select);
        } else {
            Settings.setSelectWoods(!select);
        }
    }

    private void setEvents(){
        radioButtonWod.setOnClickListener(v -> {
            setConfigCrossfit(true);
        });
        radioButtonRoutines.setOnClickListener(v -> {
            setConfigCrossfit(false);
        });

        // The choice is written again from the checked state, so the flag matches the screen even
        // if no radio button was clicked since the screen opened.
        imageViewPersonalized.setOnClickListener(v -> {
            if(radioButtonWod.isChecked()){
                setConfigCrossfit(true);
            }else{
                setConfigCrossfit(false);
            }

            // requireNonNull throws when the fragment is no longer attached to an activity; the
            // back stack entry lets Back return here.
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, WodFragment.newInstance(), "frag_wod")
                    .addToBackStack(null)
                    .commit();
        });

        imageViewTraining.setOnClickListener(v -> {
            if(radioButtonWod.isChecked()){
                setConfigCrossfit(true);
            }else{
                setConfigCrossfit(false);
            }
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, TrainingCatalogFragment.newInstance(), "training_catalog")
                    .addToBackStack(null)
                    .commit();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity)getActivity()).appbar.setBackgroundColor(Color.WHITE);
        ((HomeActivity)getActivity()).changeTitleWindowColor(Color.BLACK);
        ((HomeActivity)getActivity()).changeTitleWindow((String) getText(R.string.training));
    }
}
