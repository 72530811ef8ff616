package contract;

/**
 * Answer of EditDataModel.updateDuties: changing the clerk's duties.
 */
public interface DutiesCallback {
    /** The duties were saved. */
    void onDutiesUpdated();

    /** Saving failed; msg tells why. */
    void onDutiesError(String msg);
}
