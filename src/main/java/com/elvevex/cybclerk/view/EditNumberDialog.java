/*
 * Shows a small dialog that reads a whole number and reports it, or a cancel, through
 * OnNumberInputListener. The constructor shows and cancels the dialog once, so onCreate inflates
 * and binds the views straight away, and every later show clears the input. Confirm parses the
 * text and hands the int to the listener, while cancel notifies the listener before closing.
 */
package com.elvevex.cybclerk.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.utils.ToastUtils;

/**
 * desc: 输入数字的dialog
 */
public class EditNumberDialog extends AlertDialog {

    @BindView(R.id.etEditNum)
    EditText etEditNum;

    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.btnAffirm)
    Button btnAffirm;

    OnNumberInputListener listener;
    /**
     * Used to read string resources for the input toasts.
     */
    public Context context;

    public EditNumberDialog(@NonNull Context context) {
        super(context);
        this.context = context;

        preload();
    }

    /**
     * Showing then cancelling runs onCreate right away, so the bound views exist before a caller
     * first opens the dialog; onCreate runs once per dialog, so later shows reuse them.
     */
    protected void preload() {
        show();
        cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_edit_num);
        ButterKnife.bind(this);
        // Back still closes the dialog but a touch outside does not; closing with back does not
        // call onCancelled, since only the cancel button does.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);

        Window dialogWindow = getWindow();
        // A fully transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        // AlertDialog sets this flag when it finds no text field at creation; clearing it lets the
        // soft keyboard appear for the number field.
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
                // Without a listener, confirm does nothing and the dialog stays open. Empty input
                // shows a toast and keeps the dialog open. Input must fit an int; larger values such
                // as 3000000000 also show a toast and keep the dialog open.
                if (listener != null) {
                    String editNumStr = etEditNum.getText().toString();
                    if (!TextUtils.isEmpty(editNumStr)) {
                        int num;
                        try {
                            num = Integer.parseInt(editNumStr);
                        } catch (NumberFormatException e) {
                            ToastUtils.showToast(context.getString(R.string.please_enter_number));
                            return;
                        }
                        listener.onNumberConfirmed(num);
                        cancel();
                    } else {
                        ToastUtils.showToast(context.getString(R.string.please_enter_number));
                    }
                }
            }
        });
    }

    public void setOnAlertDialogListener(OnNumberInputListener listener) {
        this.listener = listener;
    }

    public interface OnNumberInputListener {
        void onNumberConfirmed(int num);

        void onCancelled();
    }

    @Override
    public void show() {
        super.show();
        // Clearing on every show means a reopened dialog starts empty; the guard skips the reset
        // while the field is still unbound.
        if (etEditNum == null) {
            return;
        }
        etEditNum.setText(null);
    }


}
