/*
 * A progress dialog with a custom layout that shows one line of text. Text given before creation
 * is applied in onCreate; later changes go straight to the view.
 */
package com.elvevex.cybclerk.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.elvevex.cybclerk.R;

public class LoadingDialog extends ProgressDialog {
    protected String message = "加载中...";
    protected TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogStyle);
    }

    public LoadingDialog(Context context, String message) {
        super(context, R.style.LoadingDialogStyle);
        this.message = message;
    }

    public void updateMessage(String message) {
        this.message = message;
        // Before onCreate has run, the view is null, so the text is only stored and applied once
        // the dialog is created. An empty text leaves the current label unchanged.
        if (messageView != null && !TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        messageView = (TextView) findViewById(R.id.message_text);
        if (messageView != null && !TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
    }
}
