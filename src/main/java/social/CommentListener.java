/*
 * Reports whether a comment was sent, with the returned data or error text.
 */
package social;

public interface CommentListener {
    void onCommentSent(String data);
    void onCommentFailed(String error);
}
