package event;

/**
 * EventBus event asking the card application list to reload.
 */
public class RefreshEvent {
}
