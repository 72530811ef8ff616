package event;

/**
 * EventBus event that closes the purchase selection screens once an order was submitted.
 */
public class PurchasePackageFinishEvent {
}
