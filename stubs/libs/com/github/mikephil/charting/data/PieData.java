// Stand-in for MPAndroidChart's data.PieData (library not served); written from the app's callers.
package com.github.mikephil.charting.data;

/**
 * Data of a pie chart. t is the name the app calls; it only keeps its value.
 */
public class PieData extends ChartData<PieDataSet> {

    private boolean mt = true;

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public void t(boolean value) {
        mt = value;
    }
}
