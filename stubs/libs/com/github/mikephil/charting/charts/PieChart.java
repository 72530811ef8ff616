// Stand-in for MPAndroidChart's charts.PieChart (library not served); written from the app's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Pie chart: one slice per entry, sized by its share of the total, in the data set's colours.
 * n is the name the app calls; it only keeps its argument.
 */
public class PieChart extends Chart<PieData> {

    private final RectF oval = new RectF();
    /**
     * These flags are only stored: onDraw draws full wedges with no hole or centre text and
     * handles no touches, unlike MPAndroidChart, which by default draws a hole and supports
     * rotation and highlight on tap.
     */
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private Object mn;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void n(Object value) {
        mn = value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null) {
            return;
        }
        List<PieEntry> entries = mData.getDataSet().getEntries();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += Math.max(0f, entry.getValue());
        }
        if (total <= 0f) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        oval.set(left, top, left + size, top + size);
        float start = -90f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * Math.max(0f, entries.get(i).getValue()) / total;
            paint.setColor(mData.getDataSet().getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
