package event;

/**
 * EventBus event posted when the customer info (or invoice) of an activation was saved; activation
 * screens reload.
 */
public class CustomerInfoSuccessEvent {
}
