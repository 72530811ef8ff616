package com.elvevex.cybclerk.view.privacypolicy;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elvevex.cybclerk.ui.main.WebViewActivity;

/**
 * The "《…》" link in the privacy-policy dialog: opens the policy page in the web page screen. No
 * underline; the text keeps the link colour.
 */
public class PrivacyPolicyLinkSpan extends ClickableSpan {

    private final Context context;
    private final String url;

    public PrivacyPolicyLinkSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.startWithUrl(context, url);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
