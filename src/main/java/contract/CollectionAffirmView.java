package contract;

import base.BaseView;

/**
 * View of the back-fill confirm screen.
 */
public interface CollectionAffirmView extends BaseView {

    /**
     * Goes on to the finish screen.
     */
    void goToFinish();
}
