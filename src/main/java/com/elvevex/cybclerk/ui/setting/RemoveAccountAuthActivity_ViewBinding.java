/*
 * Binds the mobile row, code row and submit button of RemoveAccountAuthActivity and routes submit
 * taps to onViewClick; unbind clears them.
 */
package com.elvevex.cybclerk.ui.setting;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.HorizontalTextView;

public class RemoveAccountAuthActivity_ViewBinding implements Unbinder {
    private RemoveAccountAuthActivity target;
    private View viewSource;

    @UiThread
    public RemoveAccountAuthActivity_ViewBinding(final RemoveAccountAuthActivity target, View source) {
        this.target = target;
        View view;
        // Each lookup fails with its quoted field description if the id is missing or the view has
        // the wrong type.
        target.htvMobile = Utils.findRequiredViewAsType(source, R.id.htv_mobile, "field 'htvMobile'", HorizontalTextView.class);
        target.htvAuthCode = Utils.findRequiredViewAsType(source, R.id.htv_auth_code, "field 'htvAuthCode'", HorizontalTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        // Only the submit button gets a listener, so it is the only view kept for unbind. The code
        // row's button is wired by the activity itself.
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RemoveAccountAuthActivity target = this.target;
        // Throws on a second call because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.htvMobile = null;
        target.htvAuthCode = null;
        target.btnSubmit = null;
        // Removing the listener drops the last reference from the view back to the activity.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
