package com.taltenex.atom.util;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

/**
 * The platform Chronometer that also keeps the time elapsed: counting up it is the time since the
 * base (frozen by stop()); a countdown sets it through setTimeElapsed.
 */
public class Chronometer extends android.widget.Chronometer {

    private long timeElapsed;
    private boolean running;

    public Chronometer(Context context) {
        super(context);
    }

    public Chronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void start() {
        super.start();
        running = true;
    }

    @Override
    public void stop() {
        if (running) {
            timeElapsed = SystemClock.elapsedRealtime() - getBase();
        }
        running = false;
        super.stop();
    }

    public long getTimeElapsed() {
        return running ? SystemClock.elapsedRealtime() - getBase() : timeElapsed;
    }

    public void setTimeElapsed(long timeElapsed) {
        this.timeElapsed = timeElapsed;
    }
}
