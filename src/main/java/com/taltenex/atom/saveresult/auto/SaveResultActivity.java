/*
 * Shows the summary of a finished workout: its duration, the average and peak heart rate, and the
 * calories derived from the stored band readings. Unless the launch marks the result local, it
 * sends those values through SaveResultPresenter right away. The reply comes back in loadResult,
 * which fills in the level and routine text. The save button only opens a feedback dialog that
 * moves on to the feedback or home screen in a cleared task.
 */
package com.taltenex.atom.saveresult.auto;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltenex.atom.R;
import com.taltenex.atom.dialog.FeedbackWodDialog;
import com.taltenex.atom.feedback.FeedbackActivity;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.login.LoginActivity;
import com.taltenex.atom.model.ResultResponse;
import com.taltenex.atom.model.band.DataBand;
import com.taltenex.atom.util.Calories;
import com.taltenex.atom.util.Settings;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static java.util.Objects.requireNonNull;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

public class SaveResultActivity extends AppCompatActivity implements SaveResultContract.View {

    // VARIABLES
    private SaveResultPresenter presenter;

    private TextView tHighHeart;
    private TextView tAverageHeart;
    private TextView tCalories;
    private TextView tCurrentLeve;
    private TextView tNewLevel;
    private TextView tTime;

    private TableRow rowRutine;
    private TableRow rowLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_result);

        // LINK WITH UI
        tHighHeart = findViewById(R.id.tHighHeart);
        tAverageHeart = findViewById(R.id.tAverageHeart);
        tCalories = findViewById(R.id.tCalories);
        tCurrentLeve = findViewById(R.id.currentlevel);
        tNewLevel = findViewById(R.id.newLevel);
        tTime = findViewById(R.id.tTime);

        rowRutine = findViewById(R.id.tblRowRutine);
        rowLevel = findViewById(R.id.tblRowLevel);

        // MODEL AND PRESENTER
        SaveResultContract.Model model = new SaveResultModel();
        // The presenter registers itself with the model in its constructor, so the model can
        // report back to this view.
        presenter = new SaveResultPresenter(model, this);

        // ACTION FOR SAVE
        findViewById(R.id.btnSave).setOnClickListener(v -> {

            FeedbackWodDialog dialog = new FeedbackWodDialog(SaveResultActivity.this, new FeedbackWodDialog.OnAcceptListener() {
                @Override
                public void onAccept() {

                    // Both dialog choices start a fresh task, so Back can't return to this result
                    // screen.
                    startActivity(new Intent(SaveResultActivity.this, FeedbackActivity.class).setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK));
                }

                @Override
                public void onCancel() {

                    startActivity(new Intent(SaveResultActivity.this, HomeActivity.class).setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK).putExtra("isWod", true));
                }
            });

            dialog.show();
        });

        Log.d("test ", "rrrrr   "+ getIntent().getExtras().getBoolean("isGeneral",false));
        // Both rows are visible when isGeneral is true and invisible (still taking layout space)
        // otherwise; the negated test for rowLevel gives the same outcome.
        rowRutine.setVisibility( getIntent().getExtras().getBoolean("isGeneral",false) ? View.VISIBLE : View.INVISIBLE);
        rowLevel.setVisibility( !getIntent().getExtras().getBoolean("isGeneral",false) ? View.INVISIBLE : View.VISIBLE);

        readData();
    }

    private void readData() {


        Bundle bundle = getIntent().getExtras();
        requireNonNull(bundle);

        // A local result hides both rows whatever isGeneral said, and also skips the server save
        // at the end.
        if (bundle.getBoolean("isLocal",false)){
            rowLevel.setVisibility(View.INVISIBLE);
            rowRutine.setVisibility(View.INVISIBLE);
        }



        long timeInMilliseconds = getIntent().getExtras().getLong("time");

        // Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "2 min, 5 sec".
        tTime.setText(String.format("%d min, %d sec",
                MILLISECONDS.toMinutes(timeInMilliseconds),
                MILLISECONDS.toSeconds(timeInMilliseconds) -
                MINUTES.toSeconds(MILLISECONDS.toMinutes(timeInMilliseconds))

        ));

        // Without band data only the time is shown; heart rate, calories and the server save are
        // all skipped.
        if (Settings.getDataBand() == null) {

            Log.d("test ", "band dont have data");
            return;
        }

        DataBand dataBand = Settings.getDataBand();


        Double sum = 0.0, maxHr = 0.0;
        int count = 0;

        // Only positive readings count. For readings 0, 120, 130: sum 250, count 2, average 125,
        // peak 130.0.
        for (Double hr : dataBand.getLstHeart()) {

            if (hr > 0) {
                sum += hr;
                if(hr > maxHr){
                    maxHr = hr;
                }
                count++;
            }


        }



        // With no positive readings count stays 0, so sum / count is NaN; Math.round turns that
        // into 0, so the average shows 0 and the peak 0.0.
        tAverageHeart.setText(String.valueOf(Math.round(sum / count)));
        tHighHeart.setText(String.valueOf(maxHr));

        double calories =  Calories.getCalorie(Math.round(sum / count), Math.toIntExact(MILLISECONDS.toMinutes(timeInMilliseconds)));
        tCalories.setText(String.valueOf(  Math.round(calories) ));

        if (!getIntent().getExtras().getBoolean("isLocal")) {

            // Sends the unrounded calories and the peak and average as shown on screen (e.g.
            // "130.0" and "125"). It also sends the raw duration in milliseconds and the id extra
            // as a string, which is 0 when absent.
            presenter.saveResult(String.valueOf(calories),
                    tHighHeart.getText().toString(),
                    tAverageHeart.getText().toString(),
                    timeInMilliseconds,
                    String.valueOf(getIntent().getExtras().getInt("id")));
        }
    }

    /**
     * * <<<<<<<<<<<< VIEW METHODS >>>>>>>>>>>>>>>>>>
     */

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void loadResult(ResultResponse response) {

        tCurrentLeve.setText(response.getCurrentLevel());
        tNewLevel.setText(response.getRoutines());

    }

    @Override
    public void showInvalidSession() {

        // Clears the stored token, then restarts at login in a new task.
        Settings.saveToken(null);
        startActivity(new Intent(this, LoginActivity.class).setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK));
    }
}
