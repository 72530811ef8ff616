/*
 * Binds the submit button and pay amount label of PurchaseAffirmActivity on top of the base list
 * bindings, and fails if either view is missing. unbind clears both fields and the target before
 * the base unbind. A second call throws IllegalStateException because the target is already null.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class PurchaseAffirmActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {

    private PurchaseAffirmActivity target;

    @UiThread
    public PurchaseAffirmActivity_ViewBinding(PurchaseAffirmActivity target, View source) {
        super(target, source);
        this.target = target;
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tvPayAmount, "field 'tvPayAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        PurchaseAffirmActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.btnSubmit = null;
            target.tvPayAmount = null;
            super.unbind();
        }
    }
}
