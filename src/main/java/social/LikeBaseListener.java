/*
 * Extends BaseView with a single callback fired when a like completes.
 */
package social;

import base.BaseView;

public interface LikeBaseListener extends BaseView {
    void onLikeDone();
}
