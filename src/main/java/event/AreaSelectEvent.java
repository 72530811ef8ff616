package event;

/**
 * EventBus event posted when an admin picks an area; the admin home screens switch to that region.
 */
public class AreaSelectEvent {

    /** Id of the chosen region. */
    public int regionId;

    public AreaSelectEvent(int regionId) {
        this.regionId = regionId;
    }
}
