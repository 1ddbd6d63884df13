/*
 * Wraps a duration picker fragment that shows hours, minutes and seconds, and forwards the chosen
 * duration in milliseconds to a listener.
 */
package com.taltenex.atom.dialog;

import mobi.upod.timedurationpicker.TimeDurationPicker;
import mobi.upod.timedurationpicker.TimeDurationPickerDialogFragment;

public class TimePickerDialog extends TimeDurationPickerDialogFragment {

    public interface OnAcceptListener {
        public void onAccept(long duration);
    }

    private OnAcceptListener listener;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. A picker
     * built this way has no listener, which the null check in onDurationSet covers.
     */
    public TimePickerDialog() {
    }

    public TimePickerDialog(OnAcceptListener listener) {
        this.listener = listener;

    }


    @Override
    public void onDurationSet(TimeDurationPicker tpd, long duration) {
        if (listener != null) {
            listener.onAccept(duration);
        }
    }

    @Override
    protected int setTimeUnits() {
        return TimeDurationPicker.HH_MM_SS;
    }

    @Override
    protected long getInitialDuration() {
        // The value is in milliseconds, so the picker opens at 15 minutes.
        return 900000;
    }

}
