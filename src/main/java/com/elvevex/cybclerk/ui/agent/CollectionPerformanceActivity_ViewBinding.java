/*
 * Binds the three option text views of CollectionPerformanceActivity to views in the given root.
 * Each gets a debouncing click listener that forwards to the single onViewClicked handler, which
 * tells the options apart by view id. The found views are also kept in view1 to view3, so unbind
 * can detach their listeners after clearing the activity fields.
 */
package com.elvevex.cybclerk.ui.agent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elvevex.cybclerk.R;

public class CollectionPerformanceActivity_ViewBinding implements Unbinder {
    private CollectionPerformanceActivity target;

    /**
     * view1, view2 and view3 hold the views with ids tv_from_activate_record, tv_from_input and
     * tv_from_qr_scan, in that order.
     */
    private View view1;

    private View view2;

    private View view3;

    @UiThread
    public CollectionPerformanceActivity_ViewBinding(final CollectionPerformanceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_from_activate_record, "field 'tvFromActivateRecord' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before it is assigned to the activity
        // field.
        target.tvFromActivateRecord = Utils.castView(view, R.id.tv_from_activate_record, "field 'tvFromActivateRecord'", TextView.class);
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_from_input, "field 'tvFromInput' and method 'onViewClicked'");
        target.tvFromInput = Utils.castView(view, R.id.tv_from_input, "field 'tvFromInput'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_from_qr_scan, "field 'tvFromQrScan' and method 'onViewClicked'");
        target.tvFromQrScan = Utils.castView(view, R.id.tv_from_qr_scan, "field 'tvFromQrScan'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CollectionPerformanceActivity target = this.target;
        // Repeating unbind throws, since target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFromActivateRecord = null;
        target.tvFromInput = null;
        target.tvFromQrScan = null;

        // Detaching each listener ends the anonymous classes' hold on the old activity.
        view1.setOnClickListener(null);
        view1 = null;

        view2.setOnClickListener(null);
        view2 = null;

        view3.setOnClickListener(null);
        view3 = null;
    }
}
