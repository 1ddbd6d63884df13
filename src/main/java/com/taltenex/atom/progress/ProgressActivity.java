/*
 * Shows progress graphs in one pager and page-id buttons in another, grouped three to a page.
 * onCreate builds a ProgressModel and ProgressPresenter and requests the graphs. The result
 * arrives at loadGraphs, which stores the field list, makes one GraphFragment per field and shows
 * the first field's last measure. It then makes page changes update that text, the button page and
 * the highlight, and finally calls setButtons to build the button pages. Button taps come back
 * through chooseGraph, which moves the graph pager; this treats each page id as a graph index.
 */
package com.taltenex.atom.progress;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltenex.atom.R;
import com.taltenex.atom.model.progress.Field;
import com.taltenex.atom.model.progress.ProgressResponse;
import com.taltenex.atom.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ProgressActivity extends BaseActivity implements ProgressContract.View {

    private ProgressPresenter presenter;
    private ViewPager mPager;
    private ViewPager buttonPager;
    private GraphPageAdapter mPageAdapter;
    private ButtonsPageAdapter buttonsPageAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<Fragment> aButtons;
    private List<Field> data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProgressModel model = new ProgressModel();
        presenter = new ProgressPresenter(this, model);
        // loadGraphs uses both pagers, so it relies on the result arriving after the lookups
        // below.
        presenter.requestGraphs();

        mPager = findViewById(R.id.view_pager);
        buttonPager = findViewById(R.id.vpButtons);
    }

    /**
     * Splits fields into groups of three. With seven fields, the fourth emits [f1,f2,f3] and the
     * seventh emits [f4,f5,f6]. The loop then leaves [f7], and the block after it emits that
     * group. isComplete is always cleared by the add that follows, so the last group is always
     * emitted.
     */
    public void setButtons(){
        aButtons = new ArrayList<>();
        boolean isComplete = false;
        List<Field> group = new ArrayList<>();
        int count = 1;
        for(Field field : data){
            if(count == 4){
                ProgressResponse buttonsField = new ProgressResponse();
                buttonsField.setFields(group);
                aButtons.add(ButtonFragmentV2.newInstance(buttonsField));
                isComplete = true;
                count = 1;
            }

            if(count == 1){
                group = new ArrayList<>();
            }

            if(count <= 3){
                group.add(field);
                isComplete = false;
            }
            count++;
        }

        if(!isComplete){
            ProgressResponse buttonsField = new ProgressResponse();
            buttonsField.setFields(group);
            aButtons.add(ButtonFragmentV2.newInstance(buttonsField));
        }

        // BUTTON PAGER
        buttonsPageAdapter = new ButtonsPageAdapter(getApplicationContext(), getSupportFragmentManager(), aButtons);
        buttonPager.setAdapter(buttonsPageAdapter);
        for(Fragment fragment : aButtons) {
            try{
                ((ButtonFragmentV2)fragment).changeColorV(Integer.toString(0));
            }catch (Exception e){

            }
        }
    }

    @Override
    public void loadGraphs(List<Field> data) {
        if(data.isEmpty())
            return;
        // Kept for chooseGraphText, which indexes it by pager position.
        this.data = data;

        for(Field field : data) {
            fragments.add(GraphFragment.newInstance(field));
        }

        // GRAPH PAGER
        mPageAdapter = new GraphPageAdapter(getApplicationContext(), getSupportFragmentManager(), fragments);
        mPager.setAdapter(mPageAdapter);
        mPageAdapter.notifyDataSetChanged();

        // PESO ACTUAL
        setText(R.id.tWeight, String.valueOf(data.get(0).getLastMeasure()));

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                chooseGraphText(position);
                // Three buttons per page, so graph 4 selects button page 1.
                buttonPager.setCurrentItem(position / 3);

                for(Fragment fragment : aButtons) {
                    try{
                        ((ButtonFragmentV2)fragment).changeColorV(Integer.toString(position));
                    }catch (Exception e){

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });
        setButtons();
    }

    public void chooseGraphText(int pos){
        setText(R.id.tWeight, String.valueOf(data.get(pos).getLastMeasure()));
    }

    /**
     * Called from ButtonFragmentV2. Changing the page also fires onPageSelected, which sets the
     * same text again.
     */
    public void chooseGraph(int pos) {
        mPager.setCurrentItem(pos);
        chooseGraphText(pos);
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
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showInvalidSession() {
        logout();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_progress;
    }
}
