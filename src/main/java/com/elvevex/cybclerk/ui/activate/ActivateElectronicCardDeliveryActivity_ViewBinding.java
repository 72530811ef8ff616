/*
 * Binds the delivery activity's card views, channel inputs, layouts and checkboxes to its fields
 * by id, and sends submit taps to onViewClicked. All lookups run in the constructor against the
 * given root view. An id that is missing or has the wrong type makes the lookup throw, with the
 * field named in the message. unbind undoes this work once: it nulls every field, detaches the
 * submit listener and marks the binding as cleared.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ActivateElectronicCardDeliveryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ActivateElectronicCardDeliveryActivity target;

    /**
     * The submit view is kept here because the button field on the target is cleared before the
     * listener is removed.
     */
    private View viewBtnSubmit;

    @UiThread
    public ActivateElectronicCardDeliveryActivity_ViewBinding(final ActivateElectronicCardDeliveryActivity target, View source) {
        this.target = target;

        View view;
        target.ivCardStyle = Utils.findRequiredViewAsType(source, R.id.iv_card_style, "field 'ivCardStyle'", ImageView.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
        target.tvCardIntro = Utils.findRequiredViewAsType(source, R.id.tv_card_intro, "field 'tvCardIntro'", TextView.class);
        target.cbWeichatDelivery = Utils.findRequiredViewAsType(source, R.id.cb_weichat_delivery, "field 'cbWeichatDelivery'", CheckBox.class);
        target.tvWeichatDeliveryTitle = Utils.findRequiredViewAsType(source, R.id.tv_weichat_delivery_title, "field 'tvWeichatDeliveryTitle'", TextView.class);
        // The description names both the field and the method, so a failed lookup reports that the
        // click handler could not be bound either.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewBtnSubmit = view;
        // Taps go through a debouncing listener, which ignores any tap that comes before the main
        // thread has finished with the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etEms = Utils.findRequiredViewAsType(source, R.id.et_ems, "field 'etEms'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.llEms = Utils.findRequiredViewAsType(source, R.id.ll_ems, "field 'llEms'", LinearLayout.class);
        target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
        target.rlWeichatDelivery = Utils.findRequiredViewAsType(source, R.id.rl_weichat_delivery, "field 'rlWeichatDelivery'", RelativeLayout.class);
        target.cbAffirmPaid = Utils.findRequiredViewAsType(source, R.id.cb_affirm_paid, "field 'cbAffirmPaid'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivateElectronicCardDeliveryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first lets unbind succeed only once.
        this.target = null;

        target.ivCardStyle = null;
        target.tvCardName = null;
        target.tvCardMoney = null;
        target.tvCardIntro = null;
        target.cbWeichatDelivery = null;
        target.tvWeichatDeliveryTitle = null;
        target.btnSubmit = null;
        target.etEms = null;
        target.etEmail = null;
        target.llEms = null;
        target.llEmail = null;
        target.rlWeichatDelivery = null;
        target.cbAffirmPaid = null;

        // If the listener stayed attached, the button would keep a reference to the activity
        // through the anonymous class.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
