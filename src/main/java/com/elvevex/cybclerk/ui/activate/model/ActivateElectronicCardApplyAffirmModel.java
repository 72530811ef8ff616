/*
 * Loads the card activation condition configuration from AppSysuser/CardActivateConditionCfg. The
 * parsed CardActivateConditionConfigBean goes to a ConditionConfigCallback, or the error message
 * does if the request fails.
 */
package com.elvevex.cybclerk.ui.activate.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.activate.CardActivateConditionConfigBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.ConditionConfigCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;

public class ActivateElectronicCardApplyAffirmModel extends BaseModelImpl {

    /**
     * The cardId argument is sent under the parameter name cardType.
     */
    public void getCardActivateConditionConfig(int cardId, ConditionConfigCallback cb) {

        final Map<String, Object> mRequestParams = new HashMap<>();
        mRequestParams.put("cardType", cardId);
        Disposable disposable = RequestFactory.create("AppSysuser/CardActivateConditionCfg")
                .params(mRequestParams)
                .execute(new HttpCallback() {

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        cb.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // A null or empty data string parses to null, which is passed to
                        // onConditionLoaded unchecked.
                        CardActivateConditionConfigBean cardActivateConditionConfigBean = JSON.parseObject(resultBean.getData(), CardActivateConditionConfigBean.class);
                        cb.onConditionLoaded(cardActivateConditionConfigBean);
                    }
                });
        disposables.add(disposable);
    }
}
