/*
 * Records a lap's end time and the previous lap's time in milliseconds, and formats their
 * difference as minutes and seconds.
 */
package com.taltenex.atom.model.lap;

import java.util.concurrent.TimeUnit;

public class Lap {
  private long time = 0;
  private long lastTime = 0;
  private String string;

  public Lap(long millis) {
    time = millis;
  }

  public Lap(long time, long lastTime) {
    this.time = time;
    this.lastTime = lastTime;
  }

  public long getTime() {
    return time;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public String getString() {
    // With the one-argument constructor lastTime stays 0, so the whole time is formatted.
    long millis = time - lastTime;
    // Seconds are the total seconds minus the whole minutes: 125000 ms gives 2 minutes and 125 −
    // 120 = 5 seconds, printed as 02:05. A difference of 100 minutes or more prints three or more
    // minute digits.
    String mString = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
            .toMinutes(millis)));
    return mString;
  }

  public void setLastTime(long lastTime) {
    this.lastTime = lastTime;
  }
}
