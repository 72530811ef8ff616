package contract;

import base.BaseView;

/**
 * View of MessagePresenter (the messages tab).
 */
public interface MessageView extends BaseView {
}
