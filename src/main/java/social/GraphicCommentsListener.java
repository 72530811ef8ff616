/*
 * Extends BaseView to receive graphic comment data, or a signal that there is none.
 */
package social;

import com.elvevex.cybclerk.bean.social.GraphicCommentsBean;

import base.BaseView;

public interface GraphicCommentsListener extends BaseView {
    void onGraphicComments(GraphicCommentsBean data);
    void onGraphicEmpty();
}
