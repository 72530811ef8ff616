/*
 * Binds RemoveAccountActivity's submit button on top of the web-view bindings of its base binding
 * class, and routes taps to onViewClicked.
 */
package com.elvevex.cybclerk.ui.setting;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseWebViewActivity_ViewBinding;

public class RemoveAccountActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {
    private RemoveAccountActivity target;
    private View viewSource;

    @UiThread
    public RemoveAccountActivity_ViewBinding(final RemoveAccountActivity target, View source) {
        // The base bindings are made first, so the inherited views are set before this class adds
        // its own.
        super(target, source);
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewSource = view;
        // Debounced so a rapid second tap is dropped instead of opening the auth screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RemoveAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnSubmit = null;
        viewSource.setOnClickListener(null);
        viewSource = null;
        // Own fields are cleared before the base unbind runs, the reverse of the order used in the
        // constructor.
        super.unbind();
    }
}
