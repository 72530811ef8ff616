package event;

/**
 * EventBus event asking the new home screen to reload its list.
 */
public class RefreshEvent6 {
}
