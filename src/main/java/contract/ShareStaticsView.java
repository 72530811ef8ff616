package contract;

import base.BaseView;

/**
 * View that records its shares through ShareStaticsPresenter (the web page screen).
 */
public interface ShareStaticsView extends BaseView {
    /** Shows a short message. */
    void onToast(String message);
}
