// Stand-in for MPAndroidChart's components.YAxis (library not served); written from the app's callers.
package com.github.mikephil.charting.components;

/**
 * The value axis. The one-letter setters are the names the app calls; each only keeps its
 * value.
 */
public class YAxis extends AxisBase {

    private float mE;
    private float mD;

    public void E(float value) {
        mE = value;
    }

    public void D(float value) {
        mD = value;
    }
}
