// Stand-in for MPAndroidChart's components.XAxis (library not served); written from the app's callers.
package com.github.mikephil.charting.components;

/**
 * The category axis. The one-letter setters are the names the app calls; each only keeps its
 * value.
 */
public class XAxis extends AxisBase {

    /** Where the axis labels go. */
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private float mh;
    private boolean mF = true;
    private float mI;
    private int mJ;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void h(float value) {
        mh = value;
    }

    public void F(boolean value) {
        mF = value;
    }

    public void I(float value) {
        mI = value;
    }

    public void J(int value) {
        mJ = value;
    }
}
