/*
 * Runs a workout chronometer that counts up on a tick-driven Chronometer view, or counts down with
 * a CountDownTimer that writes into the same view when the config dialog reports reverse mode. A
 * "name" extra on the launching intent switches the screen to a WOD layout. In that mode the name,
 * duration and HTML description come from extras, and the preparation countdown and band-reading
 * service start at once. The play, pause and reset/stop handlers share flgStarted, isReverse,
 * lastPause and mDownChronometer to decide whether to start fresh, resume or cancel. Stop in WOD
 * mode, or the count-up reaching its duration, calls setResult, which passes the elapsed time to
 * one of two result screens.
 */
package com.taltenex.atom.chronometer.standar;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.taltenex.atom.R;
import com.taltenex.atom.dialog.ConfigChronoDialog;
import com.taltenex.atom.dialog.PreparationDialog;
import com.taltenex.atom.model.interval.Interval;
import com.taltenex.atom.model.tabata.Tabata;
import com.taltenex.atom.saveresult.auto.SaveResultActivity;
import com.taltenex.atom.saveresult.manual.ManualSaveResultActiviy;
import com.taltenex.atom.util.Chronometer;
import com.taltenex.atom.util.CountDownTimer;
import com.taltenex.atom.util.Settings;
import com.taltenex.atom.xiaomi.BandReadService;

import java.text.DecimalFormat;
import java.util.List;

public class StandarActivity extends AppCompatActivity implements ConfigChronoDialog.OnCloseConfig {

    /**
     * One display for both modes: count-up runs it directly, while the countdown writes its text
     * and elapsed time into it.
     */
    private Chronometer mChronometer;
    /**
     * Becomes true only when the preparation dialog completes, and reset sets it back to false.
     * While it is false, play reopens the preparation dialog and back exits without confirmation.
     */
    private boolean flgStarted;
    private LinearLayout optPlay, optReset, optPause;
    private ImageView configImageView;
    private TextView nameWodTextView;
    private CountDownTimer mDownChronometer;
    private ConfigChronoDialog configChronoDialog;
    private MediaPlayer sgFinish;
    /**
     * Set through the config dialog callback, and read at start, play and pause to choose between
     * the countdown and the count-up.
     */
    private boolean isReverse;
    /**
     * elapsedRealtime at the last count-up pause. Zero means the next play starts from zero
     * instead of shifting the base.
     */
    private long lastPause;
    private boolean isWorkout;
    /**
     * Acquired in onCreate and released in onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null "name" extra marks WOD mode, and the same test is repeated for setup and for
        // back handling. The intent must carry extras, because getExtras() is dereferenced
        // directly.
        if (getIntent().getExtras().getString("name") != null) {
            setContentView(R.layout.activity_standar_v2);
        } else {
            setContentView(R.layout.activity_standar);

        }

        // Tone for the end of a timed run, released in onDestroy.
        sgFinish = MediaPlayer.create(this, R.raw.tone_end);


        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // The dim wake lock and the keep-screen-on flag keep the display alive while timing.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        Toolbar toolbar = (Toolbar) findViewById(com.taltenex.atom.radstudio.R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_chrono);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }


        // This activity is passed as the OnCloseConfig listener, so the dialog's choices come back
        // through isReverse and the other overrides below.
        configChronoDialog = new ConfigChronoDialog(this, this, 3, this);

        mChronometer = (Chronometer) findViewById(R.id.mainChronometer);
        optPlay = (LinearLayout) findViewById(R.id.optPlay);
        optPause = (LinearLayout) findViewById(R.id.optPause);
        optReset = (LinearLayout) findViewById(R.id.optReset);
        nameWodTextView = (TextView) findViewById(R.id.nameWodTextView);
        configImageView = (ImageView) findViewById(R.id.configImageView);

        TextView txtOptReset = (TextView) findViewById(R.id.label_reset);
        ImageView imgOptReset = (ImageView) findViewById(R.id.imgReset);

        if (getIntent().getExtras().getString("name") != null) {
            isWorkout = this.getIntent().getExtras().getBoolean("isWorkout");
            final WebView webView = (WebView) findViewById(R.id.descWodTextView);

            nameWodTextView.setText(this.getIntent().getExtras().getString("name"));
            // The "time" extra is in milliseconds, because the tick listener compares it against
            // elapsedRealtime differences.
            configChronoDialog.setDuration(this.getIntent().getExtras().getLong("time"));
            configChronoDialog.setWod(true);
            configChronoDialog.setWorkout(isWorkout);
            // Relabeling to stop changes behaviour, not just appearance: the reset handler
            // branches on this label text.
            txtOptReset.setText(R.string.txt_stop);
            imgOptReset.setImageResource(R.drawable.ic_stop);

            WebSettings settings = webView.getSettings();
            settings.setMinimumFontSize(16);
            settings.setLoadWithOverviewMode(true);
            settings.setJavaScriptEnabled(true);
            settings.setDefaultFontSize(16);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.loadDataWithBaseURL("", this.getIntent().getExtras().getString("description"), "text/html; charset=utf-8", "UTF-8", "");

            // WOD runs start the preparation dialog immediately instead of waiting for play.
            countDown();
            startService();
        }

        // The first press runs the preparation dialog. Later presses resume: count-up through
        // play(), which skips paused time, or the existing countdown through resume(). The
        // clickable flags stop a double press.
        optPlay.setOnClickListener(v -> {
            optPause.setClickable(true);
            optPlay.setClickable(false);
            if (!flgStarted)
                countDown();
            else {
                // Reverse mode with no countdown yet created falls back to the count-up.
                if (!isReverse || mDownChronometer == null) {
                    play();
                } else {
                    mDownChronometer.resume();
                }
            }
        });

        // The countdown keeps its own paused state, whereas count-up needs lastPause so play() can
        // shift the base.
        optPause.setOnClickListener(v -> {
            optPause.setClickable(false);
            optPlay.setClickable(true);
            if (isReverse && mDownChronometer != null) {
                mDownChronometer.pause();
            } else {
                lastPause = SystemClock.elapsedRealtime();
                mChronometer.stop();
            }
        });


        optReset.setOnClickListener(v -> {
            // The stop branch runs only in WOD mode; otherwise this handler resets the timer.
            if (txtOptReset.getText().toString().equals(getString(R.string.txt_stop))) {
                mChronometer.stop();
                if (mDownChronometer != null)
                    mDownChronometer.cancel();
                // flgStarted stays true after stop, so leaving still asks for confirmation.
                lastPause = 0;
                if (configChronoDialog.isWod()) {
                    setResult();
                }
            } else {
                // Clearing flgStarted makes the next play rerun the preparation dialog, and the
                // base set to now makes the display read zero.
                flgStarted = false;
                optPlay.setClickable(true);
                optPause.setClickable(false);
                mChronometer.setBase(SystemClock.elapsedRealtime());
                lastPause = 0;
                mChronometer.stop();
                if (isReverse)
                    if (mDownChronometer != null)
                        mDownChronometer.cancel();
            }
        });

        configImageView.setOnClickListener(v -> {
            configChronoDialog.show();
        });


        // term is the milliseconds since base, not counting pauses because play() moves the base.
        // For example, with a duration of 600000 the tone plays, the timer stops and, in WOD mode,
        // the result is saved once term reaches 600000. A duration of zero or less disables the
        // automatic stop.
        mChronometer.setOnChronometerTickListener(arg0 -> {
            long term = SystemClock.elapsedRealtime() - mChronometer.getBase();
            if (configChronoDialog.getDuration() > 0)
                if (term >= configChronoDialog.getDuration() || term == 55 * 60 * 1000) {
                    sgFinish.start();
                    lastPause = 0;

                    mChronometer.stop();

                    if (configChronoDialog.isWod()) {
                        setResult();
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
        this.isReverse = isReverse;
    }

    @Override
    public void setTabataConfig(List<Tabata> lstTabata) {

    }

    @Override
    public void setintervalConfig(List<Interval> lst) {

    }

    /**
     * Non-workout runs open SaveResultActivity with time, id and flags. Workout runs open
     * ManualSaveResultActiviy with the time and reps "0". Both read time from getTimeElapsed,
     * which the countdown updates too.
     */
    @Override
    public void setResult() {
        if (!isWorkout) {
            Intent intent = new Intent(this, SaveResultActivity.class);
            intent.putExtra("time", mChronometer.getTimeElapsed());
            intent.putExtra("id", this.getIntent().getExtras().getInt("id"));
            intent.putExtra("isGeneral", this.getIntent().getExtras().getBoolean("isGeneral", false));
            // Without stored band data, the result is always saved as local, whatever the extra
            // says.
            if (Settings.getDataBand() != null) {
                intent.putExtra("isLocal", this.getIntent().getExtras().getBoolean("isLocal"));
            } else {
                intent.putExtra("isLocal", true);
            }
            // NEW_TASK with CLEAR_TASK opens the result screen as the root of a cleared task, so
            // going back from it does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, ManualSaveResultActiviy.class).putExtra("id", this.getIntent().getExtras().getInt("id")).putExtra("time", mChronometer.getTimeElapsed()).putExtra("reps", "0"));
        }

    }

    /**
     * The completion callback reads isReverse at that moment, so a mode changed in the config
     * dialog before preparation ends still applies.
     */
    void countDown() {
        PreparationDialog preparationDialog = new PreparationDialog(this, () -> {
            flgStarted = true;
            if (!isReverse) {
                play();
            } else {
                reversePlay();
            }
        });
        preparationDialog.show();
    }

    /**
     * Resuming shifts the base forward by the paused span. For example, with base 10000, a pause
     * at 40000 (shown 0:30) and play at 55000, the base becomes 25000 and elapsed stays 30000.
     */
    void play() {
        if (lastPause == 0) {
            mChronometer.setBase(SystemClock.elapsedRealtime());
        } else {
            mChronometer.setBase(mChronometer.getBase() + SystemClock.elapsedRealtime() - lastPause);
        }
        mChronometer.start();
    }


    void reversePlay() {
        // Runs for the duration plus 1000 ms with one-second ticks.
        mDownChronometer = new CountDownTimer(1000 + configChronoDialog.getDuration(), 1000) {
            public void onTick(long millisUntilFinished) {
                DecimalFormat format = new DecimalFormat("00");
                // The remaining time is split into hours, minutes and seconds. For example,
                // 3725000 gives 1, 2 and 5 and shows "01:02:05", while 125000 shows "02:05"
                // because zero hours are omitted.
                int hour = (int) (millisUntilFinished / (60 * 60 * 1000));
                long rest = millisUntilFinished % (60 * 60 * 1000);

                int minutes = (int) (rest / (60 * 1000));
                rest %= (60 * 1000);

                int seconds = (int) (rest / (1000));
                String strCountDwon = "";

                if (hour > 0)
                    strCountDwon += format.format(hour) + ":";

                strCountDwon += format.format(minutes) + ":";
                strCountDwon += format.format(seconds);

                mChronometer.setText(strCountDwon);
                // The counted-down time is stored so setResult can read it. For example, with a
                // duration of 60000 and 31000 remaining, elapsed is 30000.
                mChronometer.setTimeElapsed(configChronoDialog.getDuration() + 1000 - millisUntilFinished);

            }

            public void onFinish() {
                try {
                    sgFinish.start();
                } catch (Exception e) {
                }
                mChronometer.setText("00:00");
            }
        }.start();

    }

    public void startService() {
        // The band service starts only when device info has been saved.
        if (Settings.getDeviceInfo() != null) {
            startService(new Intent(getBaseContext(), BandReadService.class));
        }
    }

    public void stopService() {
        stopService(new Intent(getBaseContext(), BandReadService.class));
    }

    @Override
    public void onDestroy() {
        // Stops the band service, releases the wake lock and tone, and cancels any countdown so no
        // tick touches the destroyed views.
        stopService();
        this.mWakeLock.release();
        if (mDownChronometer != null)
            mDownChronometer.cancel();
        if (sgFinish != null)
            sgFinish.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Confirmation is asked only for a started WOD run. Every other case leaves at once.
        if (flgStarted) {
            if (getIntent().getExtras().getString("name") != null) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setMessage(R.string.msg_exit_chrono);
                // Calling the superclass method leaves directly and skips this override, which
                // would otherwise show the dialog again.
                dialog.setPositiveButton(R.string.txt_exit, (dialog1, which) -> StandarActivity.super.onBackPressed());
                dialog.setNegativeButton(R.string.txt_cancel, (dialog12, which) -> {
                });
                dialog.show();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
