// Stand-in for MPAndroidChart's components.Legend (library not served); written from the app's callers.
package com.github.mikephil.charting.components;

/**
 * The chart's legend; only its on/off switch is kept.
 */
public class Legend extends ComponentBase {
}
