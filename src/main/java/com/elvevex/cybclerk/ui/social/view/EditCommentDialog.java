/*
 * A full-width, bottom-anchored comment box with a send button. create() stores a new instance in
 * sInstance and shows then hides it, so onCreate binds the views and wires up send. setHint and
 * setContent fill the box and return early if the field is not bound. Tapping send trims the text,
 * closes the dialog and hands the text to the SendListener; the keyboard is hidden whenever the
 * dialog is about to be dismissed.
 */
package com.elvevex.cybclerk.ui.social.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.view.DismissAwareDialog;

public class EditCommentDialog extends DismissAwareDialog {

    /**
     * Holds the dialog made by the latest create() call; each call replaces it.
     */
    private static EditCommentDialog sInstance;
    public Context context;

    public EditCommentDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public static EditCommentDialog create(Context context) {
        sInstance = new EditCommentDialog(context, R.style.default_dialog_style);
        if (!((Activity) context).isFinishing()) {
            sInstance.show();
            sInstance.hide();
        }
        return sInstance;
    }

    //隐藏键盘
    protected void hideSoftInput(EditText editText) {
        // Closes the keyboard attached to the window that holds the given text field.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    SendListener listener;

    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.et_comment_content)
    EditText etCommentContent;

    public void setHint(CharSequence hint) {
        if (etCommentContent == null) {
            return;
        }
        etCommentContent.setHint(hint);
    }

    /**
     * Places the cursor after the last character, so "abc" puts it at index 3; for null or empty
     * content the selection is left unchanged.
     */
    public EditCommentDialog setContent(String content) {
        if (etCommentContent == null) {
            return this;
        }
        etCommentContent.setText(content);
        if (!TextUtils.isEmpty(content)) {
            etCommentContent.setSelection(content.length());//移动光标到最后
        }
        return this;
    }

    public EditCommentDialog setOnSendListener(SendListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setCanceledOnTouchOutside(true);
        window.setContentView(R.layout.dialog_edit_comment);
        window.setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);

        //设置dialog大小，充满屏幕
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        p.width = (int) (d.getWidth()); //宽度设置为屏幕的1.0
        // Requesting an always-visible keyboard and clearing FLAG_ALT_FOCUSABLE_IM lets the input
        // method attach to the text field when the window gains focus.
        p.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;//当Window创建时显示软键盘
        getWindow().setAttributes(p); //设置生效
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//允许输入法获取焦点
        etCommentContent.setFocusable(true);
        etCommentContent.setFocusableInTouchMode(true);
        etCommentContent.requestFocus();
        // onCreate runs inside create()'s show-and-hide, so this closes any keyboard opened in
        // that pass; later calls to show() only request focus again.
        hideSoftInput(etCommentContent);
        // Hooked into the base dialog's before-dismiss callback, so the keyboard is closed along
        // with every dismissal, including touches outside the dialog.
        setOnBeforeDismissListener(new OnBeforeDismissListener() {
            @Override
            public void onDismiss() {
                hideSoftInput(etCommentContent);
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before cancel(), so "  hi  " reaches the listener as "hi". An all-space
                // entry arrives as an empty string, and the listener is still called.
                String comment = etCommentContent.getText().toString().trim();
                cancel();

                if (listener != null) {
                    listener.onSend(comment);
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Puts focus back on the text field each time the dialog is shown after create()'s first
        // hide.
        if (etCommentContent != null) {
            etCommentContent.requestFocus();
        }
    }

    public interface SendListener {
        void onSend(String comment);
    }
}
