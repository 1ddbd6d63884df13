// Stand-in for MPAndroidChart's BarData: the bar data sets of a BarChart and the bar width.
package com.github.mikephil.charting.data;

/** The bar width is in x-axis units. */
public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
