package event;

/**
 * EventBus event posted when a post was liked or unliked on its detail screen; the post list
 * updates that row.
 */
public class LikeChangedEvent {

    /** Whether the post is now liked. */
    public boolean isLiked;
    /** Row of the post in the list. */
    public int position;

    public LikeChangedEvent(boolean isLiked, int position) {
        this.isLiked = isLiked;
        this.position = position;
    }
}
