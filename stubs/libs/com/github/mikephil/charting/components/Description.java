// Stand-in for MPAndroidChart's components.Description (library not served); written from the app's callers.
package com.github.mikephil.charting.components;

/**
 * The chart's description text; only its on/off switch is kept.
 */
public class Description extends ComponentBase {
}
