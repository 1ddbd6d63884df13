/*
 * Pages a fragment list through a ViewPager; getItem and getCount read the list passed to the
 * constructor directly, so it is shared with the caller. add appends a fragment made from a class
 * name and bundle to that same list.
 */
package com.taltenex.atom.progress;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ButtonsPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> myFragments;
    private Context context;
    public static int pos;
    public ButtonsPageAdapter(Context context, FragmentManager fm, List<Fragment> myFrags) {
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
     * The pager is not told about the change, so callers must refresh it themselves.
     */
    public void add(Class<Fragment> fc, Bundle bundle){
        myFragments.add(Fragment.instantiate(context, fc.getName(), bundle));
    }
}
