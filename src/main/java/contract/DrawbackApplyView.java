package contract;

import base.BaseView;

/**
 * View of the refund application screen.
 */
public interface DrawbackApplyView extends BaseView {

    /**
     * Opens the finish screen with the server's message.
     */
    void onSubmitSuccess(String message);

    /**
     * Shows the refund explanation.
     */
    void showExplain(String value);
}
