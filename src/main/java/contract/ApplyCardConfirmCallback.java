package contract;

/**
 * Answer of ApplyCardRecordModel.confirmGoods.
 */
public interface ApplyCardConfirmCallback {
    /** The receipt was confirmed; msg is the server message. */
    void onConfirmGoodsSuccess(String msg);

    /** The request failed. */
    void onErrorMessage(String msg);
}
