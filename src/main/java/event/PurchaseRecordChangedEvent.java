package event;

/**
 * EventBus event posted when a purchase record changed (e.g. revoked); the record list reloads.
 */
public class PurchaseRecordChangedEvent {
}
