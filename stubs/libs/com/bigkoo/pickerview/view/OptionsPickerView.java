// Stand-in for Android-PickerView's view.OptionsPickerView (library not served); written from the app's callers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Two-level options picker: the first wheel lists the first-level options, the second wheel the
 * options under the chosen first one; confirm hands both indexes to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker first;
    private final NumberPicker second;
    private List<T> options1;
    private List<List<T>> options2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText) {
        super(context);
        this.listener = listener;
        setTexts(null, titleText, null);
        first = new NumberPicker(context);
        second = new NumberPicker(context);
        first.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        second.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        columns.addView(first, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        columns.addView(second, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        first.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond(newVal);
            }
        });
    }

    /** Sets the first-level options and, per first-level option, its second-level options. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1 = options1Items;
        this.options2 = options2Items;
        fill(first, options1Items);
        fillSecond(0);
    }

    private void fillSecond(int firstIndex) {
        List<T> items = options2 != null && firstIndex < options2.size() ? options2.get(firstIndex) : null;
        fill(second, items);
        second.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
    }

    private static <T> void fill(NumberPicker wheel, List<T> items) {
        int count = items == null ? 0 : items.size();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, count - 1));
        if (count > 0) {
            String[] texts = new String[count];
            for (int i = 0; i < count; i++) {
                T item = items.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item);
            }
            wheel.setDisplayedValues(texts);
        } else {
            wheel.setDisplayedValues(new String[]{""});
        }
        wheel.setValue(0);
    }

    @Override
    protected void onConfirm(View confirmView) {
        if (listener == null || options1 == null || options1.isEmpty()) {
            return;
        }
        listener.onOptionsSelect(first.getValue(), options2 == null ? 0 : second.getValue(), 0, confirmView);
    }
}
