package event;

/**
 * EventBus event that closes the card application screens once an application is done.
 */
public class CloseEvent {
}
