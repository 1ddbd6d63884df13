/*
 * Wraps a platform CountDownTimer that each start replaces. millisLeft tracks the remainder so
 * pause can stop the countdown and resume can restart it from there. stopAt marks when the running
 * countdown ends, and pause turns it back into millisLeft.
 */
package com.taltenex.atom.util;

import android.os.SystemClock;

/**
 * The platform CountDownTimer plus pause and resume: pause keeps the time left, resume counts it
 * down again.
 */
public abstract class CountDownTimer {

    private final long countDownInterval;
    private long millisLeft;
    private long stopAt;
    private android.os.CountDownTimer timer;

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisLeft = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public synchronized CountDownTimer start() {
        cancel();
        // E.g. 60000 ms left at elapsedRealtime 1000 gives stopAt 61000; a pause at 21000 keeps
        // 40000.
        stopAt = SystemClock.elapsedRealtime() + millisLeft;
        timer = new android.os.CountDownTimer(millisLeft, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // timer is not cleared here, so resume does nothing after a finish until cancel is
                // called.
                millisLeft = 0;
                CountDownTimer.this.onFinish();
            }
        }.start();
        return this;
    }

    public synchronized void pause() {
        if (timer != null) {
            // Clamped at 0 in case the end has already passed.
            millisLeft = Math.max(0, stopAt - SystemClock.elapsedRealtime());
            cancel();
        }
    }

    public synchronized void resume() {
        // Only a stopped or never-started timer restarts; resume on a running one does nothing.
        if (timer == null) {
            start();
        }
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
