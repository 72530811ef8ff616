/*
 * Reports whether a reply was sent, with the returned data or error text.
 */
package social;

public interface ReplyListener {
    void onReplySent(String data);
    void onReplyFailed(String error);
}
