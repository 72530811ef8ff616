/*
 * Binds the single title text view of a personal-center function row into
 * PersonalCenterFunctionAdapter.ViewHolder, and sets it back to null on unbind. unbind may be
 * called only once.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class PersonalCenterFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PersonalCenterFunctionAdapter.ViewHolder target;

    @UiThread
    public PersonalCenterFunctionAdapter$ViewHolder_ViewBinding(PersonalCenterFunctionAdapter.ViewHolder target,
                                                                View source) {
        this.target = target;

        // The message is split only to keep the line short; it still reads field 'tvFunctionTitle'
        // in the thrown error.
        target.tvFunctionTitle = Utils.findRequiredViewAsType(source, R.id.tvFunctionTitle, "field " +
                "'tvFunctionTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalCenterFunctionAdapter.ViewHolder target = this.target;
        // A second unbind throws here instead of clearing an already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFunctionTitle = null;
    }
}
