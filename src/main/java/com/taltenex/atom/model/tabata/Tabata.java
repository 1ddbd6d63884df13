/*
 * Holds one interval-timer setup as plain mutable state: a round count, rest between rounds, a
 * work time, rest after the whole set, and a name, with no checks on any value.
 */
package com.taltenex.atom.model.tabata;

public class Tabata {

    /**
     * Primitive fields start at zero, so an unset count or duration reads as 0.
     */
    private int rounds;

    private long restRound;

    private long time;

    private long restTabata;

    private String name;

    public int getRounds() {
        return rounds;
    }

    public void setRounds(int rounds) {
        this.rounds = rounds;
    }

    public long getRestRound() {
        return restRound;
    }

    public void setRestRound(long restRound) {
        this.restRound = restRound;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getRestTabata() {
        return restTabata;
    }

    public void setRestTabata(long restTabata) {
        this.restTabata = restTabata;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
