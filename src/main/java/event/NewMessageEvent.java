package event;

/**
 * EventBus event telling the home screen that a new message arrived, so it reloads the unread
 * count.
 */
public class NewMessageEvent {
}
