// Stand-in for MPAndroidChart's LineChart: keeps its data and draws lines plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/** Draws each set as a line with a circle and the value on every point. */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isZeroBased() {
        return false;
    }

    @Override
    protected void drawData(Canvas canvas, LineData data) {
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float px = toPixelX(entries.get(i).getX());
                float py = toPixelY(entries.get(i).getY());
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.STROKE);
            // Line width is fixed here at 1.5 dp, whereas MPAndroidChart takes it from the data
            // set, where it defaults to 2.5 dp.
            paint.setStrokeWidth(1.5f * density);
            canvas.drawPath(path, paint);
            float radius = set.getCircleRadius() * density;
            for (Entry e : entries) {
                float px = toPixelX(e.getX());
                float py = toPixelY(e.getY());
                // Each circle is solid and in the set's line colour, whereas MPAndroidChart draws
                // circles in their own colour with a hole by default.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawCircle(px, py, radius, paint);
                drawValue(canvas, e.getY(), px, py - radius, set.getValueTextColor());
            }
        }
    }
}
