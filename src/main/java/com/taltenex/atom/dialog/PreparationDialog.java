/*
 * Shows a four-second countdown that plays a tone on each tick, then closes itself, plays a
 * closing tone and calls the listener's onReady. Both MediaPlayer objects are created in onCreate.
 * They are released either when the countdown ends or in cancel. The timer field is non-null only
 * while the countdown still owns the players.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.taltenex.atom.R;

public class PreparationDialog extends Dialog {

    public interface OnReadyListener {
        public void onReady();
    }

    private OnReadyListener listener;
    private TextView count;
    private CountDownTimer timer;
    private MediaPlayer sgStart;
    private MediaPlayer sgFinish;

    public PreparationDialog(Context context, OnReadyListener listener) {
        super(context,R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_preparation);

        sgStart = MediaPlayer.create(getContext(),R.raw.tone);
        sgFinish = MediaPlayer.create(getContext(),R.raw.tone_end);

        count = findViewById(R.id.count);

        // Ticks arrive about once a second. The remaining milliseconds are floor-divided, so 3999
        // ms shows 3, and each tick replays the start tone.
        timer = new CountDownTimer(4000,1000){

            @Override
            public void onTick(long l) {
                count.setText(String.format("%d",l/1000));
                sgStart.start();
            }

            @Override
            public void onFinish() {
                // Clearing timer first tells cancel that the players are already handled, so a
                // later cancel does not release them a second time.
                timer = null;
                dismiss();
                sgStart.stop();
                sgStart.release();
                // The finish player releases itself once its tone has played, because nothing else
                // holds it after the dialog has closed.
                sgFinish.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                sgFinish.start();
                listener.onReady();
            }
        }.start();

    }

    @Override
    public void cancel() {
        // This runs only while the countdown is active. It stops the countdown before onFinish can
        // fire and frees both players, so onReady is never called on this path.
        if (timer != null) {
            timer.cancel();
            timer = null;
            sgStart.release();
            sgFinish.release();
        }
        super.cancel();
    }
}
