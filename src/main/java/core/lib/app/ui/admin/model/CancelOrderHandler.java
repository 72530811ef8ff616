/*
 * Passes the outcome of the cancel-order request on to the CancelCallback. The failure code is
 * dropped, so the callback sees only the message text.
 */
package core.lib.app.ui.admin.model;

import com.elvevex.cybclerk.networkutils.bean.ResultBean;
import com.elvevex.cybclerk.ui.admin.model.ApplyCardModel;

import callback.HttpCallback;
import core.lib.app.ui.admin.contract.ApplyCardContract;

/**
 * Hands the answer of AppCardReceive/CancelOrder (sent by ApplyCardModel.cancelOrder) to the
 * cancel callback.
 */
public class CancelOrderHandler extends HttpCallback {
    final ApplyCardModel model;
    final ApplyCardContract.CancelCallback callback;

    public CancelOrderHandler(ApplyCardModel model, ApplyCardContract.CancelCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(int code, String msg) {
        callback.onCancelFailure(msg);
    }

    @Override
    public void onSuccess(ResultBean result) {
        // result must not be null here. Only its message reaches the callback; the rest of the
        // ResultBean is not forwarded.
        callback.onCancelSuccess(result.getMsg());
    }
}
