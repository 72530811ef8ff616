package contract;

import base.BaseView;

/**
 * View of the payee account screen.
 */
public interface SettingPayeeAccountView extends BaseView {

    /**
     * Called after the account was saved; the screen closes.
     */
    void onSaveSuccess();
}
