/*
 * Connects the quota-apply activity's status icons, detail texts, input rows and submit button to
 * its fields by id, and forwards submit taps to onViewClicked. The constructor must run against
 * the inflated layout before any of those fields are used. unbind clears them all and removes the
 * click listener, and may be called only once.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.HorizontalTextView;

public class ActivateQuotaApplyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between the constructor and unbind; unbind checks it to reject a second call.
     */
    private ActivateQuotaApplyActivity target;

    /**
     * A separate reference, so the listener can still be removed in unbind after target.btnSubmit
     * has been set to null.
     */
    private View viewBtnSubmit;

    @UiThread
    public ActivateQuotaApplyActivity_ViewBinding(final ActivateQuotaApplyActivity target, View source) {
        this.target = target;

        View view;
        target.ivActivateIcon = Utils.findRequiredViewAsType(source, R.id.iv_activate_icon, "field 'ivActivateIcon'", ImageView.class);
        target.tvApplyStatusIntro = Utils.findRequiredViewAsType(source, R.id.tv_apply_status_intro, "field 'tvApplyStatusIntro'", TextView.class);
        target.ivActivateIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_activate_icon2, "field 'ivActivateIcon2'", ImageView.class);
        target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
        target.tvApplyDetail = Utils.findRequiredViewAsType(source, R.id.tv_apply_detail, "field 'tvApplyDetail'", TextView.class);
        target.rlApplyDetailLay = Utils.findRequiredViewAsType(source, R.id.rl_apply_detail_lay, "field 'rlApplyDetailLay'", RelativeLayout.class);
        target.tvApplyTitle = Utils.findRequiredViewAsType(source, R.id.tv_apply_title, "field 'tvApplyTitle'", TextView.class);
        // The two input rows are bound as HorizontalTextView, the type onViewClicked reads the
        // number and remark from.
        target.htvApplyNumber = Utils.findRequiredViewAsType(source, R.id.htv_apply_number, "field 'htvApplyNumber'", HorizontalTextView.class);
        target.htvApplyRemark = Utils.findRequiredViewAsType(source, R.id.htv_apply_remark, "field 'htvApplyRemark'", HorizontalTextView.class);
        target.tvApplyTips = Utils.findRequiredViewAsType(source, R.id.tv_apply_tips, "field 'tvApplyTips'", TextView.class);
        // Bound as a plain View so one lookup serves both the typed button field and the listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewBtnSubmit = view;
        // Debounced, so a burst of taps within one main-thread pass submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivateQuotaApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a second unbind throws at the check above.
        this.target = null;

        target.ivActivateIcon = null;
        target.tvApplyStatusIntro = null;
        target.ivActivateIcon2 = null;
        target.tvDetailTitle = null;
        target.tvApplyDetail = null;
        target.rlApplyDetailLay = null;
        target.tvApplyTitle = null;
        target.htvApplyNumber = null;
        target.htvApplyRemark = null;
        target.tvApplyTips = null;
        target.btnSubmit = null;

        // Detaching the listener drops the button's link to the activity.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
