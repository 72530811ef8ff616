package event;

/**
 * EventBus event asking the post list to reload.
 */
public class RefreshReleaseEvent {
}
