/*
 * Binds the tag text view of a release-category row into ReleaseClassifyAdapter.ViewHolder, and
 * sets it back to null on a single permitted unbind.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ReleaseClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReleaseClassifyAdapter.ViewHolder target;

    @UiThread
    public ReleaseClassifyAdapter$ViewHolder_ViewBinding(ReleaseClassifyAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookup throws if tvTag is missing from the row or is not a TextView.
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseClassifyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTag = null;
    }
}
