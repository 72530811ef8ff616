package events;

/**
 * EventBus event asking the copywriting material list to reload.
 */
public class DocRefreshEvent {
}
