package event;

/**
 * EventBus event posted when a video was uploaded; the web page receives its address.
 */
public class VideoResultEvent {

    /** Address (name) of the uploaded video. */
    public String videoName;

    public VideoResultEvent(String videoName) {
        this.videoName = videoName;
    }
}
