/*
 * Screen for logging a result against a workout fetched from the server and posting it as JSON.
 * onCreate starts the workout request, and a successful response fills the spinner. Picking a
 * spinner entry prefills repetitions, time and the Rx and PR boxes. The time can then be replaced
 * through TimePickerDialog and onAccept, and both paths keep time in milliseconds. Save builds a
 * JSON body from the selected workout and the fields and hands it to saveResult. On success a
 * feedback dialog closes the screen; on failure the save button is enabled again.
 */
package com.taltenex.atom.wod.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.R;
import com.taltenex.atom.dialog.FeedbackWodDialog;
import com.taltenex.atom.dialog.TimePickerDialog;
import com.taltenex.atom.feedback.FeedbackActivity;
import com.taltenex.atom.model.band.DataBand;
import com.taltenex.atom.model.wod.Workout;
import com.taltenex.atom.model.wod.WorkoutResponse;
import com.taltenex.atom.network.BaseClient;
import com.taltenex.atom.util.Settings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddWorkoutActivity extends AppCompatActivity implements TimePickerDialog.OnAcceptListener {
    private EditText edCalories, timeEditText, tMaxw, repsEditText, descriptionEditText, tRounds;
    private RadioButton rbPrivate;
    private Button btnSave;
    private CheckBox chkRx, chkPr;
    /**
     * Duration in milliseconds, set by a spinner selection or by onAccept. It is converted to
     * seconds only when the request body is built.
     */
    private long time;
    private Workout wod;
    /**
     * Created only when the workout request succeeds; until then the spinner has no adapter.
     */
    private ArrayAdapter adapter;
    private Spinner spWorkouts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addworkout);
        requestWorkouts();
        edCalories = (EditText) findViewById(R.id.calEditText);
        timeEditText = (EditText) findViewById(R.id.timeEditText);
        descriptionEditText = (EditText) findViewById(R.id.descrEditText);
        tRounds = (EditText) findViewById(R.id.roundsEditText);
        tMaxw = (EditText) findViewById(R.id.maxwEditText);
        chkPr = (CheckBox) findViewById(R.id.chkPr);
        repsEditText = (EditText) findViewById(R.id.repsEditText);
        chkRx = (CheckBox) findViewById(R.id.chkRx);
        rbPrivate = (RadioButton) findViewById(R.id.rbPrivate);
        spWorkouts = (Spinner) findViewById(R.id.spWorkouts);

        btnSave = (Button) findViewById(R.id.btnSave);
        btnSave.setOnClickListener(v -> {
            // This blocks repeated submits. The button is re-enabled when no workout is selected
            // or when the save request does not succeed.
            btnSave.setEnabled(false);
            // getSelectedItem returns null while the spinner has no adapter or an empty list, for
            // example before the workout request has answered. In that case nothing is sent.
            wod = (Workout) spWorkouts.getSelectedItem();
            if (wod == null) {
                btnSave.setEnabled(true);
                return;
            }
            JSONObject object = new JSONObject();
            try {
                // The server receives seconds, so a time of 125000 ms is sent as 125.
                object.put("time", TimeUnit.MILLISECONDS.toSeconds(time));
                object.put("workout_id", wod.getId());
                // Blank optional fields are sent as the string "0", or a single space for notes.
                // Filled fields are put as the field's text object, which JSONObject writes out as
                // a string when the body is serialized.
                object.put("round", tRounds.getText().toString().trim().isEmpty() ? "0" : tRounds
                        .getText());
                object.put("personal_record", chkPr.isChecked());
                object.put("as_prescribed", chkRx.isChecked());
                object.put("repetition", repsEditText.getText().toString().trim().isEmpty() ? "0"
                        : repsEditText.getText());
                object.put("notes", descriptionEditText.getText().toString().trim().isEmpty() ?
                        " " : descriptionEditText.getText());
                object.put("max_weight", tMaxw.getText().toString().trim().isEmpty() ? "0" :
                        tMaxw.getText());
                object.put("private", rbPrivate.isChecked());
                object.put("calories", !edCalories.getText().toString().trim().isEmpty() ?
                        edCalories.getText() : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            saveResult(object);
        });

        findViewById(R.id.cancel).setOnClickListener(view -> onBackPressed());

        // Only ACTION_DOWN opens TimePickerDialog. Every touch is consumed, so the field itself
        // does not react to it.
        timeEditText.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    TimePickerDialog timePicker = new TimePickerDialog(this);
                    timePicker.show(getFragmentManager(), "dialog");
                    break;
            }

            return true;
        });

        spWorkouts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Workout wod = (Workout) parent.getAdapter().getItem(position);
                repsEditText.setText(wod.getRepetitions());
                // Selecting a workout fills reps, time (the workout's time is in seconds, the field
                // in milliseconds, as onAccept sets it), its text and the checkboxes.
                time = TimeUnit.SECONDS.toMillis(wod.getTime());
                // The workout's time is already in seconds, so minutes and the remainder are taken
                // straight from it; 90 s shows as "1 min, 30 sec".
                timeEditText.setText(String.format("%d min, %d sec",
                        TimeUnit.SECONDS.toMinutes(wod.getTime()),
                        wod.getTime() -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(wod.getTime()))));
                chkRx.setChecked(wod.getAsPrescribed());
                chkPr.setChecked(wod.getPersonalRecord());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private boolean canCheckIn() {
        if (Settings.getTimeCheckIn() != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date dateCheckIn = format.parse(format.format(Settings.getTimeCheckIn()));
                Date dateNow = format.parse(format.format(new Date()));
                return dateCheckIn.before(dateNow);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return false;
        }

        return true;

    }

    public void requestWorkouts() {
        // The fetch is built inside a lambda handed to CreateToken, and refresh() is then called
        // on that object. A successful response replaces the spinner's adapter with the returned
        // workouts, which lets Save find a selected item.
        CreateToken createToken = new CreateToken(() -> new BaseClient().provideApiService()
                .fethWorkouts()
                .enqueue(new Callback<WorkoutResponse>() {
            @Override
            public void onResponse(Call<WorkoutResponse> call, Response<WorkoutResponse> response) {
                if (response.isSuccessful()) {
                    adapter = new ArrayAdapter(getApplicationContext(), R.layout.item_spworkout,
                            response.body().getWorkouts());

                    spWorkouts.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<WorkoutResponse> call, Throwable t) {

            }
        }));

        createToken.refresh();
    }

    private void saveResult(JSONObject body) {
        // The body is the JSONObject's text, sent with a JSON UTF-8 media type. As in
        // requestWorkouts, the call is enqueued from a lambda handed to CreateToken.
        RequestBody requestBody = RequestBody.create(MediaType
                .parse("application/json; charset=utf-8"), body.toString());
        CreateToken createToken = new CreateToken(() -> new BaseClient().provideApiService()
                .saveManualResult(requestBody)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // Only a successful response closes the screen, through either dialog
                            // button. Accepting also opens FeedbackActivity with the isPr extra
                            // set to true.
                            new FeedbackWodDialog(AddWorkoutActivity.this, new FeedbackWodDialog.OnAcceptListener() {
                                @Override
                                public void onAccept() {
                                    startActivity(new Intent(AddWorkoutActivity.this, FeedbackActivity
                                            .class).putExtra("isPr", true));
                                    finish();
                                }

                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            }).show();
                        } else {
                            // A non-successful status enables Save again and shows a toast. A
                            // transport failure, handled below, only enables Save again.
                            btnSave.setEnabled(true);
                            Toast.makeText(AddWorkoutActivity.this, "Could not save the result", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        btnSave.setEnabled(true);
                    }
                }));

        createToken.refresh();
    }

    @Override
    public void onAccept(long millis) {
        // Anything above 3300000 ms (55 minutes) is dropped, and the previous time and text are
        // kept. For example, 61000 ms becomes 1 minute and 61 - 60 = 1 second, shown as "1 min, 1
        // sec".
        if (millis > 3300000) return;
        time = millis;
        timeEditText.setText(String.format("%d min, %d sec",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))));
    }

    private int readData() {
        if (Settings.getDataBand() == null) return 0;

        DataBand dataBand = Settings.getDataBand();
        int caloreis = (Integer.valueOf(dataBand.getLastCalories()) - Integer.valueOf(dataBand
                .getFirstCalories()));
        return caloreis > 0 ? caloreis : 0;
    }
}
