/*
 * Delivers a list of BottomItemBean entries to the implementing receiver.
 */
package social;

import com.elvevex.cybclerk.bean.social.BottomItemBean;

import java.util.List;

public interface BottomItemsListener {
    void onBottomItems(List<BottomItemBean> items);
}
