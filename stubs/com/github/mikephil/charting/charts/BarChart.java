// Stand-in for MPAndroidChart's BarChart: keeps its data and draws bars plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Draws each entry as a flat bar from zero with its value above; unlike MPAndroidChart, it has no
 * touch highlighting, animation or stacking.
 */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getXPadding() {
        return getData() == null ? 0.5f : Math.max(0.5f, getData().getBarWidth() / 2);
    }

    @Override
    protected void drawData(Canvas canvas, BarData data) {
        float half = data.getBarWidth() / 2;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                float top = toPixelY(Math.max(0f, e.getY()));
                float bottom = toPixelY(Math.min(0f, e.getY()));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawRect(toPixelX(e.getX() - half), top, toPixelX(e.getX() + half), bottom,
                        paint);
                drawValue(canvas, e.getY(), toPixelX(e.getX()), top, set.getValueTextColor());
            }
        }
    }
}
