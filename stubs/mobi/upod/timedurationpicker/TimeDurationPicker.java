// Stand-in for TimeDurationPicker: a duration shown as hours, minutes and seconds, typed on a pad.
package mobi.upod.timedurationpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Digits typed on the pad fill the display from the right, two per unit, so typing 1, 3, 0 shows
 * 00h 01m 30s. Durations are in milliseconds.
 */
public class TimeDurationPicker extends LinearLayout {
    public static final int HH_MM_SS = 0;
    public static final int HH_MM = 1;
    public static final int MM_SS = 2;

    private final StringBuilder digits = new StringBuilder();
    private final TextView display;
    private int timeUnits = HH_MM_SS;

    public TimeDurationPicker(Context context) {
        this(context, null);
    }

    public TimeDurationPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        display = new TextView(context);
        display.setTextSize(32);
        display.setGravity(Gravity.CENTER);
        addView(display);
        String keys = "123456789C0<";
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int i = row * 3; i < row * 3 + 3; i++) {
                char key = keys.charAt(i);
                Button button = new Button(context);
                button.setText(key == '<' ? "\u232B" : String.valueOf(key));
                button.setOnClickListener(v -> press(key));
                line.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line);
        }
        update();
    }

    /** Chooses the units shown: HH_MM_SS, HH_MM or MM_SS. The duration is kept where it fits. */
    public void setTimeUnits(int units) {
        long duration = getDuration();
        timeUnits = units;
        setDuration(duration);
    }

    public void setDuration(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long[] parts = timeUnits == HH_MM ? new long[] {seconds / 3600, seconds / 60 % 60}
                : timeUnits == MM_SS ? new long[] {seconds / 60, seconds % 60}
                : new long[] {seconds / 3600, seconds / 60 % 60, seconds % 60};
        digits.setLength(0);
        for (long part : parts) {
            digits.append(String.format(Locale.US, "%02d", Math.min(99, part)));
        }
        while (digits.length() > 0 && digits.charAt(0) == '0') {
            digits.deleteCharAt(0);
        }
        update();
    }

    public long getDuration() {
        int[] f = fields();
        return ((f[0] * 60L + f[1]) * 60L + f[2]) * 1000L;
    }

    private void press(char key) {
        if (key == 'C') {
            digits.setLength(0);
        } else if (key == '<') {
            if (digits.length() > 0) {
                digits.setLength(digits.length() - 1);
            }
        } else if (digits.length() < (timeUnits == HH_MM_SS ? 6 : 4)
                && (digits.length() > 0 || key != '0')) {
            digits.append(key);
        }
        update();
    }

    /** Hours, minutes and seconds as typed, each 0 to 99. */
    private int[] fields() {
        String s = (timeUnits == HH_MM_SS ? "000000" : "0000") + digits;
        s = s.substring(digits.length());
        int a = Integer.parseInt(s.substring(0, 2));
        int b = Integer.parseInt(s.substring(2, 4));
        int c = s.length() > 4 ? Integer.parseInt(s.substring(4, 6)) : 0;
        return timeUnits == HH_MM ? new int[] {a, b, 0}
                : timeUnits == MM_SS ? new int[] {0, a, b} : new int[] {a, b, c};
    }

    private void update() {
        int[] f = fields();
        display.setText(timeUnits == HH_MM ? String.format(Locale.US, "%02dh %02dm", f[0], f[1])
                : timeUnits == MM_SS ? String.format(Locale.US, "%02dm %02ds", f[1], f[2])
                : String.format(Locale.US, "%02dh %02dm %02ds", f[0], f[1], f[2]));
    }
}
