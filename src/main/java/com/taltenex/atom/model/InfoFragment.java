package com.taltenex.atom.model;

import androidx.fragment.app.Fragment;

/**
 * A pager page: its tab title and its fragment.
 */
public class InfoFragment {

    private final String title;
    private final Fragment fragment;

    public InfoFragment(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
