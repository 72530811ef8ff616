/*
 * Finds three child views of a source view by id and stores them in fields of a NoNetWorkView.
 * unbind clears those fields and the stored target. After the constructor, unbind may be called
 * once; a second call throws because the target is already null.
 */
package com.elvevex.cybclerk.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.elvevex.cybclerk.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NoNetWorkView_ViewBinding implements Unbinder {
    private NoNetWorkView target;

    @UiThread
    public NoNetWorkView_ViewBinding(NoNetWorkView target, View source) {
        this.target = target;
        // The field name string only labels the error that is thrown when this id is absent or the
        // view has another type.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.netTitleTv = Utils.findRequiredViewAsType(source, R.id.net_title_tv, "field 'netTitleTv'", TextView.class);
        target.netViewRl = Utils.findRequiredViewAsType(source, R.id.net_view_rl, "field 'netViewRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoNetWorkView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so the nulling below works on the
        // local copy.
        this.target = null;
        target.ivLeft = null;
        target.netTitleTv = null;
        target.netViewRl = null;
    }
}
