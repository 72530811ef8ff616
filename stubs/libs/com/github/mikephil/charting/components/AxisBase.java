// Stand-in for MPAndroidChart's components.AxisBase (library not served); written from the app's callers.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Settings shared by both axes. The one-letter setters are the names the app calls; each only
 * keeps its value.
 */
public abstract class AxisBase extends ComponentBase {

    protected ValueFormatter mValueFormatter;
    protected boolean mG = true;
    protected boolean mH = true;

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void G(boolean value) {
        mG = value;
    }

    public void H(boolean value) {
        mH = value;
    }
}
