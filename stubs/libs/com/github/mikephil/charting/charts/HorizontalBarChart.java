// Stand-in for MPAndroidChart's charts.HorizontalBarChart (library not served); written from the app's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Bar chart with horizontal bars: one row per entry, the category label (from the x axis
 * formatter) on the left, the bar scaled to the largest value, and the value text (from the
 * data's formatter) after the bar.
 */
public class HorizontalBarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    /**
     * Both y axes are only held here; onDraw scales bars to the largest entry instead, unlike
     * MPAndroidChart, where the axis settings set the value range.
     */
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * These four flags are only stored and onDraw never reads them, unlike MPAndroidChart, where
     * they turn on bar shadows, values drawn above or inside bars, pinch zooming and a grid
     * background.
     */
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null) {
            return;
        }
        List<BarEntry> entries = mData.getDataSet().getEntries();
        if (entries.isEmpty()) {
            return;
        }
        float max = 0f;
        for (BarEntry entry : entries) {
            max = Math.max(max, entry.getY());
        }
        float rowHeight = (float) getHeight() / entries.size();
        float labelWidth = getWidth() * 0.25f;
        float valueWidth = getWidth() * 0.2f;
        float barSpace = getWidth() - labelWidth - valueWidth;
        paint.setTextSize(dp(12));
        ValueFormatter labels = xAxis.getValueFormatter();
        for (int i = 0; i < entries.size(); i++) {
            BarEntry entry = entries.get(i);
            float top = i * rowHeight + rowHeight * 0.2f;
            float bottom = (i + 1) * rowHeight - rowHeight * 0.2f;
            float baseline = (top + bottom) / 2 + dp(4);
            paint.setColor(Color.DKGRAY);
            String label = labels != null ? labels.getFormattedValue(entry.getX()) : String.valueOf(entry.getX());
            canvas.drawText(label == null ? "" : label, 0, baseline, paint);
            float length = max > 0 ? barSpace * entry.getY() / max : 0;
            paint.setColor(mData.getDataSet().getColor(i));
            canvas.drawRect(labelWidth, top, labelWidth + length, bottom, paint);
            paint.setColor(Color.DKGRAY);
            String value = mData.getValueFormatter().getFormattedValue(entry.getY());
            canvas.drawText(value == null ? "" : value, labelWidth + length + dp(4), baseline, paint);
        }
    }
}
