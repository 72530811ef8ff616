package events;

/**
 * EventBus event asking the purchase home screen to reload its stock and page data.
 */
public class PurchaseMainRefreshEvent {
}
