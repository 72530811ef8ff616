/*
 * Drives a verification-code button from a CountDownTimer. On each tick it shows the remaining
 * seconds, sets a countdown background and text color, and makes the TextView unclickable. On
 * finish it restores the label, background and color and makes the view clickable again. Each
 * appearance can be overridden through the setters before start; an empty text or a 0 resource ID
 * means the built-in default is used.
 */
package com.elvevex.cybclerk.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;

/**
 * Desc：倒计时按钮
 */
public class CountDownButtonTimer extends CountDownTimer {

    /**
     * The view changed by both callbacks; only the three-argument constructor sets it.
     */
    private TextView textView;
    // 倒计时结束要设置的文字
    String finishText;
    // 倒计时结束的背景
    int finishBackground;
    // 倒计时结束的字体颜色
    int finishTextColor;
    // 倒计时中的背景
    int tickBackground;
    // 倒计时中的字体颜色
    int tickTextColor;
    // 倒计时中的文字
    private String tickText;

    public CountDownButtonTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public CountDownButtonTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    public void setFinishBackground(int finishBackground) {
        this.finishBackground = finishBackground;
    }

    public void setFinishText(String finishText) {
        this.finishText = finishText;
    }

    public void setFinishTextColor(int finishTextColor) {
        this.finishTextColor = finishTextColor;
    }

    public void setTickBackground(int tickBackground) {
        this.tickBackground = tickBackground;
    }

    public void setTickText(String tickText) {
        this.tickText = tickText;
    }

    public void setTickTextColor(int tickTextColor) {
        this.tickTextColor = tickTextColor;
    }

    @Override
    public void onFinish() {
        // An empty finish text falls back to the verification_code string.
        if (TextUtils.isEmpty(finishText)) {
            textView.setText(SysApplication.getInstance().getString(R.string.verification_code));
        } else {
            textView.setText(finishText);
        }
        if (finishBackground == 0) {
            textView.setBackgroundResource(R.drawable.button_code_shape);
        } else {
            textView.setBackgroundResource(finishBackground);
        }
        if (finishTextColor == 0) {
            // The color fields hold color resource IDs that are resolved through ContextCompat,
            // not packed color values.
            textView.setTextColor(ContextCompat.getColor(SysApplication.getInstance(), R.color.color_btn_bg_code));
        } else {
            textView.setTextColor(ContextCompat.getColor(SysApplication.getInstance(), finishTextColor));
        }
        textView.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Context context = SysApplication.getInstance();
        // Seconds are truncated, so 59,500 ms left shows 59. The seconds text and the label are
        // both formatted into the resend_code string.
        if (TextUtils.isEmpty(tickText)) {
            textView.setText(context.getString(R.string.resend_code,
                    context.getString(R.string.resend_seconds, millisUntilFinished / 1000),
                    context.getString(R.string.verification_code)));
        } else {
            textView.setText(context.getString(R.string.resend_code, context.getString(R.string.resend_seconds, millisUntilFinished / 1000), tickText));
        }
        if (tickBackground == 0) {
            textView.setBackgroundResource(R.drawable.button_bg_enable_shape);
        } else {
            textView.setBackgroundResource(tickBackground);
        }
        if (tickTextColor == 0) {
            textView.setTextColor(ContextCompat.getColor(SysApplication.getInstance(), R.color.color_white));
        } else {
            textView.setTextColor(ContextCompat.getColor(SysApplication.getInstance(), tickTextColor));
        }
        // Stays unclickable during the countdown so a code cannot be requested again until
        // onFinish re-enables it.
        textView.setClickable(false);
    }
}
