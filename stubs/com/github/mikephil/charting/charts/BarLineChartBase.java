// Stand-in for MPAndroidChart's BarLineChartBase: a chart View that keeps and draws its data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its data, axes, legend and description and draws them scaled to the view: axis labels come
 * from the axes' formatters; subclasses draw the entries.
 */
public abstract class BarLineChartBase<D extends ChartData<?>> extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    /**
     * Kept but never drawn here; MPAndroidChart draws an enabled description at the bottom right
     * of the chart.
     */
    private final Description description = new Description();
    private final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private float xMin, xMax, yMin, yMax, dataTop;
    private String noDataText = "No chart data available.";
    private D data;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
    }

    /** Keeps the data; the caller's invalidate() draws it. */
    public void setData(D data) {
        this.data = data;
    }

    public D getData() {
        return data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /** Room, in x units, kept on each side of the entries. */
    protected float getXPadding() {
        return 0f;
    }

    /** Whether the y axis always takes in zero; if not, it spans the entries with a margin. */
    protected boolean isZeroBased() {
        return true;
    }

    protected abstract void drawData(Canvas canvas, D data);

    /**
     * Maps x linearly onto the content area with no zoom or pan; MPAndroidChart's charts zoom and
     * drag on touch by default.
     */
    protected float toPixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float toPixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * (content.bottom - dataTop);
    }

    /** Writes value centred just above the point (px, py). */
    protected void drawValue(Canvas canvas, float value, float px, float py, int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(9 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(format(value), px, py - 3 * density, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getEntryCount() == 0) {
            if (noDataText != null) {
                paint.setColor(Color.GRAY);
                paint.setTextSize(12 * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        float[] b = data.getBounds();
        float pad = getXPadding();
        xMin = b[0] - pad;
        xMax = b[1] + pad;
        if (xMax - xMin <= 0) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        if (isZeroBased()) {
            yMin = Math.min(0f, b[2]);
            yMax = Math.max(0f, b[3]);
        } else {
            float margin = b[3] - b[2] > 0 ? (b[3] - b[2]) / 10 : 1f;
            yMin = b[2] - margin;
            yMax = b[3] + margin;
        }
        if (yMax - yMin <= 0) {
            yMax = yMin + 1f;
        }
        List<Float> yTicks = ticks(yMin, yMax, axisLeft.getGranularity(), 5);
        float xText = xAxis.getTextSize() * density;
        List<Float> xTicks = ticks(b[0], b[1], xAxis.getGranularity(),
                Math.max(1, (int) (getWidth() / (xText * 6))));

        float gap = 4 * density;
        float edge = 8 * density;
        float xLabelHalf = xAxis.isEnabled() ? labelWidth(xAxis, xTicks) / 2 : 0;
        float left = edge + xLabelHalf;
        float right = getWidth() - edge - xLabelHalf;
        float top = edge;
        float bottom = getHeight() - edge;
        if (axisLeft.isEnabled()) {
            left = Math.max(left, edge + labelWidth(axisLeft, yTicks) + gap);
        }
        if (axisRight.isEnabled()) {
            right = Math.min(right, getWidth() - edge - labelWidth(axisRight, yTicks) - gap);
        }
        // Any position other than BOTTOM puts the x labels above the plot here; MPAndroidChart
        // also has both-sided and inside positions.
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (legend.isEnabled()) {
            bottom -= legend.getTextSize() * density + 2 * gap;
        }
        if (xAxis.isEnabled()) {
            if (xBottom) {
                bottom -= xText + gap;
            } else {
                top += xText + gap;
            }
        }
        content.set(left, top, right, bottom);
        // Room above the highest entry for its value text.
        dataTop = top + 14 * density;
        if (content.width() <= 0 || bottom - dataTop <= 0) {
            return;
        }

        paint.setStrokeWidth(density / 2);
        boolean yGrid = (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled())
                || (axisRight.isEnabled() && axisRight.isDrawGridLinesEnabled());
        for (float v : yTicks) {
            float py = toPixelY(v);
            if (yGrid) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, py, content.right, py, paint);
            }
            if (axisLeft.isEnabled()) {
                drawLabel(canvas, axisLeft, v, content.left - gap, py, Paint.Align.RIGHT);
            }
            if (axisRight.isEnabled()) {
                drawLabel(canvas, axisRight, v, content.right + gap, py, Paint.Align.LEFT);
            }
        }
        if (xAxis.isEnabled()) {
            float labelY = xBottom ? content.bottom + gap + xText / 2
                    : content.top - gap - xText / 2;
            for (float v : xTicks) {
                float px = toPixelX(v);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(px, content.top, px, content.bottom, paint);
                }
                drawLabel(canvas, xAxis, v, px, labelY, Paint.Align.CENTER);
            }
            float axisY = xBottom ? content.bottom : content.top;
            paint.setColor(Color.GRAY);
            canvas.drawLine(content.left, axisY, content.right, axisY, paint);
        }
        paint.setColor(Color.GRAY);
        if (axisLeft.isEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
        drawData(canvas, data);
        if (legend.isEnabled()) {
            drawLegend(canvas, getHeight() - edge);
        }
    }

    private float labelWidth(AxisBase axis, List<Float> values) {
        paint.setTextSize(axis.getTextSize() * density);
        float width = 0;
        for (float v : values) {
            String label = axis.getFormattedLabel(v);
            width = Math.max(width, label == null ? 0 : paint.measureText(label));
        }
        return width;
    }

    /** Draws the axis label for value, vertically centred on y. */
    private void drawLabel(Canvas canvas, AxisBase axis, float value, float x, float y,
            Paint.Align align) {
        String label = axis.getFormattedLabel(value);
        if (label == null) {
            return;
        }
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(align);
        canvas.drawText(label, x, y + paint.getTextSize() / 3, paint);
    }

    private void drawLegend(Canvas canvas, float baseline) {
        float size = legend.getTextSize() * density;
        float x = content.left;
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        for (DataSet<?> set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size, x + size, baseline, paint);
            x += size * 1.5f;
            if (set.getLabel() != null) {
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x, baseline, paint);
                x += paint.measureText(set.getLabel()) + size * 1.5f;
            }
        }
    }

    /** Round values from min to max: about maxCount steps at most, multiples of granularity. */
    private static List<Float> ticks(float min, float max, float granularity, int maxCount) {
        List<Float> out = new ArrayList<>();
        if (max - min <= 0) {
            out.add(min);
            return out;
        }
        double step = (max - min) / (double) maxCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double n = step / magnitude;
        step = (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * magnitude;
        if (granularity > 0) {
            step = Math.ceil(step / granularity) * granularity;
        }
        for (long k = (long) Math.ceil(min / step); k * step <= max + step * 1e-6; k++) {
            out.add((float) (k * step));
        }
        return out;
    }

    private static String format(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
