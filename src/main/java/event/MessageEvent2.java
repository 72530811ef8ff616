package event;

/**
 * EventBus event received by every base activity and fragment; they take no action on it.
 */
public class MessageEvent2 {
}
