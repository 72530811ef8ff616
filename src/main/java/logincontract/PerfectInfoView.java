package logincontract;

import base.BaseView;

/**
 * View of PerfectInfoPresenter.
 */
public interface PerfectInfoView extends BaseView {
    /** Registered: open the home screen. */
    void navigateToMain();
}
