// Stand-in for MPAndroidChart's charts.Chart (library not served); written from the app's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

/**
 * A plain view that holds a chart's data and settings and draws a simple picture of it.
 */
public abstract class Chart<D extends ChartData<?>> extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    protected D mData;
    private boolean touchEnabled = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the data to show and redraws. */
    public void setData(D data) {
        mData = data;
        invalidate();
    }

    public D getData() {
        return mData;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
