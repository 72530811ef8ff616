/*
 * Connects an AdminAdapter.ViewHolder to the views of one admin item and later drops those links.
 * The constructor looks up each view by id in source and stores it in the holder's field. unbind
 * clears the stored holder first and then each field, so it can run only once per binding.
 */
package com.elvevex.cybclerk.ui.targettask.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class AdminAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AdminAdapter.ViewHolder target;

    @UiThread
    public AdminAdapter$ViewHolder_ViewBinding(AdminAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AdminAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvDuty = null;
        target.tvName = null;
        target.tvDepartment = null;
    }
}
