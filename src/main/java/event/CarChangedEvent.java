package event;

import com.elvevex.cybclerk.bean.enquiry.CarBean;

/**
 * EventBus event posted when a car model has been chosen; the brand and series screens close and
 * the VIN screen takes the car.
 */
public class CarChangedEvent {

    /** The chosen car. */
    public CarBean car;

    public CarChangedEvent(CarBean car) {
        this.car = car;
    }
}
