/*
 * Binds each ScoreResponse in the list to one leaderboard row inflated from item_score. The
 * displayed rank comes from the item's own position field. A row whose id equals Settings.userId()
 * gets a black background, a white circle and white text. Every other row gets back the background
 * drawables and text colors its holder captured when it was created. The star image depends only
 * on the list index, and the list is kept by reference.
 */
package com.taltenex.atom.score;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.R;
import com.taltenex.atom.model.score.ScoreResponse;
import com.taltenex.atom.util.Settings;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.MyViewHolder> {

    /**
     * Rows are read from this list on every bind, so its size and order at bind time decide what
     * is shown.
     */
    private List<ScoreResponse> data;

    /**
     * Holds the row's views plus the backgrounds and colors the inflated layout started with, so a
     * recycled row can be returned to its default look.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView position;
        TextView calories;
        TextView rutina;
        TextView tiempo;
        ImageView star;
        LinearLayout main;
        TextView tTime;
        TextView tCalo;
        TextView tRout;
        LinearLayout circleLayout;
        CircleImageView avatar;
        TextView tPosition;
        Drawable defaultMainBackground;
        Drawable defaultCircleBackground;
        /**
         * colored and defaultColors are parallel arrays: defaultColors[i] is the original color
         * list of colored[i], and onBindViewHolder restores them pair by pair.
         */
        TextView[] colored;
        ColorStateList[] defaultColors;


        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.nameTextView);
            position = (TextView) view.findViewById(R.id.positionTextView);
            calories = (TextView) view.findViewById(R.id.calorieTextView);
            rutina = (TextView) view.findViewById(R.id.rutinaTextView);
            tiempo = (TextView) view.findViewById(R.id.timeTextView);
            star = (ImageView) view.findViewById(R.id.starImageView);
            main = (LinearLayout) view.findViewById(R.id.mainLayout);
            tTime = (TextView) view.findViewById(R.id.tTime);
            tCalo = (TextView) view.findViewById(R.id.tCal);
            tRout= (TextView) view.findViewById(R.id.tRoutine);
            circleLayout = (LinearLayout) view.findViewById(R.id.circleLayout);
            avatar = (CircleImageView) view.findViewById(R.id.profile_image);
            tPosition = (TextView) view.findViewById(R.id.lblPosition);
            // Captured before any bind, so these are the layout's own drawables, not the highlight
            // ones.
            defaultMainBackground = main.getBackground();
            defaultCircleBackground = circleLayout.getBackground();
            // These are the same nine views the highlight branch turns white. Each must exist in
            // item_score, because getTextColors is called on every entry without a null check.
            colored = new TextView[] {name, calories, tiempo, rutina, position, tTime, tRout, tCalo, tPosition};
            defaultColors = new ColorStateList[colored.length];
            for (int i = 0; i < colored.length; i++) {
                defaultColors[i] = colored[i].getTextColors();
            }
        }
    }


    /**
     * The list is stored as given, so later changes to it appear only after the RecyclerView is
     * told to rebind.
     */
    public ScoreAdapter(List<ScoreResponse> data) {
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_score, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.name.setText(data.get(position).getName());
        holder.calories.setText(data.get(position).getCalories());
        holder.tiempo.setText(data.get(position).getTime());
        holder.rutina.setText(data.get(position).getRutines());
        // The rank text comes from the item's position field, not from the list index.
        holder.position.setText(data.get(position).getPosition());

        // Highlight the row of the signed-in user
        if (Settings.userId() == data.get(position).getId()) {
            holder.main.setBackgroundResource(R.drawable.bg_score_item_black);
            holder.name.setTextColor(Color.WHITE);
            holder.calories.setTextColor(Color.WHITE);
            holder.tiempo.setTextColor(Color.WHITE);
            holder.rutina.setTextColor(Color.WHITE);
            holder.position.setTextColor(Color.WHITE);
            holder.tTime.setTextColor(Color.WHITE);
            holder.tRout.setTextColor(Color.WHITE);
            holder.tCalo.setTextColor(Color.WHITE);
            holder.circleLayout.setBackgroundResource(R.drawable.circle_white);
            holder.tPosition.setTextColor(Color.WHITE);
        } else {
            // Views are recycled, so without this restore a holder last used for the signed-in
            // user's row would keep the black background and white text.
            holder.main.setBackground(holder.defaultMainBackground);
            holder.circleLayout.setBackground(holder.defaultCircleBackground);
            for (int i = 0; i < holder.colored.length; i++) {
                holder.colored[i].setTextColor(holder.defaultColors[i]);
            }
        }

        // The star is chosen from the adapter index, not the position field. For example, index 1
        // always gets ic_star_second, and indices from 3 up get the black star.
        switch (position) {
            case 0:
                holder.star.setBackgroundResource(R.drawable.ic_star_first);
                break;
            case 1:
                holder.star.setBackgroundResource(R.drawable.ic_star_second);
                break;
            case 2:
                holder.star.setBackgroundResource(R.drawable.ic_star_third);
                break;
            default:
                holder.star.setBackgroundResource(R.drawable.ic_star_black);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
