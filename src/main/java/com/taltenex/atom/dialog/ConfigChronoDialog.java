/*
 * Settings panel for a chronometer whose options depend on an integer type. Type 1 edits a tabata
 * list, 4 an interval list, and 3 and 5 a single duration; the reverse toggle is hidden for 1, 4
 * and 5. Sub-dialogs report back through the implemented callbacks, which store results in fields,
 * and the close button then forwards the stored list for types 1 and 4. setWod and setWorkout must
 * be called before show, because onCreate reads them once to decide whether the save-result option
 * appears.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.taltenex.atom.R;
import com.taltenex.atom.model.band.DataBand;
import com.taltenex.atom.model.interval.Interval;
import com.taltenex.atom.model.tabata.Tabata;
import com.taltenex.atom.util.Settings;

import java.util.ArrayList;
import java.util.List;

public class ConfigChronoDialog extends Dialog implements TimePickerDialog.OnAcceptListener, TabataConfigDialog.OnConfigTabataListener, IntervalConfigDialog.OnIntervalConfigListener {

    public interface OnCloseConfig {
        void isReverse(boolean reverse);

        void setTabataConfig(List<Tabata> lstTabata);

        void setintervalConfig(List<Interval> lstInterval);

        void setResult();
    }

    private OnCloseConfig listener;
    private int type;
    private AppCompatActivity activity;

    private LinearLayout reverseContainer;
    private SwitchCompat swReverse;
    private SwitchCompat swAutoSave;

    /**
     * Both lists start empty, so closing without configuring forwards an empty list.
     */
    private List<Tabata> lstTabata = new ArrayList<>();
    private List<Interval> lstInterval = new ArrayList<>();

    private boolean isWod = false;
    private boolean isWorkout;
    /**
     * Set only by the time picker callback or setDuration; the host reads it back through
     * getDuration.
     */
    private long duration;

    public ConfigChronoDialog(Context context, final OnCloseConfig listener, int type, AppCompatActivity activity) {
        super(context, R.style.dialog);
        this.listener = listener;
        this.type = type;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_config_chrono);
        reverseContainer = findViewById(R.id.reverseContainer);
        if (type == 1 || type == 4 || type == 5) reverseContainer.setVisibility(View.GONE);
        swReverse = findViewById(R.id.swReverse);
        // Each toggle is reported to the listener immediately, not held until close.
        swReverse.setOnCheckedChangeListener((compoundButton, checked) -> listener.isReverse(checked));
        findViewById(R.id.optClose).setOnClickListener(view -> {
            // Types 3 and 5 forward nothing on close; their duration stays in this dialog.
            switch (type) {
                case 1:
                    listener.setTabataConfig(lstTabata);
                    break;
                case 4:
                    listener.setintervalConfig(lstInterval);
                    break;
            }
            dismiss();
        });

        findViewById(R.id.optTime).setOnClickListener(view -> chooseTime());

        findViewById(R.id.optSaveResult).setOnClickListener(view -> {
            // The dialog is dismissed before validation, so any error toast appears with the
            // dialog already gone.
            dismiss();
            DataBand dataBand = Settings.getDataBand();
            if (isWorkout) {
                listener.setResult();
            } else {
                // Outside a workout, a result is saved only when band data exists and its last
                // calories value is non-null and not the string "0". For example, "0" shows the
                // error toast and setResult is not called.
                if (dataBand == null || dataBand.getLastCalories() == null || dataBand.getLastCalories().equals("0"))
                    Toast.makeText(getContext(), R.string.error_band_data, Toast.LENGTH_LONG).show();
                else
                    listener.setResult();
            }
        });

        // Visible only when isWod is true and isWorkout is false; if both are true, the option is
        // hidden.
        findViewById(R.id.optSaveResult).setVisibility(isWod && !isWorkout ? View.VISIBLE : View.GONE);
    }

    private void chooseTime() {

        // Opens the editor for the current type; type 2, or any code not listed, does nothing.
        switch (type) {
            case 1:
                TabataConfigDialog tabataConfigDialog = new TabataConfigDialog(getContext(), this, activity);
                tabataConfigDialog.show();
                break;
            case 3:
            case 5:
                TimePickerDialog timePickerDialog = new TimePickerDialog(this);
                timePickerDialog.setStyle(R.style.TimeDialog, R.style.TimeDialog);
                // The picker is shown through the activity's framework FragmentManager, and its
                // result returns through onAccept.
                timePickerDialog.show(activity.getFragmentManager(), "dialog");
                break;
            case 4:
                IntervalConfigDialog intervalConfigDialog = new IntervalConfigDialog(getContext(), this, activity);
                intervalConfigDialog.show();
                break;
        }
    }

    @Override
    public void onAccept(long time) {
        duration = time;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void onSaveTabata(List<Tabata> lstTabata) {
        // Keeps the received list object itself, and that object is what close forwards for type
        // 1.
        this.lstTabata = lstTabata;
    }

    @Override
    public void onSaveInterval(List<Interval> lstInterval) {
        this.lstInterval = lstInterval;
    }

    public void setWod(boolean wod) {
        isWod = wod;
    }

    public boolean isWod() {
        return isWod;
    }

    public void setWorkout(boolean workout) {
        isWorkout = workout;
    }
}
