/*
 * Wires SettingActivity's rows, push switch and version text to the layout, and routes exit taps
 * to onViewClicked. unbind clears every field and the exit listener.
 */
package com.elvevex.cybclerk.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.HorizontalTextView;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;
    private View viewSource;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;
        View view;
        // Each lookup fails with the quoted field description if the layout lacks the id or the
        // view is of another type. A layout missing any of these rows therefore fails as soon as
        // the binding is built.
        target.htvMobile = Utils.findRequiredViewAsType(source, R.id.htv_mobile, "field 'htvMobile'", HorizontalTextView.class);
        target.htvName = Utils.findRequiredViewAsType(source, R.id.htv_name, "field 'htvName'", HorizontalTextView.class);
        target.htvJob = Utils.findRequiredViewAsType(source, R.id.htv_job, "field 'htvJob'", HorizontalTextView.class);
        // Only the exit text gets a listener here. The other rows' clicks and the switch listener
        // are set in the activity's initView.
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
        // Kept so unbind can remove the exit listener, the one link from the view back to the
        // activity set here.
        viewSource = view;
        // Debounced so a quick double tap on exit opens the login screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.htvProvince = Utils.findRequiredViewAsType(source, R.id.htv_province, "field 'htvProvince'", HorizontalTextView.class);
        target.htvCompany = Utils.findRequiredViewAsType(source, R.id.htv_company, "field 'htvCompany'", HorizontalTextView.class);
        target.htvBindWeixin = Utils.findRequiredViewAsType(source, R.id.htv_bind_weixin, "field 'htvBindWeixin'", HorizontalTextView.class);
        target.htvRemoveAccount = Utils.findRequiredViewAsType(source, R.id.htv_remove_account, "field 'htvRemoveAccount'", HorizontalTextView.class);
        target.htvChangeEnvironment = Utils.findRequiredViewAsType(source, R.id.htv_change_environment, "field 'htvChangeEnvironment'", HorizontalTextView.class);
        target.switchPush = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'switchPush'", SwitchCompat.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Every bound field is nulled, so any use of these views after unbind fails with a
        // NullPointerException in the activity.
        target.htvMobile = null;
        target.htvName = null;
        target.htvJob = null;
        target.tvExit = null;
        target.htvProvince = null;
        target.htvCompany = null;
        target.htvBindWeixin = null;
        target.htvRemoveAccount = null;
        target.htvChangeEnvironment = null;
        target.switchPush = null;
        target.tvVersion = null;
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
