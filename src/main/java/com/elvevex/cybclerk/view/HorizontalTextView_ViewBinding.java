/*
 * Looks up four child views of a source view by resource id and stores them in fields of a
 * HorizontalTextView, and unbind later sets those fields back to null. The constructor has to run
 * before the fields are used. unbind works only once, because a second call finds no target and
 * throws.
 */
package com.elvevex.cybclerk.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.elvevex.cybclerk.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HorizontalTextView_ViewBinding implements Unbinder {
    private HorizontalTextView target;

    @UiThread
    public HorizontalTextView_ViewBinding(HorizontalTextView target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from source or if the view there has a different
        // type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
        target.rlLay = Utils.findRequiredViewAsType(source, R.id.rl_lay, "field 'rlLay'", RelativeLayout.class);
        target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HorizontalTextView target = this.target;
        // A null target means unbind has already run, so a repeated call fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.rlLay = null;
        target.tvOperate = null;
    }
}
