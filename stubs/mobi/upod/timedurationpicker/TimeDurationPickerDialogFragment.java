// Stand-in for TimeDurationPickerDialogFragment: a dialog holding a TimeDurationPicker.
package mobi.upod.timedurationpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * A platform DialogFragment (shown with an Activity's getFragmentManager()). OK hands the picked
 * duration, in milliseconds, to onDurationSet; Cancel just closes.
 */
@SuppressWarnings("deprecation")
public abstract class TimeDurationPickerDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final TimeDurationPicker picker = new TimeDurationPicker(getActivity());
        picker.setTimeUnits(setTimeUnits());
        picker.setDuration(getInitialDuration());
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> onDurationSet(picker, picker.getDuration()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** The duration, in milliseconds, the picker opens at. */
    protected long getInitialDuration() {
        return 0;
    }

    /** The units the picker shows: a TimeDurationPicker constant. */
    protected int setTimeUnits() {
        return TimeDurationPicker.HH_MM_SS;
    }

    public abstract void onDurationSet(TimeDurationPicker view, long duration);
}
