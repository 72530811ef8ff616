/*
 * Wires EditDataActivity's fields to its layout views and routes save-button taps to
 * onViewClicked; unbind undoes both.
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

public class EditDataActivity_ViewBinding implements Unbinder {
    private EditDataActivity target;
    private View viewSource;

    @UiThread
    public EditDataActivity_ViewBinding(final EditDataActivity target, View source) {
        this.target = target;
        View view;
        // Fails with the quoted field description if the layout lacks this id or the view is of
        // another type.
        target.htvEditData = Utils.findRequiredViewAsType(source, R.id.htv_edit_data, "field 'htvEditData'", HorizontalTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_save, "field 'btnSubmitSave' and method 'onViewClicked'");
        target.btnSubmitSave = Utils.castView(view, R.id.btn_submit_save, "field 'btnSubmitSave'", Button.class);
        // Kept so unbind can remove the click listener, which otherwise holds on to the activity.
        viewSource = view;
        // The debouncing listener drops a second tap that arrives before the first is handled, so
        // a quick double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditDataActivity target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.htvEditData = null;
        target.btnSubmitSave = null;
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
