/*
 * ViewPager adapter that builds one avatar page per drawable id in data. Each page is inflated
 * from item_avatar and reports its position to OnItemClickListener when tapped. The page at
 * position 4 shows the custom bitmap when one was supplied.
 */
package com.taltenex.atom.profile;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.taltenex.atom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarPagerAdapter extends PagerAdapter {

  Context context;
  int[] data;
  OnItemClickListener listener;
  Bitmap bmCustom;

  LayoutInflater inflater;

  public AvatarPagerAdapter(Context context, int[] data, OnItemClickListener listener, Bitmap custom) {
    this.context = context;
    this.data = data;
    this.listener = listener;
    this.bmCustom = custom;
  }

  @Override public int getCount() {
    return data.length;
  }

  /**
   * instantiateItem returns the inflated view itself as the page key, so the key and the view are
   * the same object.
   */
  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {

    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View itemView = inflater.inflate(R.layout.item_avatar, container, false);
    CircleImageView icon = itemView.findViewById(R.id.ic_avatar);
    icon.setImageResource(data[position]);

    // The listener receives the adapter position, not the drawable id.
    icon.setOnClickListener(view -> listener.onItemClick(position));

    container.addView(itemView);

    // Position 4 is the custom-avatar slot: it shows bmCustom if set and otherwise keeps the
    // drawable at data[4].
    if (position == 4) {
      if (bmCustom != null) {
        icon.setImageBitmap(bmCustom);
      } else {
        icon.setImageResource(data[position]);
      }
    }

    return itemView;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    // The cast requires the root of item_avatar to be a LinearLayout.
    container.removeView((LinearLayout) object);
  }

  public interface OnItemClickListener {

    void onItemClick(int position);
  }
}
