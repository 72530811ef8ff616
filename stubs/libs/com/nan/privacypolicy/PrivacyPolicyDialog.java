// Stand-in for the PrivacyPolicyDialog library's com.nan.privacypolicy.PrivacyPolicyDialog
// (library not served): written from its caller SplashActivity.
package com.nan.privacypolicy;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * The privacy-policy consent dialog: a message with a link to the policy page and two buttons.
 * "同意" closes it and calls {@link OnAgreeListener#onAgree()}; "不同意" closes it and calls
 * {@link OnAgreeListener#onDisagree()}. Back and taps outside do not close it.
 */
public final class PrivacyPolicyDialog {

    /** Told of the user's answer. */
    public interface OnAgreeListener {
        /** The user agreed to the policy. */
        void onAgree();

        /** The user declined the policy; does nothing unless overridden. */
        default void onDisagree() {
        }
    }

    private PrivacyPolicyDialog() {
    }

    /** Builds and shows the dialog. */
    public static class Builder {
        private final Context context;
        private boolean enabled = true;
        private String policyUrl;
        private OnAgreeListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /** When false, {@link #show()} shows nothing. */
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /** The page the "《隐私政策》" link opens. */
        public Builder setPolicyUrl(String policyUrl) {
            this.policyUrl = policyUrl;
            return this;
        }

        public Builder setOnAgreeListener(OnAgreeListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Shows the dialog.
         *
         * @return the dialog, or null when the builder is not enabled
         */
        public AlertDialog show() {
            if (!enabled) {
                return null;
            }
            String link = "《隐私政策》";
            String message = "欢迎使用本应用！请您仔细阅读" + link + "，了解我们如何收集和使用您的信息。点击“同意”即表示您已阅读并同意该政策。";
            SpannableString text = new SpannableString(message);
            int start = message.indexOf(link);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openPolicy();
                }
            }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView messageView = new TextView(context);
            int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                    context.getResources().getDisplayMetrics()));
            messageView.setPadding(pad, pad / 2, pad, 0);
            messageView.setText(text);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());

            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle("隐私政策")
                    .setView(messageView)
                    .setCancelable(false)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            d.dismiss();
                            if (listener != null) {
                                listener.onAgree();
                            }
                        }
                    })
                    .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            d.dismiss();
                            if (listener != null) {
                                listener.onDisagree();
                            }
                        }
                    })
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return dialog;
        }

        private void openPolicy() {
            if (TextUtils.isEmpty(policyUrl)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl));
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // no browser: the link does nothing
            }
        }
    }
}
