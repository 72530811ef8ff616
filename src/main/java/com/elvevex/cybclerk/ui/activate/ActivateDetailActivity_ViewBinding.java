/*
 * Binds ActivateDetailActivity's header views by id and wires the delivery label to its
 * onClickView method. Each findRequiredView lookup throws if its id is missing from the source
 * view, and the quoted description names the field in that error. unbind reverses this: it nulls
 * every bound field, detaches the delivery listener, and throws if called again.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.HorizontalTextView;

public class ActivateDetailActivity_ViewBinding implements Unbinder {
    private ActivateDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener from this view after the field on the
     * target has been cleared.
     */
    private View deliveryView;

    @UiThread
    public ActivateDetailActivity_ViewBinding(ActivateDetailActivity target, View source) {
        this.target = target;

        target.tvCardNumTip = Utils.findRequiredViewAsType(source, R.id.tv_card_num_tip, "field 'tvCardNumTip'", TextView.class);
        target.ivCardStyle = Utils.findRequiredViewAsType(source, R.id.iv_card_style, "field 'ivCardStyle'", ImageView.class);
        target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
        target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
        target.htvCustomerData = Utils.findRequiredViewAsType(source, R.id.htv_customer_data, "field 'htvCustomerData'", HorizontalTextView.class);
        target.htvPaymentCertificate = Utils.findRequiredViewAsType(source, R.id.htv_payment_certificate, "field 'htvPaymentCertificate'", HorizontalTextView.class);
        target.htvInvoice = Utils.findRequiredViewAsType(source, R.id.htv_invoice, "field 'htvInvoice'", HorizontalTextView.class);
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        View view;
        // The view is found once and then cast, because the same view serves both as the
        // tvCardDelivery field and as the click source for onClickView.
        view = Utils.findRequiredView(source, R.id.tv_card_delivery, "field 'tvCardDelivery' and method 'onClickView'");
        target.tvCardDelivery = Utils.castView(view, R.id.tv_card_delivery, "field 'tvCardDelivery'", TextView.class);
        deliveryView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled, then forwards the click to the target's onClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.htvCardUseStatus = Utils.findRequiredViewAsType(source, R.id.htv_card_use_status, "field 'htvCardUseStatus'", HorizontalTextView.class);
        target.htvCardBindStatus = Utils.findRequiredViewAsType(source, R.id.htv_card_bind_status, "field 'htvCardBindStatus'", HorizontalTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ActivateDetailActivity target = this.target;
        // A second unbind finds target already null and fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvCardNumTip = null;
        target.ivCardStyle = null;
        target.tvCardMoney = null;
        target.tvCardNumber = null;
        target.htvCustomerData = null;
        target.htvPaymentCertificate = null;
        target.htvInvoice = null;
        target.tvCardType = null;
        target.tvCardDelivery = null;
        target.htvCardUseStatus = null;
        target.htvCardBindStatus = null;

        // Detaching the listener drops the anonymous listener's reference to the target once the
        // binding is cleared.
        deliveryView.setOnClickListener(null);
        deliveryView = null;
    }
}
