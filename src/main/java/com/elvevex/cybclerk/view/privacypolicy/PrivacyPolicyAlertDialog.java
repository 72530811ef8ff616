/*
 * Shows a dialog, which cannot be dismissed by tapping outside or pressing back, asking the user
 * to accept a privacy policy; its bracketed title links to the configured policy URL. Construct it
 * with a Context, then call show; onCreate binds the views and sets the text, so the setters do
 * nothing before that. A first Cancel swaps in a follow-up message and a reject-and-exit button
 * and shows the dialog again, while a second Cancel finishes the host Activity. Affirm records
 * consent and then notifies the registered listener.
 */
package com.elvevex.cybclerk.view.privacypolicy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.R;

public class PrivacyPolicyAlertDialog extends AlertDialog {

    Context context;

    @BindView(R.id.tvAlertTitle)
    TextView tvAlertTitle;
    @BindView(R.id.tvAlertMessage)
    TextView tvAlertMessage;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnAffirm)
    Button btnAffirm;

    public void setCancelButtonText(CharSequence cancelButonText) {
        // Views are bound only in onCreate, so calls made earlier are ignored.
        if (btnCancel == null) {
            return;
        }
        btnCancel.setText(cancelButonText);
    }

    public void setPrivacyPolicyMessage(String message) {
        if (tvAlertMessage == null) {
            return;
        }
        // The message must contain 《 followed by 》; for "Read 《Policy》 now" start is 5 and end is
        // 12, so the span covers 5 up to 13, both brackets included.
        int start = message.indexOf("《");
        int end = message.indexOf("》");
        SpannableString spannableString = new SpannableString(message);
        PrivacyPolicyLinkSpan ppls = new PrivacyPolicyLinkSpan(context, AppGlobalSettingBean.getContext().getPrivatePolicyUrl());
        spannableString.setSpan(ppls, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAlertMessage.setText(spannableString);
        // Without LinkMovementMethod, taps on the span would not reach its click handling.
        tvAlertMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnPrivacyPolicyDialogListener {
        void onAgree();
    }

    OnPrivacyPolicyDialogListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy_lay);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tvAlertTitle.setText(context.getString(R.string.privacy_policy_alter_dialog_title));
        setPrivacyPolicyMessage(context.getString(R.string.privacy_policy_alter_dialog_message, context.getString(R.string.app_name)));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                //是否已经时显示过一次的
                if (btnCancel.getText().toString().equals(context.getString(R.string.reject_and_exit))) {
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                } else {
                    setPrivacyPolicyMessage(context.getString(R.string.privacy_policy_alter_again_message, context.getString(R.string.app_name)));
                    setCancelButtonText(context.getString(R.string.reject_and_exit));
                    // Re-shows this same instance, which keeps the new message and button text.
                    show();
                }
            }
        });
        btnAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                // Consent is recorded before onAgree is called.
                PrivacyPolicyConsent.setAgreed(true);
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
    }

    public void setOnPrivacyPolicyDialogListener(OnPrivacyPolicyDialogListener listener) {
        this.listener = listener;
    }

    protected PrivacyPolicyAlertDialog() {
        super(null);
    }

    public PrivacyPolicyAlertDialog(Context context) {
        super(context);
        // Kept for string lookup and for finishing the Activity on rejection.
        this.context = context;
    }
}
