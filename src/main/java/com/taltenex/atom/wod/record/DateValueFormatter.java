/*
 * Formats a chart axis value as a date by reading the float as milliseconds since the epoch and
 * returning Date's default text.
 */
package com.taltenex.atom.wod.record;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Date;

public class DateValueFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        long millis = (long) value;

        return new Date(millis).toString();
    }
}
