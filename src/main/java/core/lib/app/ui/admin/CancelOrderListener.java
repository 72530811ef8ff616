package core.lib.app.ui.admin;

import com.elvevex.cybclerk.bean.admin.ApplyCardRecordBean;
import com.elvevex.cybclerk.ui.admin.ApplyCardActivity;
import com.elvevex.cybclerk.view.EditTextDialog;

/**
 * Cancel-order dialog of one row of ApplyCardActivity: the typed text is sent as the cancel
 * remark of that row's application; cancelling the dialog does nothing.
 */
public class CancelOrderListener implements EditTextDialog.OnTextInputListener {
    final ApplyCardActivity activity;
    final ApplyCardRecordBean item;

    public CancelOrderListener(ApplyCardActivity activity, ApplyCardRecordBean item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onTextConfirmed(String text) {
        if (item == null) return;
        activity.presenter.cancelOrder(item.getReceiveId(), text);
    }

    @Override
    public void onCancelled() {
    }
}
