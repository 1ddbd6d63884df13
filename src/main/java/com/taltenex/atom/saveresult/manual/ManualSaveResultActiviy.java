/*
 * Lets the user enter a workout result by hand and posts it to the server. onCreate fills in the
 * duration and rounds from the launch extras and the calories from stored band heart-rate
 * readings. Touching the time field opens a TimePickerDialog, whose choice comes back through
 * onAccept. Saving disables the button, builds a JSON body from the inputs and enqueues the
 * request through CreateToken. On success a feedback dialog routes to the feedback, home or
 * previous screen depending on the isAmrap and isPr extras.
 */
package com.taltenex.atom.saveresult.manual;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.R;
import com.taltenex.atom.dialog.FeedbackWodDialog;
import com.taltenex.atom.dialog.TimePickerDialog;
import com.taltenex.atom.feedback.FeedbackActivity;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.model.band.DataBand;
import com.taltenex.atom.network.BaseClient;
import com.taltenex.atom.util.Calories;
import com.taltenex.atom.util.Settings;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static java.util.Objects.requireNonNull;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

public class ManualSaveResultActiviy extends AppCompatActivity implements TimePickerDialog.OnAcceptListener  {


    private EditText edCalories;
    private EditText timeEditText;
    private EditText repsEditText;
    private EditText edRounds;
    private EditText descriptionEditText;
    private EditText tMaxw;

    private CheckBox chkRx;
    private CheckBox chkPr;

    private Button btnSave;

    private RadioButton rbPrivate;

    /**
     * The accepted duration in milliseconds; it stays 0 until onAccept takes a value.
     */
    private long time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manualsave);

        edCalories = findViewById(R.id.calEditText);
        timeEditText = findViewById(R.id.timeEditText);
        descriptionEditText = findViewById(R.id.descrEditText);
        tMaxw = findViewById(R.id.maxwEditText);
        rbPrivate = findViewById(R.id.rbPrivate);
        edRounds = findViewById(R.id.roundsEditText);

        chkPr = findViewById(R.id.chkPr);
        repsEditText = findViewById(R.id.repsEditText);
        chkRx = findViewById(R.id.chkRx);

        btnSave = findViewById(R.id.btnSave);

        btnSave.setOnClickListener(v -> {
            // Blocks repeated taps while the request runs; a network failure or an error response
            // re-enables the button.
            btnSave.setEnabled(false);

            final JSONObject dataRequest = new JSONObject();

            try {
                // Sent as whole seconds, e.g. 90500 ms goes out as 90.
                dataRequest.put("time", TimeUnit.MILLISECONDS.toSeconds(time));
                dataRequest.put("workout_id", getIntent().getExtras().getInt("id"));
                dataRequest.put("personal_record", chkPr.isChecked());
                dataRequest.put("as_prescribed", chkRx.isChecked());
                dataRequest.put("repetition", repsEditText.getText());
                // Blank inputs are sent as "0", and blank notes as one space; the check trims
                // first, so whitespace-only input counts as blank.
                dataRequest.put("max_weight", tMaxw.getText().toString().trim().isEmpty() ?"0":tMaxw.getText());
                dataRequest.put("private", rbPrivate.isChecked());
                dataRequest.put("round", edRounds.getText().toString().trim().isEmpty() ?"0":edRounds.getText());
                // This second put under repetition replaces the one made a few lines above.
                dataRequest.put("repetition", repsEditText.getText().toString().trim().isEmpty() ?"0":repsEditText.getText());
                dataRequest.put("notes", descriptionEditText.getText().toString().trim().isEmpty() ?" ":descriptionEditText.getText());
                dataRequest.put("calories", edCalories.getText().toString().trim().isEmpty() ?"0":edCalories.getText());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs even if a put failed, sending whatever the body holds.
            saveResult(dataRequest);

        });

        findViewById(R.id.cancel).setOnClickListener( v -> {
            onBackPressed();
        });

        timeEditText.setOnTouchListener((v, event) -> {

            // Opens the picker only on the press; returning true consumes every touch, so the
            // field is never edited directly.
            if(event.getAction() ==  MotionEvent.ACTION_DOWN){

                new TimePickerDialog(this).show(getFragmentManager(), "dialog");
            }

            return true;
        });


        Bundle bundle = getIntent().getExtras();
        requireNonNull(bundle);

        // Goes through onAccept so the 55-minute cap applies to the launch duration too.
        onAccept(getIntent().getExtras().getLong("time"));
        edRounds.setText(getIntent().getExtras().getString("rounds"));

        calculateManual();

    }

        /**
         * Fills the calories field from the band's positive heart-rate readings and the time extra
         * in whole minutes, not from a duration picked later. With no positive readings the
         * average is NaN, which Math.round turns into 0.
         */
        void calculateManual(){
            if (Settings.getDataBand() == null) {
                return;
            }

            DataBand dataBand = Settings.getDataBand();


            Double sum = 0.0, maxHr = 0.0;
            int count = 0;

            for (Double hr : dataBand.getLstHeart()) {

                if (hr > 0) {
                    sum += hr;
                    if(hr > maxHr){
                        maxHr = hr;
                    }
                    count++;
                }


            }

            long timeInMilliseconds = getIntent().getExtras().getLong("time");

            double calories =  Calories.getCalorie(Math.round(sum / count), Math.toIntExact(MILLISECONDS.toMinutes(timeInMilliseconds)));
            edCalories.setText(String.valueOf(  Math.round(calories) ));
        }




    @Override
    public void onAccept(long time) {


        // 3300000 ms is 55 minutes; a longer pick is ignored, keeping the previous time and text.
        if (time > 3300000){
            return;
        }

        this.time = time;

        // Example: 90500 ms shows as "1 min, 30 sec".
        timeEditText.setText(String.format("%d min, %d sec",
                MILLISECONDS.toMinutes(time),
                MILLISECONDS.toSeconds(time) -
                        MINUTES.toSeconds(MILLISECONDS.toMinutes(time))

        ));
    }


    /**
     * network
     */
    private void saveResult(JSONObject dataRequest) {

        // The enqueue sits inside the lambda handed to CreateToken, so the request goes out only
        // when CreateToken runs it; refresh() is the only call made on it here.
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, dataRequest.toString());

        CreateToken createToken = new CreateToken(() -> new BaseClient().provideApiService().saveManualResult(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // On success the button stays disabled and the dialog decides where to go next.
                if (response.isSuccessful()){

                    FeedbackWodDialog dialog = new FeedbackWodDialog(ManualSaveResultActiviy.this, new FeedbackWodDialog.OnAcceptListener() {
                        @Override
                        public void onAccept() {

                            Bundle bundle = getIntent().getExtras();
                            requireNonNull(bundle);
                            // When isAmrap is true this screen closes and feedback opens with
                            // isAmrap, keeping the back stack; otherwise feedback starts in a
                            // cleared task.
                            if(getIntent().getExtras().getBoolean("isAmrap")){

                                finish();
                                startActivity(new Intent(ManualSaveResultActiviy.this, FeedbackActivity.class).putExtra("isAmrap", getIntent().getExtras().getBoolean("isAmrap")));
                            }else{
                                startActivity(new Intent(ManualSaveResultActiviy.this, FeedbackActivity.class).setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK));
                            }
                        }

                        @Override
                        public void onCancel() {

                            Bundle bundle = getIntent().getExtras();
                            requireNonNull(bundle);
                            // When isPr is true this screen just closes; otherwise home opens in a
                            // cleared task with isWod set.
                            if(getIntent().getExtras().getBoolean("isPr")){

                                finish();
                            }else{
                                startActivity(new Intent(ManualSaveResultActiviy.this, HomeActivity.class).setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK).putExtra("isWod", true));
                            }
                        }
                    });

                    dialog.show();
                } else {
                    // An error response re-enables the button so the user can retry.
                    btnSave.setEnabled(true);
                    Toast.makeText(ManualSaveResultActiviy.this, "Could not save the result", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // A network failure re-enables the button without showing any message.
                btnSave.setEnabled(true);
            }
        }));

        createToken.refresh();

    }


    private int readData() {

        if (Settings.getDataBand() == null) {

            return 0;
        }

        DataBand dataBand = Settings.getDataBand();

        int res = Integer.valueOf(dataBand.getLastCalories()) - Integer.valueOf(dataBand.getFirstCalories());

        return res > 0 ? res : 0;
    }
}
