package event;

/**
 * EventBus event posted when a file was downloaded: subscribers rescan the file, rebind their rows
 * or reload their page.
 */
public class MediaScanEvent {

    /** Absolute path of the downloaded file, or null. */
    public String filePath;

    public MediaScanEvent() {
    }

    public MediaScanEvent(String filePath) {
        this.filePath = filePath;
    }
}
