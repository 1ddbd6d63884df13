/*
 * Runs a stopwatch that records laps into a ListView and can stop itself at a duration taken from
 * the config dialog. Play, pause and reset move the chronometer base the same way as in a
 * resumable timer: lastPause holds the pause moment and play shifts the base by the paused time.
 * isRunning gates the add-lap button, so laps are only recorded while time is counting. On each
 * tick, the elapsed time is checked against the dialog's duration, and when that limit is hit the
 * chronometer stops and plays a tone. A dim screen wake lock and the media player live until
 * onDestroy.
 */
package com.taltenex.atom.chronometer.lap;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.taltenex.atom.R;
import com.taltenex.atom.dialog.ConfigChronoDialog;
import com.taltenex.atom.dialog.PreparationDialog;
import com.taltenex.atom.model.interval.Interval;
import com.taltenex.atom.model.lap.Lap;
import com.taltenex.atom.model.tabata.Tabata;
import com.taltenex.atom.util.Chronometer;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity que maneja la funcionalididad del cronometro y sus configuraciones
 */
public class LapActivity extends AppCompatActivity implements ConfigChronoDialog.OnCloseConfig {
    private LinearLayout optPlay;
    private LinearLayout optPause;
    private LinearLayout optReset;
    private ImageView configImageView;
    private TextView nameWodTextView;
    private Chronometer mChronometer;
    private ListView rvLap;
    private long lastTime = 0;

    private LapAdapter adapter;

    private List<Lap> lstLap = new ArrayList<>();

    /**
     * Elapsed-realtime reading from the last pause, or 0 to make play start from zero.
     */
    private long lastPause;
    /**
     * False before the first play, after reset and after the duration limit; a play in that state
     * clears the laps and shows the preparation dialog.
     */
    private boolean flgStarted;
    /**
     * True only between play and a pause, reset or duration stop; the add-lap button does nothing
     * while it is false.
     */
    private boolean isRunning;

    private ConfigChronoDialog configChronoDialog;


    protected PowerManager.WakeLock mWakeLock;

    private MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lap);

        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK
                , "My Tag");
        // Held while the activity exists and released in onDestroy.
        mWakeLock.acquire();

        Toolbar toolbar = (Toolbar) findViewById(com.taltenex.atom.radstudio.R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setHomeAsUpIndicator(R.drawable.ic_back_chrono);
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setDisplayShowTitleEnabled(false);
        }

        mp = MediaPlayer.create(this, R.raw.tone_end);

        configChronoDialog = new ConfigChronoDialog(this, this, 3, this);

        mChronometer = findViewById(R.id.mainChronometer);
        optPlay = findViewById(R.id.optPlay);
        optPause = findViewById(R.id.optPause);
        optReset = findViewById(R.id.optReset);

        nameWodTextView = findViewById(R.id.nameWodTextView);
        configImageView = findViewById(R.id.configImageView);

        rvLap = findViewById(R.id.rvLap);

        // The adapter wraps lstLap itself, so the code below changes that list and then calls
        // notifyDataSetChanged to refresh the rows.
        adapter = new LapAdapter(lstLap, getApplicationContext());

        rvLap.setAdapter(adapter);

        optPlay.setOnClickListener(v -> {

            if (!flgStarted) {
                // A fresh start drops the laps from the previous run before the countdown.
                lstLap.clear();
                adapter.notifyDataSetChanged();
                countDown();
                return;
            }

            play();

        });

        optPause.setOnClickListener(v -> {
            mChronometer.stop();
            optPlay.setEnabled(true);
            optPause.setEnabled(false);
            // Stored so play can move the base forward by the paused span.
            lastPause = SystemClock.elapsedRealtime();
            isRunning = false;
        });

        optReset.setOnClickListener(v -> {

            flgStarted = false;
            optPlay.setEnabled(true);
            optPause.setEnabled(false);
            // Base set to now and lastPause cleared, so the next play starts from zero with an
            // empty lap list.
            mChronometer.setBase(SystemClock.elapsedRealtime());
            lastPause = 0;
            mChronometer.stop();
            isRunning = false;
            lstLap.clear();
            lastTime = 0;
            adapter.notifyDataSetChanged();

        });


        configImageView.setOnClickListener(v -> configChronoDialog.show());


        mChronometer.setOnChronometerTickListener(
                chronometer -> {

                    long elapsed = SystemClock.elapsedRealtime() - mChronometer.getBase();

                    // A duration of 0 or less means no limit; otherwise the run ends on the first
                    // tick at or past it.
                    if (configChronoDialog.getDuration() > 0
                            && elapsed >= configChronoDialog.getDuration()) {

                        mp.start();
                        // Clearing lastPause and flgStarted makes the next play a fresh start
                        // through the preparation dialog.
                        lastPause = 0;
                        mChronometer.stop();
                        isRunning = false;
                        flgStarted = false;
                        optPlay.setEnabled(true);
                        optPause.setEnabled(false);
                        setResult();
                    }

                });


        findViewById(R.id.optAddLap).setOnClickListener(v -> {

            if (isRunning) {
                long lastLapTime = 0;

                // The previous lap's getTime value, or 0 for the first lap, is passed to the new
                // Lap together with the current elapsed time.
                if (lstLap.size() > 0) {
                    lastLapTime = lstLap.get(lstLap.size() - 1).getTime();
                }

                lstLap.add(new Lap(mChronometer.getTimeElapsed(), lastLapTime));

                adapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void isReverse(boolean flgReverse) {

    }

    @Override
    public void setTabataConfig(List<Tabata> lstTabata) {

    }

    @Override
    public void setintervalConfig(List<Interval> lstInterval) {

    }

    @Override
    public void setResult() {

    }

    void countDown() {
        PreparationDialog countDown = new PreparationDialog(this, this::play);
        countDown.show();
    }

    void play() {

        flgStarted = true;

        optPlay.setEnabled(false);
        optPause.setEnabled(true);

        if (lastPause == 0) {
            mChronometer.setBase(SystemClock.elapsedRealtime());
        } else {
            // Example: base 2000 and pause at 6000, resumed at 9000, gives base 2000 + 9000 - 6000
            // = 5000, keeping elapsed at 4000.
            mChronometer.setBase(mChronometer.getBase() + SystemClock.elapsedRealtime() - lastPause);
        }
        mChronometer.start();

        isRunning = true;
    }

    @Override
    public void onDestroy() {
        // Releases the lock from onCreate; the player is null-checked because MediaPlayer.create
        // can return null.
        this.mWakeLock.release();
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

}
