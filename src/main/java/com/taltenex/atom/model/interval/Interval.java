/*
 * Holds one interval's settings with Java defaults (0, false and null) until each setter runs;
 * nothing here checks that time is positive.
 */
package com.taltenex.atom.model.interval;

/**
 * Plain value holder for one interval of the interval timer; time is in milliseconds.
 */
public class Interval {

    /**
     * A long, so durations past the int range of milliseconds, about 24 days, still fit.
     */
    private long time;

    private boolean reverse;

    private boolean loop;

    private String name;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
