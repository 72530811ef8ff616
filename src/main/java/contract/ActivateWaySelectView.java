package contract;

import base.BaseView;

/**
 * View of the activation way selection screen.
 */
public interface ActivateWaySelectView extends BaseView {

    /**
     * Shows the activation tips.
     */
    void showTips(String tipText);
}
