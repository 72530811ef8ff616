// Stand-in for Android-PickerView's listener.OnOptionsSelectListener (library not served); written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the option indexes the user confirmed in an OptionsPickerView, one per column (0 for a
 * column that is not shown).
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
