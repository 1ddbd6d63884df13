/*
 * Shows up to three buttons for one page of progress fields. Each button is labelled with a
 * field's alias and tagged with its page id. A tap asks ProgressActivity to show that graph and
 * then highlights the button whose tag matches. changeColor and changeColorV apply the same
 * highlight across root's touchable buttons. ProgressActivity calls changeColorV when its graph
 * pager moves, and both methods need root, which is set in onCreateView.
 */
package com.taltenex.atom.progress;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.taltenex.atom.R;
import com.taltenex.atom.model.progress.Field;
import com.taltenex.atom.model.progress.ProgressResponse;

public class ButtonFragmentV2 extends Fragment {

    /**
     * Stays null until onCreateView runs. ProgressActivity wraps its changeColorV calls in a catch
     * for that case.
     */
    private View root;
    public static ButtonFragmentV2 newInstance(ProgressResponse data){
        Bundle args = new Bundle();
        args.putParcelable("fields", data);
        ButtonFragmentV2 fragment = new ButtonFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_buttons_v2, container, false);
        // Field n fills button n+1. The buttons are filled last-to-first, and none depends on
        // another.
        ProgressResponse data = getArguments().getParcelable("fields");
        Button b = root.findViewById(R.id.button1);
        Button b2 = root.findViewById(R.id.button2);
        Button b3 = root.findViewById(R.id.button3);

        // With two fields only button1 and button2 become visible, and button3 keeps its layout
        // state.
        if(data.getFields().size() >= 3){
            b3.setText(data.getFields().get(2).getAlias());
            b3.setTag(data.getFields().get(2).getPageId());
            b3.setVisibility(View.VISIBLE);
            // The host must be a ProgressActivity, or the cast throws. The page id is used as the
            // graph pager index.
            b3.setOnClickListener(v -> {
                ((ProgressActivity) getActivity()).chooseGraph(data.getFields().get(2).getPageId());
                // The tag is the page id, so page 4 is compared as "4".
                changeColor(root, v.getTag().toString());
            });
        }

        if(data.getFields().size() >= 2){
            b2.setText(data.getFields().get(1).getAlias());
            b2.setTag(data.getFields().get(1).getPageId());
            b2.setVisibility(View.VISIBLE);
            b2.setOnClickListener(v -> {
                ((ProgressActivity) getActivity()).chooseGraph(data.getFields().get(1).getPageId());
                changeColor(root, v.getTag().toString());
            });
        }

        if(data.getFields().size() >= 1){

            b.setText(data.getFields().get(0).getAlias());
            b.setTag(data.getFields().get(0).getPageId());
            b.setVisibility(View.VISIBLE);
            b.setOnClickListener(v -> {
                ((ProgressActivity) getActivity()).chooseGraph( data.getFields().get(0).getPageId());
                changeColor(root, v.getTag().toString());
            });

        }
        return root;
    }

    /**
     * getTouchables returns only visible, touchable views, so hidden buttons are never recoloured.
     * The matching button gets a yellow border and black text, and every other button gets a black
     * border and white text.
     */
    public void changeColor(View v, String tag){
        for(View view : root.getTouchables()) {
            if( view instanceof Button) {
                Button button = (Button) view ;
                // Every touchable button must carry a tag, since getTag() is dereferenced. The
                // string form is compared, so tag 3 matches "3".
                if(button.getTag().toString() == tag || button.getTag().toString().equals(tag)){
                    button.setBackgroundResource(R.drawable.border_yellow);
                    button.setTextColor(Color.BLACK);
                }
                else {
                    button.setBackgroundResource(R.drawable.border_black);
                    button.setTextColor(Color.WHITE);
                }
            }
        }
    }

    /**
     * Same highlight as changeColor without the view argument. ProgressActivity passes the graph
     * pager position as a string.
     */
    void changeColorV( String tag){
        for(View view : root.getTouchables()) {
            if( view instanceof Button) {
                Button button = (Button) view ;
                if(button.getTag().toString() == tag || button.getTag().toString().equals(tag)){
                    button.setBackgroundResource(R.drawable.border_yellow);
                    button.setTextColor(Color.BLACK);
                }
                else {
                    button.setBackgroundResource(R.drawable.border_black);
                    button.setTextColor(Color.WHITE);
                }
            }
        }
    }


}
