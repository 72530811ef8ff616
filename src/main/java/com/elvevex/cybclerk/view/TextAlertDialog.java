/*
 * Shows a confirm dialog with a title, a message, and cancel and affirm buttons, built from a
 * layout whose views ButterKnife binds in onCreate. Each constructor shows the dialog and cancels
 * it at once, so that onCreate runs and the views exist before any setter is called. The setters
 * change text, color, size or visibility on those views and do nothing while a view is still null.
 * Both buttons call the optional listener first and then cancel the dialog.
 */
package com.elvevex.cybclerk.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.elvevex.cybclerk.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TextAlertDialog extends AlertDialog {
    @BindView(R.id.tv_alert_title)
    TextView tvAlertTitle;
    @BindView(R.id.tv_alert_message)
    TextView tvAlertMessage;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_affirm)
    Button btnAffirm;

    /**
     * This may be null, and then the buttons only close the dialog.
     */
    OnTextAlertDialogListener listener;

    public TextAlertDialog(@NonNull Context context) {
        this(context, 0);
    }

    public TextAlertDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Without this step the views would stay null until the first show, and every setter
        // called before then would have no effect.
        showThenCancel();
    }

    /**
     * 先显示再立即取消，使 onCreate 提前执行并完成控件绑定。
     */
    protected void showThenCancel() {
        show();
        cancel();
    }

    public void setOnTextAlertDialogListener(OnTextAlertDialogListener listener) {
        this.listener = listener;
    }

    public void setMessageText(CharSequence message) {
        // This is null until onCreate has bound the views, so the call does nothing before then.
        if (tvAlertMessage == null) {
            return;
        }
        tvAlertMessage.setText(message);
    }

    public void setMessageTextWithSize(CharSequence message, float size) {
        if (tvAlertMessage == null) {
            return;
        }
        tvAlertMessage.setText(message);
        // TextView.setTextSize(float) reads size as scaled pixels (sp).
        tvAlertMessage.setTextSize(size);
    }

    public void setTitleText(CharSequence title) {
        if (tvAlertTitle == null) {
            return;
        }
        tvAlertTitle.setText(title);
        // Each title setter also makes the title visible.
        tvAlertTitle.setVisibility(View.VISIBLE);
    }

    public void setTitleTextAndColor(CharSequence title, @ColorInt int color) {
        if (tvAlertTitle == null) {
            return;
        }
        tvAlertTitle.setText(title);
        tvAlertTitle.setTextColor(color);
        tvAlertTitle.setVisibility(View.VISIBLE);
    }

    public void setTitleTextAndSize(CharSequence title, float size) {
        if (tvAlertTitle == null) {
            return;
        }
        tvAlertTitle.setText(title);
        tvAlertTitle.setTextSize(size);
        tvAlertTitle.setVisibility(View.VISIBLE);
    }

    public void setCancelText(CharSequence title) {
        if (btnCancel == null) {
            return;
        }
        btnCancel.setText(title);
    }

    public void setAffirmText(CharSequence title) {
        if (btnAffirm == null) {
            return;
        }
        btnAffirm.setText(title);
    }

    public void setAffirmTextColor(@ColorInt int color) {
        if (btnAffirm == null) {
            return;
        }
        btnAffirm.setTextColor(color);
    }

    /** Same as {@link #setAffirmTextColor(int)}. */
    public void setConfirmColor(@ColorInt int color) {
        setAffirmTextColor(color);
    }

    /** Same as {@link #setTitleTextAndSize(CharSequence, float)}. */
    public void setContent(CharSequence title, float size) {
        setTitleTextAndSize(title, size);
    }

    public void setCancelVisibility(int visibility) {
        if (btnCancel == null) {
            return;
        }
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        btnCancel.setVisibility(visibility);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_alert_dialog);
        ButterKnife.bind(this);
        // A touch outside the dialog does not close it, but the back key still cancels it, and
        // that path never calls the listener.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_window);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before cancel, so it is called while the dialog is still
                // showing.
                if (listener != null)
                    listener.onCancel();
                cancel();
            }
        });
        btnAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAffirm();
                cancel();
            }
        });
    }

    public interface OnTextAlertDialogListener {
        void onCancel();

        void onAffirm();
    }
}
