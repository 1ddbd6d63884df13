/*
 * Shows one class's details like the first dialog but books the place itself: the accept button
 * asks a bike presenter either to reserve a spot or to join the waiting list, and this dialog, as
 * the presenter's view, receives the outcome. After filling the layout, onCreate checks the
 * current user id against the class's assistants and waiting list to style the accept button and
 * set canReserve. canReserve gates each tap and is cleared while a request runs, then restored by
 * the presenter's message or error callbacks. The listener is called only on success.
 */
package com.taltenex.atom.moduleaddclass;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.taltenex.atom.R;
import com.taltenex.atom.bike.BikeContract;
import com.taltenex.atom.bike.BikePresenter;
import com.taltenex.atom.model.classe.Assistant;
import com.taltenex.atom.model.classe.Classe;

import de.hdodenhof.circleimageview.CircleImageView;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AddLessonDialogV2 extends Dialog implements BikeContract.View {

    public interface OnAcceptListener {
        void onAccept(String classId, String startAt);
    }

    private OnAcceptListener listener;
    private Classe data;
    private String title;
    /**
     * Created in onCreate, so it is null until the dialog is first shown.
     */
    private BikeContract.Presenter presenter;
    /**
     * Built anew by each showProgress call and dismissed by hideProgress.
     */
    private AlertDialog dialog;
    /**
     * True allows one request; false blocks taps while a request runs or when the user already
     * holds a place or a waiting-list spot.
     */
    private boolean canReserve = true ;
    private int idUser;

    public AddLessonDialogV2(Context context, OnAcceptListener listener, Classe data, String title, int idUser  ) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.listener = listener;
        this.data = data;
        this.title= title;
        this.idUser = idUser;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_lesson_v2);
        // The presenter gets this dialog as its view, so results come back through the
        // BikeContract.View methods below.
        presenter = new BikePresenter(this);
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

        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm");
        SimpleDateFormat formatDate = new SimpleDateFormat("EEE, d MMM");
        txtTitle.setText(title);

        //PARSE DATES

        try {
            Date date = format.parse(data.getStartAt());
            Date dateEnd = format.parse(data.getEndAt());
            txtTime.setText(String.format("%s-%s", formatTime.format(date), formatTime.format(dateEnd)));
            txtDate.setText(formatDate.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        txtDescription.setText(Html.fromHtml(data.getDescription()));
        // Accepting goes through fnAddClass here; the listener is reached only from the success
        // callbacks.
        findViewById(R.id.accept).setOnClickListener(v -> fnAddClass());

        txtQuantity.setText(String.valueOf(data.getAvailableCapacity()));
        txtInstructor.setText(String.valueOf(data.getCoach().getName()));
        StringBuilder assistans = new StringBuilder();

        // Same slot rules as the first dialog: positions 0 to 4 fill the five avatars, the first
        // two names form the names line, and position 5 shows size minus 5 with a plus sign.
        int i = 0;
        for (Assistant assistant : data.getAssistants()) {
            switch (i) {
                case 0:
                    // The avatar URL is handed to Picasso as given. It always starts with the asset
                    // base, so it is never null or empty and the slot is always shown.
                    if (assistant.getAvatarUrl() != null && !assistant.getAvatarUrl().equals("")) {
                        Picasso.get().load(assistant.getAvatarUrl()).into(avatar1);
                        avatar1.setVisibility(View.VISIBLE);
                    }
                    assistans.append(assistant.getName());
                    break;
                case 1:
                    if (assistant.getAvatarUrl() != null && !assistant.getAvatarUrl().equals("")) {
                        Picasso.get().load(assistant.getAvatarUrl()).into(avatar2);
                        avatar2.setVisibility(View.VISIBLE);
                    }
                    assistans.append(String.format(", %s %s", assistant.getName(), getContext().getString(R.string.lbl_more_assist)));
                    break;
                case 2:
                    if (assistant.getAvatarUrl() != null && !assistant.getAvatarUrl().equals("")) {
                        Picasso.get().load(assistant.getAvatarUrl()).into(avatar3);
                        avatar3.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    if (assistant.getAvatarUrl() != null && !assistant.getAvatarUrl().equals("")) {
                        Picasso.get().load(assistant.getAvatarUrl()).into(avatar4);
                        avatar4.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    if (assistant.getAvatarUrl() != null && !assistant.getAvatarUrl().equals("")) {
                        Picasso.get().load(assistant.getAvatarUrl()).into(avatar5);
                        avatar5.setVisibility(View.VISIBLE);
                    }
                    break;
                case 5:
                    txtNumAssit.setVisibility(View.VISIBLE);
                    txtNumAssit.setText(String.format("%d+", data.getAssistants().size() - (i)));
                    break;
            }
            i++;
        }
        txtAssistans.setText(assistans);
        Button btnAdd = findViewById(R.id.accept);
        // Runs after the views are filled, so the button style and canReserve match this class
        // before the first tap.
        changeColor(btnAdd, isInCLass(data), data);
    }

    /**
     * Returns -1 when the user is among the assistants, otherwise the free capacity, which
     * changeColor reads as bookable when positive and full when 0.
     */
    private int isInCLass(Classe data) {
        for (Assistant assistant : data.getAssistants())
            if (assistant.getId() == idUser)
                return -1;
        return data.getAvailableCapacity();
    }

    /**
     * Returns -1 when the user is on the waiting list and 0 otherwise; only the full-class branch
     * of changeColor calls it.
     */
    private int isInList(Classe data) {
        for (Assistant assistant : data.getWaitingList())
            if (assistant.getId() == idUser)
                return -1;
        return  0;
    }

    /**
     * The button background must be a GradientDrawable, since each branch casts it to set the fill
     * and a 2-pixel stroke of one color. Example: capacity 3 with the user not booked gives i = 3,
     * the reserve text and canReserve true; capacity 0 gives the waiting-list text, switched to
     * the already-waiting text with canReserve false when the user is on that list.
     */
    private void changeColor(Button btnAdd, int i, Classe data) {
        Drawable background = btnAdd.getBackground();

        if (i > 0) {
            ((GradientDrawable) background).setColor(getContext().getColor(R.color.blueRider));
            ((GradientDrawable) background).setStroke(2, getContext().getColor(R.color.blueRider));
            btnAdd.setTextColor(getContext().getColor(R.color.white));
            btnAdd.setTextColor(getContext().getColor(R.color.black));
            btnAdd.setText(getContext().getText(R.string.reserve));
            canReserve = true;
        } else if(i == 0){
            ((GradientDrawable) background).setColor(getContext().getColor(R.color.list_place));
            ((GradientDrawable) background).setStroke(2, getContext().getColor(R.color.list_place));
            btnAdd.setTextColor(getContext().getColor(R.color.place_color_text));
            // canReserve is left unchanged here, so a full class the user is not waiting for still
            // lets one tap join the waiting list.
            btnAdd.setText(getContext().getText(R.string.waiting_list));
            if (isInList(data) == -1){
                btnAdd.setText(getContext().getText(R.string.in_waiting_list));
                canReserve = false;
            }
        } else {
            ((GradientDrawable) background).setColor(getContext().getColor(R.color.reserved_place));
            ((GradientDrawable) background).setStroke(2, getContext().getColor(R.color.reserved_place));
            // Reached when i is -1, meaning the user is already booked; taps then do nothing.
            btnAdd.setTextColor(getContext().getColor(R.color.place_color_text));
            btnAdd.setText(getContext().getText(R.string.reserved));
            canReserve = false;
        }
    }

    private void fnAddClass() {
        // Cleared before the request so repeated taps while the presenter works send nothing; only
        // showMessage or errorMessge set it back.
        if (canReserve) {
            canReserve = false;
            // Capacity is read again at tap time: a free place requests a spot, and zero or less
            // joins the waiting list.
            if (data.getAvailableCapacity() > 0)
                presenter.onRequestBike(Integer.toString(data.getId()), "", false);
            else if (data.getAvailableCapacity() <= 0)
                presenter.onWaitingList(Integer.toString(data.getId()), "");
        }
    }

    @Override
    public void succesBike() {
        Toast.makeText(getContext(), getContext().getString(R.string.msg_succes_add_sppining), Toast.LENGTH_LONG).show();
        // Hands over the id and start string just as the first dialog's accept button does;
        // canReserve stays false afterwards.
        listener.onAccept(String.valueOf(data.getId()), data.getStartAt());
    }

    @Override
    public void successList() {
        Toast.makeText(getContext(), getContext().getString(R.string.msg_waiting_add), Toast.LENGTH_LONG).show();
        listener.onAccept(String.valueOf(data.getId()), data.getStartAt());
    }

    @Override
    public void showInvalidSession() {

    }

    @Override
    public void showProgress() {
        SpotsDialog.Builder spots = new SpotsDialog.Builder();
        dialog = spots.setContext(getContext()).build();
        dialog.show();
    }

    @Override
    public void hideProgress() {
        // Relies on showProgress having run first; before that the field is null.
        dialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        // Any presenter message re-enables the button for another attempt, without showing the
        // text.
        canReserve = true;
    }

    @Override
    public void errorMessge(String message) {
        canReserve = true;
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
}
