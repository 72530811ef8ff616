package event;

/**
 * EventBus event posted when a post detail has changed. It is a {@link PraiseRefreshEvent}, so the
 * like list of the post, which subscribes to PraiseRefreshEvent, reloads.
 */
public class RefreshEvent2 extends PraiseRefreshEvent {
}
