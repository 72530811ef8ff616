package event;

/**
 * EventBus event posted when a post detail has changed.
 */
public class RefreshEvent2 {
}
