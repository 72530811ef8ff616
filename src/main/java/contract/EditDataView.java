package contract;

import base.BaseView;

/**
 * View of the edit-data screen (nickname or duties).
 */
public interface EditDataView extends BaseView {
    /** The edited value was saved. */
    void onEditSuccess();
}
