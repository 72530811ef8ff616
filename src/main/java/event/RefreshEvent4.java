package event;

/**
 * EventBus event asking the agent activation, performance and collection screens to reload.
 */
public class RefreshEvent4 {
}
