package contract;

import base.BaseView;

/**
 * View of the customer info screen.
 */
public interface CustomerInfoView extends BaseView {

    /**
     * Called after the info was saved; the screen closes.
     */
    void onSubmitSuccess();
}
