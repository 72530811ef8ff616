/*
 * Looks up the five child views of a followed-person row by id and stores them in the matching
 * fields of MyFocusPeopleAdapter.ViewHolder. unbind later sets those fields back to null. The
 * constructor must run before any holder code reads the fields, and unbind works only once per
 * binding.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class MyFocusPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; set to null by the first unbind, which is how a repeated unbind is
     * detected.
     */
    private MyFocusPeopleAdapter.ViewHolder target;

    @UiThread
    public MyFocusPeopleAdapter$ViewHolder_ViewBinding(MyFocusPeopleAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each typed lookup throws, naming the field, when the id is missing from the row or the
        // view has another class, so a layout without any of these five views fails as soon as the
        // row is bound.
        target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.ivHeadPortrait, "field 'ivHeadPortrait'", ImageView.class);
        target.btnFocus = Utils.findRequiredViewAsType(source, R.id.btnFocus, "field 'btnFocus'", Button.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tvUserAddress, "field 'tvUserAddress'", TextView.class);
        target.tvUserAutograph = Utils.findRequiredViewAsType(source, R.id.tvUserAutograph, "field 'tvUserAutograph'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFocusPeopleAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadPortrait = null;
        target.btnFocus = null;
        target.tvUserName = null;
        target.tvUserAddress = null;
        target.tvUserAutograph = null;
    }
}
