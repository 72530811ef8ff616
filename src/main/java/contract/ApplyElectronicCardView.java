package contract;

import base.BaseView;

/**
 * View of the electronic card product list.
 */
public interface ApplyElectronicCardView extends BaseView {

    /**
     * Tells whether collection by ElveVex is offered, which decides the screen an applied card
     * goes to.
     */
    void navigateAfterApply(boolean needPay);
}
