package event;

/**
 * EventBus event asking the screens that show the unread message count (and the user analysis) to
 * reload.
 */
public class MessageEvent {
}
