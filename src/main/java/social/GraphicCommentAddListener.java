/*
 * Reports an added graphic comment as GraphicCommentsBean data, or an error string.
 */
package social;

import com.elvevex.cybclerk.bean.social.GraphicCommentsBean;

public interface GraphicCommentAddListener {
    void onGraphicCommentAdded(GraphicCommentsBean data);
    void onGraphicCommentFailed(String error);
}
