package event;

/**
 * EventBus event asking the comment list of a post to reload.
 */
public class DataRefreshEvent {
}
