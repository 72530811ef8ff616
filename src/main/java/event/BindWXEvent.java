package event;

/**
 * EventBus event posted when the WeChat account has been bound to the clerk.
 */
public class BindWXEvent {
}
