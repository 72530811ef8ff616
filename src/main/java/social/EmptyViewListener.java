/*
 * Extends BaseView with one callback that shows an empty state.
 */
package social;

import base.BaseView;

public interface EmptyViewListener extends BaseView {
    void onShowEmpty();
}
