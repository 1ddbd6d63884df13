/*
 * Runs an AMRAP workout timer for a workout passed in under the "data" extra, with a manual rep
 * counter, and then hands the result to the manual save-result screen. A workout time other than 0
 * switches it to countdown mode; a null or 0 time counts up. Play, pause and reset route to the
 * countdown timer or to the chronometer view depending on isReverse, and the first play opens a
 * preparation dialog. The countdown ending, a capped count-up reaching its limit, or reset all
 * call setResult. setResult closes this screen and opens the save screen with the elapsed time and
 * reps, and a wake lock keeps the screen on from creation until destruction.
 */
package com.taltenex.atom.chronometer.amrap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltenex.atom.R;
import com.taltenex.atom.dialog.ConfigChronoDialog;
import com.taltenex.atom.dialog.PreparationDialog;
import com.taltenex.atom.model.interval.Interval;
import com.taltenex.atom.model.tabata.Tabata;
import com.taltenex.atom.model.wod.Workout;
import com.taltenex.atom.saveresult.manual.ManualSaveResultActiviy;
import com.taltenex.atom.util.Chronometer;
import com.taltenex.atom.util.CountDownTimer;

import java.text.DecimalFormat;
import java.util.List;

public class AmrapActivity extends AppCompatActivity implements ConfigChronoDialog.OnCloseConfig {

    private Chronometer mChronometer;
    private CountDownTimer mDownChronometer;
    private LinearLayout optPlay;
    private LinearLayout optPause;
    private LinearLayout optReset;
    /**
     * Becomes true only after the preparation dialog finishes, so later play presses resume
     * instead of preparing again.
     */
    private boolean flgStarted;
    /**
     * Elapsed-realtime moment of the last count-up pause; 0 means the next play starts fresh
     * instead of resuming.
     */
    private long lastPause;
    private TextView tDescription;
    private ConfigChronoDialog configChronoDialog;
    private TextView nameWodTextView;
    private ImageView configImageView;
    protected PowerManager.WakeLock mWakeLock;
    Workout wod;
    int countReps = 0;
    int id = 0;
    private TextView tReps;
    /**
     * Picks the mode: true runs mDownChronometer, false runs mChronometer counting up.
     */
    private boolean isReverse = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amrap);
        // Reads the workout under "data"; the activity assumes the extra is present and crashes
        // otherwise.
        wod = getIntent().getExtras().getParcelable("data");
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire();
        configChronoDialog = new ConfigChronoDialog(this, this, 3, this);
        mChronometer = findViewById(R.id.mainChronometer);
        optPlay = findViewById(R.id.optPlay);
        optPause = findViewById(R.id.optPause);
        optReset = findViewById(R.id.optReset);
        nameWodTextView = findViewById(R.id.nameWodTextView);
        configImageView = findViewById(R.id.configImageView);
        tDescription = findViewById(R.id.descWodTextView);
        tReps = findViewById(R.id.txtRep);

        if (wod.getTime() != null) {
            // For example, a time of 720 seconds selects countdown mode and sets the dialog
            // duration to 720000 ms.
            isReverse = wod.getTime() != 0;
            if (wod.getTime() != 0) {
                configChronoDialog.setDuration(wod.getTime() * 1000L);
            }
        }


        tDescription.setMovementMethod(new ScrollingMovementMethod());

        optPlay.setOnClickListener(v -> {
            this.optPause.setClickable(true);
            // Play and pause toggle each other's clickability, so neither can be pressed twice in
            // a row.
            this.optPlay.setClickable(false);
            if (!flgStarted) {
                countDown();
            } else {
                // The count-up chronometer also serves when countdown mode is on but no timer was
                // built yet.
                if (!isReverse || mDownChronometer == null) {
                    play();
                } else {
                    mDownChronometer.resume();
                }
            }
        });

        optPause.setOnClickListener(v -> {
            this.optPause.setClickable(false);
            this.optPlay.setClickable(true);
            if (isReverse && mDownChronometer != null) {
                mDownChronometer.pause();
            } else {
                // Records the pause moment so play() can shift the chronometer base by the paused
                // time.
                lastPause = SystemClock.elapsedRealtime();
                mChronometer.stop();
            }
        });

        optReset.setOnClickListener(v -> {
            if (isReverse) {
                // the countdown only exists once it has been started
                if (mDownChronometer != null) {
                    mDownChronometer.cancel();
                }
            } else {
                mChronometer.stop();
            }
            // Reset ends the workout and opens the result screen instead of zeroing the timer.
            setResult();
        });

        configImageView.setOnClickListener(v -> {
            configChronoDialog.show();
        });

        findViewById(R.id.icBack).setOnClickListener(v -> {
            this.onBackPressed();
        });

        findViewById(R.id.btnAddRep).setOnClickListener(v -> {
            tReps.setText(String.valueOf(++countReps));
        });

        findViewById(R.id.btnRemoveRep).setOnClickListener(v -> {
            if (countReps > 0)
                tReps.setText(String.valueOf(--countReps));
        });


        mChronometer.setOnChronometerTickListener(chronometer -> {
            // In count-up mode a positive configured duration acts as a cap: once elapsed reaches
            // it, the timer stops and the result is saved; a duration of 0 means no cap.
            long elapsedMillis = SystemClock.elapsedRealtime() - mChronometer.getBase();
            if (configChronoDialog.getDuration() > 0) {
                if (elapsedMillis >= configChronoDialog.getDuration()) {
                    lastPause = 0;
                    mChronometer.stop();
                    setResult();
                }
            }
        });
    }

    @Override
    public void setintervalConfig(List<Interval> models) {

    }

    @Override
    public void setTabataConfig(List<Tabata> models) {

    }

    @Override
    public void isReverse(boolean isReverse) {
        // Called back by the config dialog so a user choice can switch modes before playing.
        this.isReverse = isReverse;
    }

    @Override
    public void setResult() {
        finish();
        // finish() only schedules this activity's closing, so the save screen still launches;
        // rounds is sent as an empty string when no reps were counted.
        startActivity(new Intent(this, ManualSaveResultActiviy.class)
                .putExtra("id", wod.getId())
                .putExtra("time", mChronometer.getTimeElapsed())
                .putExtra("rounds", countReps > 0 ? String.valueOf(countReps) : "")
                .putExtra("isPr", true)
                .putExtra("isAmrap", true));
    }

    /**
     * Starts the timer only after the preparation dialog reports completion, and marks the workout
     * as started at that point.
     */
    void countDown() {
        PreparationDialog preparationDialog = new PreparationDialog(this, () -> {
            flgStarted = true;
            if (!isReverse)
                play();
            else
                reversePlay();
        });
        preparationDialog.show();
    }

    @Override
    public void onDestroy() {
        // Releases the wake lock taken in onCreate and cancels any live countdown so it stops
        // ticking.
        this.mWakeLock.release();
        if (mDownChronometer != null)
            mDownChronometer.cancel();
        super.onDestroy();
    }

    void play(){
        if (lastPause != 0) {
            // Resuming moves the base forward by the paused span: base 10000, paused at 15000,
            // resumed at 20000 gives base 15000, so elapsed time continues from 5000 ms.
            mChronometer.setBase(mChronometer.getBase() + SystemClock.elapsedRealtime() - lastPause);
        } else {
            mChronometer.setBase(SystemClock.elapsedRealtime());
        }
        mChronometer.start();
    }

    void reversePlay(){
        // The extra 1000 ms makes the first tick show one second above the configured duration;
        // for 600000 ms, a tick with 601000 left shows "10:01".
        mDownChronometer = new CountDownTimer(1000 + configChronoDialog.getDuration(), 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                String text = "";
                DecimalFormat format = new DecimalFormat("00");
                // Splits the remaining milliseconds into hours, minutes and seconds; for 3725000
                // this gives 1, 2 and 5, which display as "01:02:05", while under an hour the hour
                // field is omitted.
                int h = (int) (millisUntilFinished / 3600000);
                int m = (int) (millisUntilFinished % 3600000 / 60000);
                int s = (int) (millisUntilFinished % 60000 / 1000);
                if (h > 0) {
                    text += format.format(h);
                    text += ":";
                }
                text += format.format(m);
                text += ":";
                text += format.format(s);

                mChronometer.setText(text);
                // Stores time used so far, so with 601000 left the elapsed time is 0 and it rises
                // by 1000 each tick; setResult sends this value.
                mChronometer.setTimeElapsed(configChronoDialog.getDuration() + 1000 - millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Pins elapsed time to the full duration, because the last tick may not land
                // exactly on zero.
                mChronometer.setTimeElapsed(configChronoDialog.getDuration());
                mChronometer.setText("00:00");
                AmrapActivity.this.setResult();
            }
        };
        mDownChronometer.start();
    }
}
