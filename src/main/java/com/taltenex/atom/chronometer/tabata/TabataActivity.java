/*
 * Runs a tabata interval timer with one count-up Chronometer that restarts at each phase boundary.
 * kindOfTime, numOfTabata and numOfRounds step through work, rest-between-rounds and
 * rest-between-tabatas phases of the Tabata list. The tick listener labels the current phase and,
 * once its length is passed, plays the tone and chooses the next phase, or leaves the timer
 * stopped at the end. The play, pause and reset handlers share lastPause so a resumed phase
 * excludes paused time. The list starts with one default entry until setTabataConfig replaces it.
 */
package com.taltenex.atom.chronometer.tabata;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.taltenex.atom.R;
import com.taltenex.atom.dialog.ConfigChronoDialog;
import com.taltenex.atom.model.interval.Interval;
import com.taltenex.atom.model.tabata.Tabata;
import com.taltenex.atom.util.Chronometer;

import java.util.ArrayList;
import java.util.List;

public class TabataActivity extends AppCompatActivity implements ConfigChronoDialog.OnCloseConfig {

    private Chronometer mChronometer;
    private LinearLayout optPlay, optReset, optPause;
    private ConfigChronoDialog configChronoDialog;
    /**
     * numOfTabata must always index into this list, because the tick listener reads it without a
     * bounds check.
     */
    private List<Tabata> lstTabata = new ArrayList<>();
    private TextView nameWodTextView;
    /**
     * Current phase: 0 work, 1 rest between rounds, 2 rest between tabatas.
     */
    private int kindOfTime;
    /**
     * 1-based round within the current tabata, also shown in the work label.
     */
    int numOfRounds = 1;
    private int numOfTabata = 0;
    private long lastPause;
    protected PowerManager.WakeLock mWakeLock;
    private MediaPlayer sgFinish;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabata);

        // This player is used by the tick listener below.
        sgFinish = MediaPlayer.create(this, R.raw.tone_end);
        // A default single-round entry with 1000 ms phases lets play work before any
        // configuration.
        Tabata tabata = new Tabata();
        tabata.setRounds(1);
        tabata.setRestTabata(1000);
        tabata.setTime(1000);
        tabata.setRestRound(1000);
        tabata.setName("Tabata 1");
        lstTabata.add(tabata);


        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire();

        Toolbar toolbar = (Toolbar) findViewById(com.taltenex.atom.radstudio.R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_chrono);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }


        // Configuration comes back through setTabataConfig.
        configChronoDialog = new ConfigChronoDialog(this, this, 1, this);

        mChronometer = (Chronometer) findViewById(R.id.mainChronometer);
        optPlay = (LinearLayout) findViewById(R.id.optPlay);
        optPause = (LinearLayout) findViewById(R.id.optPause);
        optReset = (LinearLayout) findViewById(R.id.optReset);
        nameWodTextView = (TextView) findViewById(R.id.nameWodTextView);

        findViewById(R.id.configImageView).setOnClickListener(v -> configChronoDialog.show());

        optPlay.setOnClickListener(v -> {
            // An empty list would make the tick listener fail on get(numOfTabata), so play is
            // refused with a hint.
            if (lstTabata.size() == 0) {
                Toast.makeText(TabataActivity.this, R.string.txt_config_chronometer, Toast.LENGTH_LONG).show();
                return;
            }

            optPlay.setEnabled(false);
            optPause.setEnabled(true);
            // Same pause compensation as the tick logic relies on. For example, with base 5000, a
            // pause at 15000 and play at 20000, the base becomes 10000 and 10 s of the phase
            // remain counted.
            if (lastPause == 0) {
                mChronometer.setBase(SystemClock.elapsedRealtime());
            } else {
                mChronometer.setBase(mChronometer.getBase() + SystemClock.elapsedRealtime() - lastPause);
            }
            mChronometer.start();
        });


        optPause.setOnClickListener(v -> {
            optPlay.setEnabled(true);
            optPause.setEnabled(false);
            lastPause = SystemClock.elapsedRealtime();
            mChronometer.stop();
        });

        optReset.setOnClickListener(v -> {
            if (lstTabata.size() == 0) {
                return;
            }
            optPlay.setEnabled(true);
            optPause.setEnabled(false);
            mChronometer.setBase(SystemClock.elapsedRealtime());
            lastPause = 0;
            mChronometer.stop();
            // Reset returns to the first tabata, work phase, round 1.
            numOfTabata = 0;
            kindOfTime = 0;
            numOfRounds = 1;
        });


        // term is the milliseconds spent in the current phase, because the base is reset at every
        // phase change.
        mChronometer.setOnChronometerTickListener(arg0 -> {
            long term = SystemClock.elapsedRealtime() - mChronometer.getBase();

            long finalTerm = 0;

            switch (kindOfTime) {
                case 0:
                    finalTerm = lstTabata.get(numOfTabata).getTime();
                    nameWodTextView.setText(String.format("%s %d/%d", lstTabata.get(numOfTabata).getName(), numOfRounds, lstTabata.get(numOfTabata).getRounds()));
                    break;

                case 1:
                    finalTerm = lstTabata.get(numOfTabata).getRestRound();
                    nameWodTextView.setText(String.format(TabataActivity.this.getString(R.string.txt_rest_round)));
                    break;

                case 2:
                    finalTerm = lstTabata.get(numOfTabata).getRestTabata();
                    nameWodTextView.setText(String.format(TabataActivity.this.getString(R.string.txt_rest_tab)));
                    break;
            }


            // A strict comparison ends the phase on the first tick past its length. If no branch
            // below restarts the chronometer, it stays stopped and the sequence ends.
            if (term > finalTerm) {
                mChronometer.stop();
                sgFinish.start();
                mChronometer.setBase(SystemClock.elapsedRealtime());
                lastPause = 0;


                switch (kindOfTime) {
                    case 0: //If work time
                        // Trace for 3 rounds: round 1 work leads to rest, which moves to round 2.
                        // Round 2 work leads to rest, which moves to round 3. After round 3 work,
                        // 3 < 3 fails, so the timer moves to the next tabata's rest or stops.
                        if (lstTabata.get(numOfTabata).getRounds() > 1 && numOfRounds < lstTabata.get(numOfTabata).getRounds()) { //Verify if it has rounds && the user didn't arrive to the last round
                            kindOfTime = 1;
                            mChronometer.start();
                        } else if (lstTabata.size() > numOfTabata + 1) { //Verify if it has tabatas && the user didn't arrive to the last tabata
                            kindOfTime = 2;
                            numOfRounds = 1;
                            mChronometer.start();
                        }
                        break;
                    case 1: //If rest between rounds
                        if (lstTabata.get(numOfTabata).getRounds() > numOfRounds) {
                            kindOfTime = 0;
                            mChronometer.start();
                            numOfRounds++;
                        } else if (lstTabata.size() > numOfTabata + 1) { //Verify if it has tabatas && the user didn't arrive to the last tabata
                            kindOfTime = 2;
                            mChronometer.start();
                            numOfRounds = 1;
                        }

                        break;
                    case 2: //If rest between tabatas
                        // Case 2 is entered only when another tabata exists, so the incremented
                        // index stays in range.
                        numOfTabata++;
                        kindOfTime = 0;
                        numOfRounds = 1;
                        mChronometer.start();
                        break;
                }
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void isReverse(boolean isReverse) {

    }

    @Override
    public void setTabataConfig(List<Tabata> lstTabata) {
        // The incoming list is kept by reference. A new list sends the counters back to the first
        // tabata.
        if (this.lstTabata != lstTabata) {
            numOfTabata = 0;
            kindOfTime = 0;
            numOfRounds = 1;
        }
        this.lstTabata = lstTabata;
    }

    @Override
    public void setResult() {

    }

    @Override
    public void setintervalConfig(List<Interval> lst) {

    }


    @Override
    public void onDestroy() {
        this.mWakeLock.release();
        if (sgFinish != null) {
            sgFinish.release();
            sgFinish = null;
        }
        super.onDestroy();
    }
}
