package event;

/**
 * EventBus event asking the social tab to reload.
 */
public class RefreshSocialEvent {
}
