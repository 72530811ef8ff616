package core.lib.app.ui.admin;

import com.elvevex.cybclerk.bean.admin.ApplyCardRecordBean;
import com.elvevex.cybclerk.ui.admin.ApplyCardActivity;
import com.elvevex.cybclerk.view.TextAlertDialog;

/**
 * Confirm-receipt dialog of one row of ApplyCardActivity: affirming confirms that row's
 * application through the screen's presenter; cancelling does nothing.
 */
public class ConfirmReceiptListener implements TextAlertDialog.OnTextAlertDialogListener {
    final ApplyCardActivity activity;
    final ApplyCardRecordBean item;

    public ConfirmReceiptListener(ApplyCardActivity activity, ApplyCardRecordBean item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onAffirm() {
        if (item == null) return;
        activity.presenter.confirmReceipt(item.getReceiveId());
    }
}
