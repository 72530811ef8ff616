package event;

/**
 * EventBus event asking the material lists and the material classify screen to reload.
 */
public class MaterialRefreshEvent {
}
