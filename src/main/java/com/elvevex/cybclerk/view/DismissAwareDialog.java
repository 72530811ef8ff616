/*
 * A platform AlertDialog that runs an optional callback just before it is dismissed, including the
 * dismiss that Dialog.cancel() ends with.
 */
package com.elvevex.cybclerk.view;

import android.app.AlertDialog;
import android.content.Context;

public class DismissAwareDialog extends AlertDialog {

    private OnBeforeDismissListener dismissListener;

    public DismissAwareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        // The callback runs while the dialog is still showing; with no listener set, it is simply
        // skipped.
        if (dismissListener != null){
            dismissListener.onDismiss();
        }
        super.dismiss();
    }

    public void setOnBeforeDismissListener(OnBeforeDismissListener listener) {
        this.dismissListener = listener;
    }

    public interface OnBeforeDismissListener {
        void onDismiss();
    }
}
