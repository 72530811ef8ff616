/*
 * Delivers a list of OperateBean entries to the implementing receiver.
 */
package social;

import com.elvevex.cybclerk.bean.social.OperateBean;

import java.util.List;

public interface OperateItemsListener {
    void onOperateItems(List<OperateBean> items);
}
