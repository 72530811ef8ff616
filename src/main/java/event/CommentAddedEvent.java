package event;

/**
 * EventBus event posted when a reply was added to a comment; the comment list updates the count of
 * that row.
 */
public class CommentAddedEvent {

    /** Row of the comment in the list. */
    public int position;

    public CommentAddedEvent(int position) {
        this.position = position;
    }
}
