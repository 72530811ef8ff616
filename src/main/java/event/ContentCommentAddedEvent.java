package event;

/**
 * EventBus event posted when a comment was added to a post; the post list updates the count of
 * that row.
 */
public class ContentCommentAddedEvent {

    /** Row of the post in the list. */
    public int position;

    public ContentCommentAddedEvent(int position) {
        this.position = position;
    }
}
