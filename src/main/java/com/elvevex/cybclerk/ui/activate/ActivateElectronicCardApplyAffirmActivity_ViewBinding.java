/*
 * Wires the apply-affirm activity's views to its fields with ButterKnife and routes taps on the
 * submit button to the activity's onViewClicked. The constructor looks up each view by id in the
 * given root view and stores it on the target. unbind later clears those fields and the click
 * listener, so it must come after the constructor and may run only once.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.HorizontalTextView;

public class ActivateElectronicCardApplyAffirmActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value here marks the bindings as already cleared.
     */
    private ActivateElectronicCardApplyAffirmActivity target;

    /**
     * Kept apart from target.btnSubmit so unbind can still detach the listener after the target's
     * field has been nulled.
     */
    private View viewBtnSubmit;

    @UiThread
    public ActivateElectronicCardApplyAffirmActivity_ViewBinding(final ActivateElectronicCardApplyAffirmActivity target, View source) {
        this.target = target;

        View view;
        target.ivCardStyle = Utils.findRequiredViewAsType(source, R.id.iv_card_style, "field 'ivCardStyle'", ImageView.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
        target.tvCardIntro = Utils.findRequiredViewAsType(source, R.id.tv_card_intro, "field 'tvCardIntro'", TextView.class);
        target.htvCustomerName = Utils.findRequiredViewAsType(source, R.id.htv_customer_name, "field 'htvCustomerName'", HorizontalTextView.class);
        target.htvMobile = Utils.findRequiredViewAsType(source, R.id.htv_mobile, "field 'htvMobile'", HorizontalTextView.class);
        target.htvPaymentCertificate = Utils.findRequiredViewAsType(source, R.id.htv_payment_certificate, "field 'htvPaymentCertificate'", HorizontalTextView.class);
        // Looked up as a plain View first because one reference serves both the typed button field
        // and the click listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewBtnSubmit = view;
        // DebouncingOnClickListener drops further taps until the main thread has handled the
        // first, so a quick double tap on submit calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvConditionExplain = Utils.findRequiredViewAsType(source, R.id.tv_condition_explain, "field 'tvConditionExplain'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivateElectronicCardApplyAffirmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind fail at the check above instead
        // of touching a released activity.
        this.target = null;

        target.ivCardStyle = null;
        target.tvCardName = null;
        target.tvCardMoney = null;
        target.tvCardIntro = null;
        target.htvCustomerName = null;
        target.htvMobile = null;
        target.htvPaymentCertificate = null;
        target.btnSubmit = null;
        target.tvConditionExplain = null;

        // Removing the listener drops the button's link to the activity held by the anonymous
        // class.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
