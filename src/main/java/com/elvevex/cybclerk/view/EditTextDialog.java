/*
 * Shows a dialog with a title, a text field, and cancel and confirm buttons, and reports the
 * entered text or a cancel through OnTextInputListener. The constructor shows and cancels the
 * dialog once, so the views are bound before any setter runs. Each show empties the text field but
 * keeps the title and hint. Confirm passes the text as typed, including an empty string.
 */
package com.elvevex.cybclerk.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvevex.cybclerk.R;

/**
 * desc: 输入文本的dialog
 */
public class EditTextDialog extends AlertDialog {
    @BindView(R.id.tvAlertTitle)
    TextView tvAlertTitle;

    @BindView(R.id.etEditText)
    EditText etEditText;

    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.btnAffirm)
    Button btnAffirm;

    OnTextInputListener listener;

    public EditTextDialog(@NonNull Context context) {
        super(context);

        preload();
    }

    /**
     * Forces onCreate to run during construction; without it, setHintText and setTitleText would
     * find unbound views and return without effect.
     */
    protected void preload() {
        show();
        cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_edit_text);
        ButterKnife.bind(this);
        // Back closes the dialog but a touch outside does not; only the cancel button calls
        // onCancelled.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);

        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Clearing this flag lets the soft keyboard open for the text field.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelled();
                }
                cancel();
            }
        });
        btnAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the confirm tap does nothing and the dialog stays open; with
                // one, any text, even empty, is sent before the dialog closes.
                if (listener != null) {
                    String text = etEditText.getText().toString();
                    listener.onTextConfirmed(text);
                    cancel();
                }
            }
        });
    }

    /**
     * Ignored while the field is unbound; the hint survives show, which clears only the text.
     */
    public void setHintText(CharSequence hint) {
        if (etEditText == null) {
            return;
        }
        etEditText.setHint(hint);
    }


    /**
     * Ignored while the title view is unbound.
     */
    public void setTitleText(CharSequence title) {
        if (tvAlertTitle == null) {
            return;
        }
        tvAlertTitle.setText(title);
    }

    /** Same as {@link #setTitleText(CharSequence)}. */
    public void setDialogTitle(CharSequence title) {
        setTitleText(title);
    }

    /** Same as {@link #setHintText(CharSequence)}. */
    public void setHint(CharSequence hint) {
        setHintText(hint);
    }

    public void setOnAlertDialogListener(OnTextInputListener listener) {
        this.listener = listener;
    }



    public interface OnTextInputListener {
        void onTextConfirmed(String text);

        void onCancelled();
    }

    @Override
    public void show() {
        super.show();
        if (etEditText == null) {
            return;
        }
        // Each show starts with an empty field, so text from the last use never carries over.
        etEditText.setText(null);
    }
}
