/*
 * Shows the max-weight screen inside HomeActivity. newInstance builds the fragment with an empty
 * argument Bundle. onCreateView inflates the layout, then restyles the host's app bar and title,
 * so the host must be an attached HomeActivity.
 */
package com.taltenex.atom.maxw;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;

import java.util.Objects;

public class MaxwFragment extends Fragment {
    public static MaxwFragment newInstance() {

        Bundle args = new Bundle();

        MaxwFragment fragment = new MaxwFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment machinery. The requireNonNull
        // calls and casts below throw if the fragment is detached or hosted elsewhere.
        View view = inflater.inflate(R.layout.maxw_fragment, container, false);
        ((HomeActivity) Objects.requireNonNull(getActivity())).appbar.setBackgroundColor(Color.WHITE);
        ((HomeActivity) Objects.requireNonNull(getActivity())).changeTitleWindowColor(Color.BLACK);
        ((HomeActivity) Objects.requireNonNull(getActivity())).changeTitleWindow("MAX WEIGHT");

        return view;
    }
}
