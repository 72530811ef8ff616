// Stand-in for Android-PickerView's listener.OnTimeSelectListener (library not served); written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the date and time the user confirmed in a TimePickerView.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
