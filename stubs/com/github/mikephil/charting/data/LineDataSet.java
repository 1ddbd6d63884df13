// Stand-in for MPAndroidChart's LineDataSet: entries joined by a line, a circle on each point.
package com.github.mikephil.charting.data;

import java.util.List;

/** Sizes are in dp. */
public class LineDataSet extends DataSet<Entry> {
    private float circleRadius = 4f;
    private float formLineWidth = 1.5f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    /** Width in dp of the line drawn for this set in the legend. */
    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }
}
