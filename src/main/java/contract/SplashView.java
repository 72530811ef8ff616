package contract;

import base.BaseView;

/**
 * View of SplashPresenter.
 */
public interface SplashView extends BaseView {
}
