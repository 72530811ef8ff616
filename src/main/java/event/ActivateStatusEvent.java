package event;

/**
 * EventBus event posted after a card activation step; the home screen reloads the user (type 1) or
 * the performance figures (type 2).
 */
public class ActivateStatusEvent {

    /** What to reload: 1 user info, 2 performance. */
    public int type;

    public ActivateStatusEvent(int type) {
        this.type = type;
    }
}
