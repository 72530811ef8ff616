package event;

/**
 * EventBus event posted when the WeChat account has been bound to the clerk. It is a RefreshEvent3,
 * so the setting screens reload the user and show the binding.
 */
public class BindWXEvent extends RefreshEvent3 {
}
