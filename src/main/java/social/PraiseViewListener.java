/*
 * Extends BaseView to receive an updated praise count and whether praise is set.
 */
package social;

import base.BaseView;

public interface PraiseViewListener extends BaseView {
    void onPraiseUpdated(int count, boolean hasPraise);
}
