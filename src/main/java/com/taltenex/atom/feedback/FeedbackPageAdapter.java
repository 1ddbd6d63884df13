package com.taltenex.atom.feedback;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the ViewPager from a fragment list kept by reference, so the caller's list and the
 * adapter's are the same object, and the page count is its size. Titles come from a separate list
 * that only add fills, so pages built by the caller get null titles. The static pos is shared by
 * every instance.
 */
public class FeedbackPageAdapter extends FragmentPagerAdapter {

    public static int pos;
    private Context context;

    private List<Fragment> myFragments; //List of Fragments

    private ArrayList<String> categories = new ArrayList<>();



    public FeedbackPageAdapter(Context context, FragmentManager manager,List<Fragment> myfrag) {
        super(manager);
        myFragments = myfrag;
        this.context=context;
    }


    @Override
    public Fragment getItem(int position) {
        return myFragments.get(position);//this is where the fragment objects are returned
    }

    @Override
    public int getCount() {
        return myFragments.size();//this counts total number of pages
    }


    @Override
    public CharSequence getPageTitle(int position) {

        // Records the last position a title was asked for in the static field that getPos reads.
        FeedbackPageAdapter.setPos(position);

        return position < categories.size() ? categories.get(position) : null;//this is how a title is returned
    }


    public static int getPos(){
        return pos;
    }

    /**
     * Instantiates the fragment by class name with the given arguments and appends its title in
     * step, so fragment and title indices stay aligned.
     */
    public void add(Class< Fragment > fragmentClass, String title, Bundle arguments) {
        //method used to add Fragments
        myFragments.add(Fragment.instantiate(context, fragmentClass.getName(), arguments));
        categories.add(title);
    }
    public static void setPos(int position){
        pos=position;
    }




}
