package contract;

import com.elvevex.cybclerk.bean.enquiry.CardInventoryBean;
import java.util.List;
import java.util.Map;

/**
 * Answer of ApplyCardHomeModel.loadCardColors: one colour per card type, taken from its image.
 */
public interface CardPaletteCallback {
    /** There was nothing to colour. */
    void onWarning(String noticeText);

    /** The stock list and the colour of each card id. */
    void onInventoryLoaded(List<CardInventoryBean> areaList, Map<Integer, Integer> colors);
}
