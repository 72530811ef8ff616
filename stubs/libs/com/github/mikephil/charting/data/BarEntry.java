// Stand-in for MPAndroidChart's data.BarEntry (library not served); written from the app's callers.
package com.github.mikephil.charting.data;

/**
 * One bar: its position on the category axis and its value.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
