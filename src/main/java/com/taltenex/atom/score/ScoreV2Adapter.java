/*
 * Binds WorkoutResult rows for the crossfit ranking, using one of two layouts chosen once per
 * adapter by isGeneral. The General layout shows points; the per-workout layout shows time,
 * rounds, repetitions and max weights. The rank is the list index plus one, so the list order is
 * the ranking. The signed-in user's row is highlighted in black and white; other rows get back the
 * drawables and text colors their holder captured at creation. Views absent from the inflated
 * layout come back null and are skipped when colors are saved or restored.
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
import com.taltenex.atom.model.scorev2.WorkoutResult;
import com.taltenex.atom.util.Settings;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScoreV2Adapter extends RecyclerView.Adapter<ScoreV2Adapter.MyViewHolder> {

    private List<WorkoutResult> data;
    /**
     * Set only in the constructor. It fixes both the layout each holder inflates and which fields
     * each bind fills, so the fragment builds a new adapter for each load.
     */
    private boolean isGeneral = false;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView position;
        TextView txtTime;
        ImageView star;
        LinearLayout main;
        LinearLayout circleLayout;
        CircleImageView avatar;
        TextView txtPoints;
        TextView lblPoints;
        TextView lblRound;
        TextView txtRound;
        TextView lblTime;
        TextView lblReps;
        TextView txtReps;
        TextView lblMax;
        TextView txtMax;
        TextView lblPosition;
        Drawable mainBackground;
        Drawable circleBackground;
        TextView[] textViews;
        ColorStateList[] textColors;


        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.nameTextView);
            position = (TextView) view.findViewById(R.id.positionTextView);
            txtTime = (TextView) view.findViewById(R.id.txtTime);
            star = (ImageView) view.findViewById(R.id.starImageView);
            main = (LinearLayout) view.findViewById(R.id.mainLayout);
            circleLayout = (LinearLayout) view.findViewById(R.id.circleLayout);
            avatar = (CircleImageView) view.findViewById(R.id.profile_image);
            txtPoints = (TextView) view.findViewById(R.id.txtPoints);
            lblPoints = (TextView) view.findViewById(R.id.lblPoints);
            lblRound = (TextView) view.findViewById(R.id.lblRound);
            txtRound = (TextView) view.findViewById(R.id.txtRound);
            lblTime = (TextView) view.findViewById(R.id.lblTime);
            txtTime = (TextView) view.findViewById(R.id.txtTime);
            lblReps = (TextView) view.findViewById(R.id.lblReps);
            txtReps = (TextView) view.findViewById(R.id.txtReps);
            lblMax = (TextView) view.findViewById(R.id.lblMax);
            txtMax = (TextView) view.findViewById(R.id.txtMax);
            lblPosition = (TextView) view.findViewById(R.id.lblPosition);
            mainBackground = main.getBackground();
            circleBackground = circleLayout.getBackground();
            // Lists the text views of both layouts; entries missing from the inflated layout are
            // null, and their textColors slot stays null.
            textViews = new TextView[]{name, position, lblPosition, txtTime, lblTime, txtRound, lblRound,
                    txtReps, lblReps, txtMax, lblMax, txtPoints, lblPoints};
            textColors = new ColorStateList[textViews.length];
            for (int i = 0; i < textViews.length; i++) {
                if (textViews[i] != null) textColors[i] = textViews[i].getTextColors();
            }
        }
    }


    public ScoreV2Adapter(List<WorkoutResult> data, boolean isGeneral) {
        this.data = data;
        this.isGeneral = isGeneral;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(isGeneral ? R.layout.item_score_general : R.layout.item_score_v2, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Example: index 0 shows "1", index 4 shows "5".
        holder.position.setText(String.valueOf(position+1));
        holder.name.setText(data.get(position).getName());

        // Highlight the row of the signed-in user
        if (Settings.userId() == data.get(position).getId().longValue()) {
            holder.main.setBackgroundResource(R.drawable.bg_score_item_black);
            holder.name.setTextColor(Color.WHITE);
            holder.position.setTextColor(Color.WHITE);
            holder.lblPosition.setTextColor(Color.WHITE);
            holder.circleLayout.setBackgroundResource(R.drawable.circle_white);
            // Name, position, lblPosition and the circle are recolored in both modes; the value
            // fields recolored depend on the layout in use.
            if(!isGeneral) {
                holder.txtTime.setTextColor(Color.WHITE);
                holder.lblTime.setTextColor(Color.WHITE);
                holder.txtRound.setTextColor(Color.WHITE);
                holder.lblRound.setTextColor(Color.WHITE);
                holder.txtReps.setTextColor(Color.WHITE);
                holder.lblReps.setTextColor(Color.WHITE);
                holder.txtMax.setTextColor(Color.WHITE);
                holder.lblMax.setTextColor(Color.WHITE);
            } else {
                holder.txtPoints.setTextColor(Color.WHITE);
                holder.lblPoints.setTextColor(Color.WHITE);
            }
        } else {
            // Restores the look captured when the holder was created, so a recycled row that
            // showed the user's highlight returns to normal.
            holder.main.setBackground(holder.mainBackground);
            holder.circleLayout.setBackground(holder.circleBackground);
            for (int i = 0; i < holder.textViews.length; i++) {
                // Null entries are views missing from this layout.
                if (holder.textViews[i] != null) holder.textViews[i].setTextColor(holder.textColors[i]);
            }
        }

        // The per-workout layout gets time, rounds, repetitions and max weights; the General
        // layout gets only points.
        if(!isGeneral) {
            // Time is given in seconds
            long time = data.get(position).getTime() * 1000;
            // Example: 125 s becomes 125000 ms and displays as "2 m, 5 s". Hours are not split
            // out, so 3725 s displays as "62 m, 5 s". getTime() is a Long, so the multiply is
            // done in long and large values do not overflow int.
            String hms = String.format("%d m, %d s",
                    TimeUnit.MILLISECONDS.toMinutes(time),
                    TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))
            );
            // The seconds part is toSeconds(ms) minus the whole minutes in seconds; for example,
            // 125000 ms gives 125 − 120 = 5.
            holder.txtTime.setText(hms);
            // String.valueOf makes each number display as text instead of being passed to setText
            // as a resource id.
            holder.txtRound.setText(String.valueOf(data.get(position).getRounds()));
            holder.txtReps.setText(String.valueOf(data.get(position).getRepetitions()));
            holder.txtMax.setText(String.valueOf(data.get(position).getMaxWeights()));
        } else {
            if(isGeneral) {
                holder.txtPoints.setText(String.valueOf(data.get(position).getScores()));
            }
        }

        // The first three indices get the first, second and third stars, and every later row gets
        // the black star.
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
