/*
 * Shows the details of one scheduled class in a full-screen translucent dialog and reports
 * acceptance through a callback. The constructor stores the class data, title and listener.
 * onCreate then fills the layout from that data: a time range and day parsed from the start and
 * end strings, the HTML description, free capacity, coach name, up to five assistant avatars, a
 * names line and an overflow count. The accept button only passes the class id and raw start
 * string to the listener, so booking and closing are left to the caller.
 */
package com.taltenex.atom.moduleaddclass;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.taltenex.atom.R;
import com.taltenex.atom.model.scheduler.Assistant;
import com.taltenex.atom.model.scheduler.Scheduler;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AddLessonDialog extends Dialog {


    /**
     * Called by the accept button; classId is the numeric id turned into a string, and startAt is
     * the start string exactly as the class data holds it.
     */
    public interface OnAcceptListener {
        void onAccept(String classId, String startAt);
    }

    private OnAcceptListener listener;
    private Scheduler data;
    private String title;

    public AddLessonDialog(Context context, OnAcceptListener listener, Scheduler data, String title) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.listener = listener;
        this.data = data;
        this.title= title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_lesson);

        TextView txtDate = findViewById(R.id.txtDate);
        TextView txtTime = findViewById(R.id.txtTime);
        TextView txtDescription = findViewById(R.id.txtDescription);
        TextView txtTitle = findViewById(R.id.txtTitle);
        TextView txtNumAssit = findViewById(R.id.txtNumAssit);
        TextView txtAssistans = findViewById(R.id.txtAssistans);
        TextView txtQuantity = findViewById(R.id.txtQuantity);
        TextView txtInstructor = findViewById(R.id.txtInstructor);
        CircleImageView avatar1 = findViewById(R.id.imgAvatar1);
        CircleImageView avatar2 = findViewById(R.id.imgAvatar2);
        CircleImageView avatar3 = findViewById(R.id.imgAvatar3);
        CircleImageView avatar4 = findViewById(R.id.imgAvatar4);
        CircleImageView avatar5 = findViewById(R.id.imgAvatar5);

        // Start and end strings must match day-month-year with 24-hour time; the other two formats
        // only render parsed values, with day and month names from the default locale.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm");
        SimpleDateFormat formatDate = new SimpleDateFormat("EEE, d MMM");
        txtTitle.setText(title);

        //PARSE DATES

        try {
            Date date = format.parse(data.getStartAt());
            Date dateEnd = format.parse(data.getEndAt());
            // Both parses must succeed before either view is set: start 18:30 and end 19:15 give
            // "18:30-19:15", while a failed parse of either string leaves both views with their
            // layout text.
            txtTime.setText(String.format("%s-%s", formatTime.format(date), formatTime.format(dateEnd)));
            txtDate.setText(formatDate.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        txtDescription.setText(Html.fromHtml(data.getDescription()));
        // The dialog stays open after the tap unless the listener closes it.
        findViewById(R.id.accept).setOnClickListener(v -> listener.onAccept(String.valueOf(data.getId()), data.getStartAt()));

        txtQuantity.setText(String.valueOf(data.getAvailableCapacity()));
        txtInstructor.setText(String.valueOf(data.getCoach().getName()));
        StringBuilder assistans = new StringBuilder();


        // i is the position in the assistant list: positions 0 to 4 fill avatar slots 1 to 5, only
        // positions 0 and 1 add to the names line, position 5 shows the overflow count, and later
        // positions change nothing.
        int i = 0;
        for (Assistant assistant : data.getAssistants()) {
            switch (i) {
                case 0:
                    // A slot becomes visible only when its assistant has a non-empty URI;
                    // otherwise it keeps the visibility set in the layout.
                    if (assistant.getAvatarUri() != null && !assistant.getAvatarUri().equals("")) {
                        Picasso.get().load(assistant.getAvatarUri()).into(avatar1);
                        avatar1.setVisibility(View.VISIBLE);
                    }
                    assistans.append(assistant.getName());
                    break;
                case 1:
                    if (assistant.getAvatarUri() != null && !assistant.getAvatarUri().equals("")) {
                        Picasso.get().load(assistant.getAvatarUri()).into(avatar2);
                        avatar2.setVisibility(View.VISIBLE);
                    }
                    // The second name follows a comma and is trailed by the more-assistants label,
                    // so any list of two or more assistants shows only the first two names plus
                    // that label.
                    assistans.append(String.format(", %s %s", assistant.getName(), getContext().getString(R.string.lbl_more_assist)));
                    break;
                case 2:
                    if (assistant.getAvatarUri() != null && !assistant.getAvatarUri().equals("")) {
                        Picasso.get().load(assistant.getAvatarUri()).into(avatar3);
                        avatar3.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    if (assistant.getAvatarUri() != null && !assistant.getAvatarUri().equals("")) {
                        Picasso.get().load(assistant.getAvatarUri()).into(avatar4);
                        avatar4.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    if (assistant.getAvatarUri() != null && !assistant.getAvatarUri().equals("")) {
                        Picasso.get().load(assistant.getAvatarUri()).into(avatar5);
                        avatar5.setVisibility(View.VISIBLE);
                    }
                    break;
                case 5:
                    txtNumAssit.setVisibility(View.VISIBLE);
                    // At position 5 the count is size minus 5, the assistants beyond the five
                    // avatar slots: eight assistants show "3+".
                    txtNumAssit.setText(String.format("%d+", data.getAssistants().size() - (i)));
                    break;
            }
            i++;
        }
        txtAssistans.setText(assistans);
    }
}
