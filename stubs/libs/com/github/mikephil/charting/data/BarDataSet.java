// Stand-in for MPAndroidChart's data.BarDataSet (library not served); written from the app's callers.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The bars of a bar chart. V0 is the name the app calls; it only keeps its value.
 */
public class BarDataSet extends DataSet<BarEntry> {

    private boolean mV0 = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void V0(boolean value) {
        mV0 = value;
    }
}
