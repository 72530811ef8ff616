// Stand-in for MPAndroidChart's data entries (library not served); written from the app's callers.
package com.github.mikephil.charting.data;

/**
 * One chart point: a position and a value.
 */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
