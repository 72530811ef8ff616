// Stand-in for MPAndroidChart's data.PieEntry (library not served); written from the app's callers.
package com.github.mikephil.charting.data;

/**
 * One pie slice with its value.
 */
public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
