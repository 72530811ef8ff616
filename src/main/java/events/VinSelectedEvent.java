package events;

import com.elvevex.cybclerk.bean.enquiry.CarVinQueryResultBean;

/**
 * EventBus event posted when a VIN query result was picked; the VIN input screen takes it.
 */
public class VinSelectedEvent {

    /** The chosen VIN query result. */
    public CarVinQueryResultBean vinResult;

    public VinSelectedEvent(CarVinQueryResultBean vinResult) {
        this.vinResult = vinResult;
    }
}
