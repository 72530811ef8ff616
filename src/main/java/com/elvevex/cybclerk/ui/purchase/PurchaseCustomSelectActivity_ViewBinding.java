/*
 * Attaches the views of a PurchaseCustomSelectActivity layout to the activity's fields and routes
 * preview-button clicks to its onViewClicked, then undoes all of it in unbind. The constructor
 * runs on the UI thread against the inflated layout, and unbind may be called only once.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.kunminx.linkage.LinkageRecyclerView;

public class PurchaseCustomSelectActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; setting it to null marks the bindings as cleared.
     */
    private PurchaseCustomSelectActivity target;

    private View btnPreviewView;

    @UiThread
    public PurchaseCustomSelectActivity_ViewBinding(final PurchaseCustomSelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout and names the field and
        // method in its message, so a renamed id breaks at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.btnPreview, "field 'btnPreview' and method 'onViewClicked'");
        target.btnPreview = Utils.castView(view, R.id.btnPreview, "field 'btnPreview'", Button.class);
        btnPreviewView = view;
        // The debouncing listener suppresses repeated clicks in quick succession before forwarding
        // to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
        target.rlLinkageList = Utils.findRequiredViewAsType(source, R.id.rlLinkageList, "field 'rlLinkageList'", LinkageRecyclerView.class);
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tvPayAmount, "field 'tvPayAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseCustomSelectActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnPreview = null;
        target.tvTotalAmount = null;
        target.rlLinkageList = null;
        target.tvPayAmount = null;

        // Detaching the listener keeps the button from calling back into the released activity.
        btnPreviewView.setOnClickListener(null);
        btnPreviewView = null;
    }
}
