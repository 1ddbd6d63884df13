/*
 * Pages a fragment list through a ViewPager, in the same shape as ButtonsPageAdapter;
 * ProgressActivity uses it for the graph pages. The list passed in is read directly and is also
 * the list add appends to.
 */
package com.taltenex.atom.progress;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class GraphPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> myFragments;
    private Context context;
    public static int pos;
    public GraphPageAdapter(Context context, FragmentManager fm, List<Fragment> myFrags) {
        super(fm);
        myFragments = myFrags;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return myFragments.get(position);
    }

    @Override
    public int getCount() {
        return myFragments.size();
    }

    /**
     * Appends without notifying the pager.
     */
    public void add(Class<Fragment> fc, Bundle bundle){
        myFragments.add(Fragment.instantiate(context, fc.getName(), bundle));
    }
}
