package core.lib.app.ui.admin.contract;

import android.view.View;

import com.elvevex.cybclerk.bean.admin.ApplyCardRecordBean;

import base.BaseView;

/**
 * Contract of the (old) card-application list ApplyCardActivity: confirm the receipt of an
 * application or cancel it, through ApplyCardPresenter and ApplyCardModel.
 */
public interface ApplyCardContract {

    /** The list screen. */
    interface View2 extends BaseView {
        /** The bean class the list rows are parsed into. */
        Class<ApplyCardRecordBean> getBeanClass();

        /** Builds the toolbar and the confirm/cancel dialogs. */
        void initViews();

        /** Builds the list header with the "new application" and "history" entries. */
        View createHeaderView();
    }

    /** What the screen asks of its presenter. */
    interface PresenterCancelView {
        /** Confirms that the cards of this application arrived. */
        void confirmReceipt(int receiveId);

        /** Cancels this application, with the reason the user typed. */
        void cancelOrder(int receiveId, String remark);
    }

    /** The requests. */
    interface Model {
        /** AppCardReceive/ConfirmGood. */
        void confirmReceipt(int receiveId, ConfirmCallback listener);

        /** AppCardReceive/CancelOrder. */
        void cancelOrder(int receiveId, String cancelRemark, CancelCallback listener);
    }

    /** Answer of Model.confirmReceipt. */
    interface ConfirmCallback {
        /** Confirmed; message is the server message. */
        void onConfirmSuccess(String message);

        /** The request failed. */
        void onConfirmFailure(String message);
    }

    /** Answer of Model.cancelOrder. */
    interface CancelCallback {
        /** Cancelled; message is the server message. */
        void onCancelSuccess(String message);

        /** The request failed. */
        void onCancelFailure(String message);
    }
}
