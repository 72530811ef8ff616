/*
 * Passes the outcome of the confirm-receipt request on to the ConfirmCallback. The failure code is
 * dropped, so the callback sees only the message text.
 */
package core.lib.app.ui.admin.model;

import com.elvevex.cybclerk.networkutils.bean.ResultBean;
import com.elvevex.cybclerk.ui.admin.model.ApplyCardModel;

import callback.HttpCallback;
import core.lib.app.ui.admin.contract.ApplyCardContract;

/**
 * Hands the answer of AppCardReceive/ConfirmGood (sent by ApplyCardModel.confirmReceipt) to the
 * confirm callback.
 */
public class ConfirmReceiptHandler extends HttpCallback {
    final ApplyCardModel model;
    final ApplyCardContract.ConfirmCallback callback;

    public ConfirmReceiptHandler(ApplyCardModel model, ApplyCardContract.ConfirmCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(int code, String msg) {
        callback.onConfirmFailure(msg);
    }

    @Override
    public void onSuccess(ResultBean result) {
        // result must not be null here. Only its message reaches the callback; the rest of the
        // ResultBean is not forwarded.
        callback.onConfirmSuccess(result.getMsg());
    }
}
