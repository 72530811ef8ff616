// Stand-in for MPAndroidChart's formatter.ValueFormatter (library not served); written from the app's callers.
package com.github.mikephil.charting.formatter;

/**
 * Turns a chart value into the text drawn for it.
 */
public abstract class ValueFormatter {

    /**
     * Returns the text for a value; by default the plain number.
     */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
