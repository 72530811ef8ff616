/*
 * Fetches activation tips for the local card activation-way screen unless the readActivateTips
 * preference says they were read. Tip text that is not empty goes to the view, and a failed fetch
 * is ignored.
 */
package com.elvevex.cybclerk.ui.activate.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.ui.activate.model.ActivateWaySelectModel;
import com.elvevex.cybclerk.utils.SpUtils;

import contract.ActivateWaySelectCallback;
import contract.ActivateWaySelectView;

/**
 * 本地卡激活方式选择
 */
public class ActivateWaySelectPresenter extends BasePresenterImpl<ActivateWaySelectView, ActivateWaySelectModel>
        implements ActivateWaySelectCallback {

    public ActivateWaySelectPresenter(ActivateWaySelectView view) {
        super(view);
    }

    @Override
    public ActivateWaySelectModel createModel() {
        return new ActivateWaySelectModel();
    }

    public void loadActivateTips(){
        // The default Boolean.FALSE makes a missing preference count as unread, so the tips are
        // fetched. The cast expects the stored value to be a Boolean.
        boolean readed = (Boolean) SpUtils.get("readActivateTips", Boolean.FALSE);
        if (!readed) {
            model.getActivateTips(this);
        }
    }

    @Override
    public void onTipsFailed(String s) {
        //Nothing to do
    }

    @Override
    public void showTips(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        view.showTips(msg);
    }
}
