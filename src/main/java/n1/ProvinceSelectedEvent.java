package n1;

import com.elvevex.cybclerk.bean.login.ProvinceBean;

/**
 * EventBus event posted when a province has been picked; {@link #type} tells which screen asked
 * for it.
 */
public class ProvinceSelectedEvent {

    /** Which screen asked (the value the province screen was opened with). */
    public int type;
    /** The chosen province. */
    public ProvinceBean province;

    public ProvinceSelectedEvent(int type, ProvinceBean province) {
        this.type = type;
        this.province = province;
    }
}
