// Stand-in for Android-PickerView's builder.TimePickerBuilder (library not served); written from the app's callers.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the settings of a TimePickerView and builds it. Besides the named setters it offers
 * the one-letter names the app calls: o (type flags), g (date), j (range), a (build),
 * e (cancel text), k (confirm text), n (title), h (unit labels), l (accent colour); f, m and the
 * boolean ones b, c, d, i are kept only.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type;
    private Calendar date;
    private Calendar start;
    private Calendar end;
    private String[] labels;
    private String cancelText;
    private String confirmText;
    private String titleText;
    private Integer accentColor;
    private int f;
    private int m;
    private boolean b;
    private boolean c;
    private boolean d;
    private boolean i;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The date the wheels start on. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** Six flags: year, month, day, hour, minute, second shown. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** The earliest and latest date that can be picked. */
    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.start = startDate;
        this.end = endDate;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type, date, start, end, labels,
                cancelText, titleText, confirmText, accentColor);
    }

    public TimePickerBuilder o(boolean[] type) {
        return setType(type);
    }

    public TimePickerBuilder g(Calendar date) {
        return setDate(date);
    }

    public TimePickerBuilder j(Calendar startDate, Calendar endDate) {
        return setRangeDate(startDate, endDate);
    }

    public TimePickerView a() {
        return build();
    }

    public TimePickerBuilder e(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerBuilder k(String text) {
        confirmText = text;
        return this;
    }

    public TimePickerBuilder n(String text) {
        titleText = text;
        return this;
    }

    public TimePickerBuilder h(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder l(int color) {
        accentColor = color;
        return this;
    }

    public TimePickerBuilder f(int value) {
        f = value;
        return this;
    }

    public TimePickerBuilder m(int value) {
        m = value;
        return this;
    }

    public TimePickerBuilder b(boolean value) {
        b = value;
        return this;
    }

    public TimePickerBuilder c(boolean value) {
        c = value;
        return this;
    }

    public TimePickerBuilder d(boolean value) {
        d = value;
        return this;
    }

    public TimePickerBuilder i(boolean value) {
        i = value;
        return this;
    }
}
