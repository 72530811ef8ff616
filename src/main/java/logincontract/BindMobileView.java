package logincontract;

import base.BaseView;

/**
 * View of BindMobilePresenter (bind a phone to a WeChat account).
 */
public interface BindMobileView extends BaseView {
    /** Binding done: leave the screen. */
    void finishBinding();

    /** The phone is not registered: open the register screen. */
    void navigateToRegister();

    /** The code was sent: start the code button countdown. */
    void resetCodeButton();
}
