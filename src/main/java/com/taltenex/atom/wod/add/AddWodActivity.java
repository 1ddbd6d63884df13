/*
 * Screen for entering a workout by hand and storing it as a Wod in the default Realm. Touching the
 * date field opens a date picker, and the picked day is written back into the field as yy-MM-dd.
 * Touching the time field opens TimePickerDialog, which reports back through onAccept and sets
 * time in milliseconds. On accept the fields are checked in order, and the first one that fails is
 * marked and stops the save. Only when all pass is the Wod created and committed in one
 * transaction and the screen closed. The Realm opened in onCreate is closed in onDestroy.
 */
package com.taltenex.atom.wod.add;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.EditText;

import com.taltenex.atom.R;
import com.taltenex.atom.dialog.TimePickerDialog;
import com.taltenex.atom.model.wod.Wod;
import com.taltenex.atom.util.BaseActivity;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AddWodActivity extends BaseActivity implements TimePickerDialog.OnAcceptListener {
    private EditText dateEditText, timeEditText, nameEditText, descriptionEditText;
    private Context context;

    private Calendar myCalendar;
    /**
     * Chosen duration in milliseconds. Zero means nothing has been picked yet, and the accept
     * check rejects it.
     */
    private long time;
    private Realm mRealm;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_addwod;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRealm = Realm.getDefaultInstance();

        dateEditText = (EditText)    findViewById(R.id.dateEditText);
        timeEditText = (EditText)    findViewById(R.id.timeEditText);
        nameEditText = (EditText)    findViewById(R.id.nameEditText);
        descriptionEditText = (EditText)    findViewById(R.id.descrEditText);

        findViewById(R.id.cancel).setOnClickListener(view -> finish());

        findViewById(R.id.accept).setOnClickListener(view -> {

            if(nameEditText.getText().toString().trim().isEmpty()){
                nameEditText.setError(getString(R.string.error_empty_field));
                nameEditText.requestFocus();
                nameEditText.clearFocus();
                return;
            }

            // The date field counts as empty while it still shows the txt_date string, since only
            // updateLabel changes its text.
            if(dateEditText.getText().toString().equals(getString(R.string.txt_date))){
                dateEditText.setError(getString(R.string.error_empty_field));
                dateEditText.requestFocus();
                dateEditText.clearFocus();
                return;
            }

            if(time == 0){
                timeEditText.setError(getString(R.string.error_empty_field));
                timeEditText.requestFocus();
                timeEditText.clearFocus();
                return;
            }

            if(descriptionEditText.getText().toString().trim().isEmpty()){
                descriptionEditText.setError(getString(R.string.error_empty_field));
                descriptionEditText.requestFocus();
                descriptionEditText.clearFocus();
                return;
            }

            // Every write to the new object happens between begin and commit, because Realm only
            // allows changes to managed objects inside a write transaction.
            mRealm.beginTransaction();

            Wod wod = mRealm.createObject(Wod.class);
            wod.setTitle(nameEditText.getText().toString());
            // Stored in milliseconds as picked, without conversion to seconds.
            wod.setDuration(time);
            wod.setId(0);
            wod.setDescription(descriptionEditText.getText().toString());

            // Uses the same yy-MM-dd pattern that updateLabel writes, so the field parses back to
            // the picked day. If parsing fails anyway, the exception is only logged and the Wod is
            // committed without a date set.
            DateFormat dateFormat = new SimpleDateFormat("yy-MM-dd");
            try {
                wod.setDate(dateFormat.parse(dateEditText.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            mRealm.commitTransaction();

            finish();
        });

        // Holds the picked date. It starts at the current time and presets the picker each time
        // the picker opens.
        myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        };

        // Only ACTION_DOWN opens the picker. Returning true consumes every touch event, so the
        // field's own touch handling does not run.
        dateEditText.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    new DatePickerDialog(AddWodActivity.this, date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                    break;
            }

            return true;
        });

        timeEditText.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    TimePickerDialog timePicker = new TimePickerDialog(this);
                    timePicker.show(getFragmentManager(), "dialog");
                    break;
            }

            return true;
        });
    }

    private void updateLabel() {
        String myFormat = "yy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        dateEditText.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    protected void onDestroy() {
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onAccept(long millis) {
        // Durations above 3300000 ms, which is 55 minutes, are ignored and leave the previous time
        // and text unchanged. Otherwise, for example, 95000 ms gives 1 whole minute and 95 - 60 =
        // 35 seconds, shown as "1 min, 35 sec".
        if(millis > 3300000) return;
        time = millis;
        timeEditText.setText(String.format("%d min, %d sec",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))));
    }
}
