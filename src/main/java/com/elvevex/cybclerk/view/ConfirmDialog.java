/*
 * Shows a two-button prompt in an AppCompat AlertDialog whose window content is replaced by a
 * custom layout holding a confirm and a cancel text button. Callers set an optional message, then
 * call show2 with a listener. Each button click notifies the listener first and then cancels the
 * dialog. Touching outside also closes it.
 */
package com.elvevex.cybclerk.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elvevex.cybclerk.R;

public class ConfirmDialog {
    /**
     * Recreated by every show2 call, so it refers only to the most recent dialog.
     */
    AlertDialog dialog;
    TextView confirmButton;
    TextView cancelButton;
    /**
     * When non-empty, this becomes the confirm button's label; it is not shown as separate text.
     */
    CharSequence message;
    private Context context;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void show2(final ConfirmListener listener) {
        dialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before its content is set. Showing creates the dialog, which
        // installs its default layout into the window, so a custom layout set earlier would be
        // replaced.
        dialog.show();
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        window.setContentView(R.layout.dialog_confirm);
        window.setGravity(Gravity.CENTER);
        confirmButton = (TextView) window.findViewById(R.id.confirm_button1);
        cancelButton = (TextView) window.findViewById(R.id.cancel_button1);
        if (!TextUtils.isEmpty(message)) {
            confirmButton.setText(message);
        }
        // Both click handlers call the listener without a null check, so show2 needs a non-null
        // listener.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dialog.cancel();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                dialog.cancel();
            }
        });
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
