// Stand-in for MPAndroidChart's data.BarData (library not served); written from the app's callers.
package com.github.mikephil.charting.data;

/**
 * Data of a bar chart. v and x are the names the app calls; each only keeps its value.
 */
public class BarData extends ChartData<BarDataSet> {

    private float mv;
    private float mx;

    public BarData(BarDataSet dataSet) {
        super(dataSet);
    }

    public void v(float value) {
        mv = value;
    }

    public void x(float value) {
        mx = value;
    }
}
