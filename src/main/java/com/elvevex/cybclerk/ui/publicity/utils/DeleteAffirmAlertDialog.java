/*
 * A two-button confirmation dialog whose checkbox state is handed to the confirm callback.
 * Construction shows the dialog and cancels it at once. That runs onCreate, so the layout is
 * inflated, the views are bound and the click handlers are set before the caller ever shows it.
 * Callers register an OnDeleteAffirmListener through setOnTextAlertDialogListener and then show
 * the dialog. Either button notifies the listener, if one is set, and then cancels the dialog.
 */
package com.elvevex.cybclerk.ui.publicity.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.elvevex.cybclerk.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DeleteAffirmAlertDialog extends AlertDialog {
    @BindView(R.id.tv_alert_title)
    TextView tvAlertTitle;
    @BindView(R.id.tv_alert_message)
    TextView tvAlertMessage;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_affirm)
    Button btnAffirm;
    @BindView(R.id.cb_location_file)
    CheckBox cbLocationFile;

    OnDeleteAffirmListener listener;
    /**
     * Mirrors the checkbox. It starts false and keeps its value across shows, because the same
     * instance is reused.
     */
    boolean locationFileChecked;

    public DeleteAffirmAlertDialog(@NonNull Context context) {
        this(context, 0);
    }

    public DeleteAffirmAlertDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        showAndDismiss();
    }

    /**
     * show() triggers onCreate on first display; cancel() then hides the dialog, leaving the bound
     * views and handlers ready for later shows.
     */
    protected void showAndDismiss() {
        show();
        cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_affirm);
        ButterKnife.bind(this);
        // Touching outside the dialog does not close it. The back key still cancels it, and that
        // path does not call the listener.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        cbLocationFile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                locationFileChecked = isChecked;
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                cancel();
            }
        });
        btnAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAffirm(locationFileChecked);
                }
                cancel();
            }
        });
    }


    public void setOnTextAlertDialogListener(OnDeleteAffirmListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteAffirmListener {
        void onCancel();

        void onAffirm(boolean locationFileChecked);
    }
}
