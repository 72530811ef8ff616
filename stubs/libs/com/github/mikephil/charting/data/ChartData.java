// Stand-in for MPAndroidChart's chart data (library not served); written from the app's callers.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * The data a chart shows: one data set and the formatter of its value texts.
 */
public abstract class ChartData<D extends DataSet<?>> {

    private final D dataSet;
    private ValueFormatter valueFormatter = new ValueFormatter() {
    };

    public ChartData(D dataSet) {
        this.dataSet = dataSet;
    }

    public D getDataSet() {
        return dataSet;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        if (formatter != null) {
            valueFormatter = formatter;
        }
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
