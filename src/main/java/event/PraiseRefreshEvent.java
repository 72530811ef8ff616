package event;

/**
 * EventBus event asking the like list of a post to reload.
 */
public class PraiseRefreshEvent {
}
