/*
 * Marker interface that adds no methods of its own to BaseView.
 */
package social;

import base.BaseView;

public interface BaseSocialListener extends BaseView {

}
