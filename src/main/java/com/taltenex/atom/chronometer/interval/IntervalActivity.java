/*
 * Runs a sequence of timed intervals on a chronometer. The play, pause and reset buttons move the
 * chronometer's base time, and a tick listener compares the elapsed time with the current
 * interval's duration to step through lstInterval. The handlers, the tick listener and play share
 * numOfInterval, lastPause and flgStarted. Because of that, the first play goes through a
 * preparation dialog, while later plays resume from the paused point. The list starts with one
 * 1000 ms interval and is replaced through the config dialog callback. A dim screen wake lock and
 * two media players are held from onCreate until onDestroy.
 */
package com.taltenex.atom.chronometer.interval;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.taltenex.atom.R;
import com.taltenex.atom.dialog.ConfigChronoDialog;
import com.taltenex.atom.dialog.PreparationDialog;
import com.taltenex.atom.model.interval.Interval;
import com.taltenex.atom.model.tabata.Tabata;
import com.taltenex.atom.util.Chronometer;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that manages the functionality of the chronometer and its configurations
 */
public class IntervalActivity extends AppCompatActivity implements ConfigChronoDialog.OnCloseConfig {
    private LinearLayout optPlay;
    private LinearLayout optPause;
    private LinearLayout optReset;
    private ImageView configImageView;
    private TextView nameWodTextView;
    private Chronometer mChronometer;

    /**
     * Played when the tick listener moves on to a following interval; endTone is played instead
     * after the last interval.
     */
    MediaPlayer songChange;
    private MediaPlayer endTone;

    /**
     * Elapsed-realtime reading taken at the last pause, or 0 to tell play to start counting from
     * zero instead of resuming.
     */
    private long lastPause;
    /**
     * False until play first runs and again after reset; decides whether the play button opens the
     * preparation dialog or resumes directly.
     */
    private boolean flgStarted;

    private ConfigChronoDialog configChronoDialog;

    protected PowerManager.WakeLock mWakeLock;

    /**
     * Index of the interval being timed; once it reaches the list size, the tick listener returns
     * without doing anything.
     */
    private int numOfInterval = 0;
    private List<Interval> lstInterval = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interval);

        songChange = MediaPlayer.create(this, R.raw.tone_end);

        // Seeds one 1000 ms interval so the play button has something to run before any
        // configuration arrives.
        Interval interval = new Interval();
        interval.setTime(1000L);
        interval.setReverse(false);
        interval.setLoop(false);
        interval.setName("Intervalo 1");

        lstInterval.add(interval);


        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        // Acquired for the whole life of the activity; onDestroy releases it.
        mWakeLock.acquire();

        Toolbar toolbar = (Toolbar) findViewById(com.taltenex.atom.radstudio.R.id.toolbar);

        setSupportActionBar(toolbar);

        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setHomeAsUpIndicator(R.drawable.ic_back_chrono);
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setDisplayShowTitleEnabled(false);
        }

        endTone = MediaPlayer.create(this, R.raw.tone_end);

        configChronoDialog = new ConfigChronoDialog(this, this, 4, this);

        mChronometer = findViewById(R.id.mainChronometer);
        optPlay = findViewById(R.id.optPlay);
        optPause = findViewById(R.id.optPause);
        optReset = findViewById(R.id.optReset);

        nameWodTextView = findViewById(R.id.nameWodTextView);
        configImageView = findViewById(R.id.configImageView);

        optPlay.setOnClickListener(v -> {

            // An empty list only shows a hint; nothing is started and flgStarted stays unchanged.
            if (lstInterval.size() == 0) {
                Toast.makeText(this, getString(R.string.txt_config_chronometer), Toast.LENGTH_LONG).show();
                return;
            }

            if (!flgStarted) {
                countDown();
                return;
            }

            play();

        });

        optPause.setOnClickListener(v -> {
            optPlay.setEnabled(true);
            optPause.setEnabled(false);
            // Saving the pause moment lets play shift the base forward by the paused duration.
            lastPause = SystemClock.elapsedRealtime();
            mChronometer.stop();
        });

        optReset.setOnClickListener(v -> {

            if (lstInterval.size() == 0)
                return;

            flgStarted = false;
            optPlay.setEnabled(true);
            optPause.setEnabled(false);
            // Base set to now with lastPause 0 and index 0, so the next play restarts the first
            // interval from zero.
            mChronometer.setBase(SystemClock.elapsedRealtime());
            lastPause = 0;
            numOfInterval = 0;
            mChronometer.stop();
        });


        configImageView.setOnClickListener(v -> configChronoDialog.show());



        mChronometer.setOnChronometerTickListener(
                chronometer -> {

                    if (lstInterval.size() <= numOfInterval) {

                        return;
                    }

                    // Time spent in the current interval, since the base is reset to now at every
                    // interval change.
                    long elapsed = SystemClock.elapsedRealtime() - mChronometer.getBase();
                    long time = lstInterval.get(numOfInterval).getTime();

                    nameWodTextView.setText(String.format(getString(R.string.txt_interval_d_d), numOfInterval + 1, this.lstInterval.size()));

                    // The comparison is strict: with a 1000 ms interval, a tick at exactly 1000
                    // does not advance, and the first tick past it does.
                    if (elapsed > time) {

                        mChronometer.stop();
                        // Restarting the base makes the next interval's elapsed time count from
                        // zero.
                        mChronometer.setBase(SystemClock.elapsedRealtime());
                        lastPause = 0;

                        numOfInterval++;

                        // After the last interval the chronometer stays stopped and later ticks
                        // hit the guard above; the buttons and flgStarted are left as they were.
                        if (lstInterval.size() <= numOfInterval) {
                            endTone.start();
                            setResult();
                            return;
                        }

                        mChronometer.start();
                        songChange.start();
                    }

                });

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
        // Replaces the list read by the tick listener and the play button; numOfInterval is kept,
        // so timing continues at the same index of the new list.
        this.lstInterval = lstInterval;
    }

    @Override
    public void setResult() {

    }

    void countDown() {
        // Hands play to the preparation dialog as its callback instead of starting the chronometer
        // here.
        PreparationDialog countDown = new PreparationDialog(this, this::play);
        countDown.show();
    }


    void play() {

        flgStarted = true;

        optPlay.setEnabled(false);
        optPause.setEnabled(true);

        // Resuming example: base 1000 and pause at 5000, resumed at 8000, gives base 1000 + 8000 -
        // 5000 = 4000, so elapsed is again 4000 as at the pause.
        if (lastPause == 0) {
            mChronometer.setBase(SystemClock.elapsedRealtime());
        } else {
            mChronometer.setBase(mChronometer.getBase() + SystemClock.elapsedRealtime() - lastPause);
        }

        mChronometer.start();
    }


    @Override
    public void onDestroy() {
        // Releases the lock taken in onCreate; the players are null-checked because
        // MediaPlayer.create can return null.
        this.mWakeLock.release();
        if (songChange != null) {
            songChange.release();
        }
        if (endTone != null) {
            endTone.release();
        }
        super.onDestroy();
    }

}
