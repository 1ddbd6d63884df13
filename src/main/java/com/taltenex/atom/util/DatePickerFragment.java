package com.taltenex.atom.util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Date picker dialog opened on the given date ("yyyy-MM-dd"), or on today when it is empty.
 */
public class DatePickerFragment extends DialogFragment {

    private DatePickerDialog.OnDateSetListener listener;
    private String date;

    public static DatePickerFragment newInstance(DatePickerDialog.OnDateSetListener listener, String date) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.listener = listener;
        fragment.date = date;
        return fragment;
    }

    /**
     * Re-created by the system, it has lost the caller's listener and could not deliver a date, so
     * it closes; a tap on the field opens a new one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR), month = c.get(Calendar.MONTH), day = c.get(Calendar.DAY_OF_MONTH);
        if (date != null && date.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            year = Integer.parseInt(date.substring(0, 4));
            month = Integer.parseInt(date.substring(5, 7)) - 1;
            day = Integer.parseInt(date.substring(8, 10));
        }
        return new DatePickerDialog(requireActivity(), listener, year, month, day);
    }
}
