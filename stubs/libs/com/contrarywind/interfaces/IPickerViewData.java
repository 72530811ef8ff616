// Stand-in for Android-PickerView's com.contrarywind.interfaces.IPickerViewData (library not served); written from the app's implementers.
package com.contrarywind.interfaces;

/**
 * An option of an options picker that gives its own display text.
 */
public interface IPickerViewData {

    /** Returns the text shown for this option. */
    String getPickerViewText();
}
