/*
 * Checks nickname and duty edits before handing them to EditDataModel, and serves as the callback
 * for both results. Empty input stops here with a resource toast, and a server failure shows the
 * server's message. Both successes go to the same view.onEditSuccess, so the view is not told
 * which field was saved.
 */
package com.elvevex.cybclerk.ui.setting.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.ui.setting.model.EditDataModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.DutiesCallback;
import contract.EditDataView;
import contract.NickCallback;

public class EditDataPresenter extends BasePresenterImpl<EditDataView, EditDataModel> implements
        NickCallback, DutiesCallback {

    public EditDataPresenter(EditDataView view) {
        super(view);
    }

    @Override
    public EditDataModel createModel() {
        return new EditDataModel();
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, but a string of spaces passes and is
     * sent unchanged.
     */
    public void submitDuties(String text) {
        if (TextUtils.isEmpty(text)){
            ToastUtils.showToast(R.string.edit_duties_empty);
            return;
        }
        model.updateDuties(text,this);
    }

    @Override
    public void onDutiesError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onDutiesUpdated() {
        view.onEditSuccess();
    }

    public void submitNick(String nick) {
        if (TextUtils.isEmpty(nick)) {
            ToastUtils.showToast(R.string.edit_nick_empty);
            return;
        }
        model.updateNick(nick, this);
    }

    @Override
    public void onNickUpdated() {
        view.onEditSuccess();
    }

    @Override
    public void onNickError(String msg) {
        ToastUtils.showToast(msg);
    }
}
