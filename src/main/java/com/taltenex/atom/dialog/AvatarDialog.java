/*
 * Lets the user pick an avatar from a pager of four built-in drawables plus a final slot for a
 * custom image, then stores the choice through Settings and notifies the host. When onCustom asks
 * for an image, the host supplies a bitmap with setCapture. A non-null capture takes precedence
 * over the pager position on accept. Both drawable arrays keep the custom slot at index 4, which
 * the code checks by that literal.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltenex.atom.R;
import com.taltenex.atom.profile.AvatarPagerAdapter;
import com.taltenex.atom.util.Settings;

public class AvatarDialog extends Dialog implements AvatarPagerAdapter.OnItemClickListener {

    public interface OnAcceptListener {
        void onAccept();

        void onCustom();

        void onSave(Bitmap custom);
    }

    /**
     * Index 4 of each array must stay the gallery slot, because onItemClick, the accept handler
     * and setCapture all treat position 4 as the custom entry.
     */
    int[] male = new int[]{
            R.drawable.ic_male_1,
            R.drawable.ic_male_2,
            R.drawable.ic_male_3,
            R.drawable.ic_male_4,
            R.drawable.ic_add_gallery};

    int[] female = new int[]{
            R.drawable.ic_female_1,
            R.drawable.ic_female_2,
            R.drawable.ic_female_3,
            R.drawable.ic_female_4,
            R.drawable.ic_add_gallery};
    private Context mContext;
    private OnAcceptListener listener;
    ViewPager viewPager;
    PagerAdapter adapter;
    int[] data;
    Bitmap capture;

    public AvatarDialog(Context context, boolean isMale, final OnAcceptListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
        // The array is chosen once here, so switching between the two sets needs a new dialog.
        data = isMale ? male : female;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_avatar);
        viewPager = findViewById(R.id.vpAvatar);
        adapter = new AvatarPagerAdapter(mContext, data, this, capture);

        viewPager.setAdapter(adapter);

        findViewById(R.id.accept).setOnClickListener(view -> {
            // A custom image wins: avatar 0 is saved and the bitmap goes to onSave. Without one,
            // positions 0 to 3 save the drawable id; for example, position 2 of the male set saves
            // R.drawable.ic_male_2. Position 4 saves nothing, but the dialog still closes.
            if (capture != null) {
                Settings.saveAvatar(0);
                listener.onSave(capture);
            } else if (viewPager.getCurrentItem() != 4) {
                Settings.saveAvatar(data[viewPager.getCurrentItem()]);
                listener.onAccept();
            }
            dismiss();
        });
    }


    @Override
    public void onItemClick(int position) {
        // Only the custom slot reacts to taps; the host is then expected to obtain an image and
        // call setCapture.
        if (position == 4) listener.onCustom();
    }

    public void setCapture(Bitmap capture) {
        this.capture = capture;

        // A new adapter is built so the pager shows the bitmap, and the pager then jumps to the
        // custom slot. This must run after onCreate, since viewPager is only assigned there.
        adapter = new AvatarPagerAdapter(mContext, data, this, capture);

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(4);
    }
}
