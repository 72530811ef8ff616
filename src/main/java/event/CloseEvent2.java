package event;

/**
 * EventBus event that closes the electronic card delivery screen once the card detail is shown.
 */
public class CloseEvent2 {
}
