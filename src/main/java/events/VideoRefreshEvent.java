package events;

/**
 * EventBus event asking the video material list to reload.
 */
public class VideoRefreshEvent {
}
