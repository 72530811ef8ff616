package event;

/**
 * EventBus event posted when an image (a payment certificate) has been chosen and uploaded. The
 * image address is held under the three names the subscribers read.
 */
public class ImageSelectedEvent {

    /** The image address. */
    public String imageUrl;
    /** Same as {@link #imageUrl}. */
    public String path;
    /** Same as {@link #imageUrl}. */
    public String url;

    public ImageSelectedEvent(String imageUrl) {
        this.imageUrl = imageUrl;
        this.path = imageUrl;
        this.url = imageUrl;
    }
}
