// Stand-in for MPAndroidChart's chart components (library not served); written from the app's callers.
package com.github.mikephil.charting.components;

/**
 * A part of a chart that can be switched on or off.
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
