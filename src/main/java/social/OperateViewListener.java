/*
 * Extends BaseView to receive a list of OperateBean operation items.
 */
package social;

import com.elvevex.cybclerk.bean.social.OperateBean;

import java.util.List;

import base.BaseView;

public interface OperateViewListener extends BaseView {
    void onOperateData(List<OperateBean> items);
}
