/*
 * Loads the card application home data and then derives a display color for each card face.
 * loadApplyCardHome picks one of two endpoints by applyType and parses either reply into
 * ApplyCardHomeBean. loadCardColors downloads each card's small image with Glide and wraps each in
 * a CardImageTarget that shares one color map. PaletteListener then reports the whole inventory
 * and the map once every card has a color.
 */
package com.elvevex.cybclerk.ui.admin.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.bean.enquiry.ApplyCardHomeBean;
import com.elvevex.cybclerk.bean.enquiry.CardInventoryBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import app.http3.RequestFactory;

import contract.ApplyCardHomeCallback;
import contract.CardPaletteCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.HttpCallback;

/**
 * 申领卡片
 */

public class ApplyCardHomeModel extends BaseModelImpl {
    //加载申领卡片首页数据
    public void loadApplyCardHome(int regionId, int applyType, ApplyCardHomeCallback callback) {
        //请求路径
        String requestPath;
        // Only applyType 1102 selects AppCardReceive/ProductStock; any other value, such as 0,
        // falls through to AppCardReceive/Index, while the request body is the same for both.
        if (1102 == applyType) {
            requestPath = "AppCardReceive/ProductStock";
        } else {
            requestPath = "AppCardReceive/Index";
        }

        //request params
        JSONObject requestParams = new JSONObject();
        requestParams.put("RegionId", regionId);

        Disposable disposable = RequestFactory.create(requestPath)
                .setParams(requestParams)
                .execute(new HttpCallback() {
                    @Override
                    public void onFailure(int resp_code, String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean result) {
                        //加载数据成功的回调
                        ApplyCardHomeBean applyCardHomeBean =
                                JSON.parseObject(result.getData(), ApplyCardHomeBean.class);
                        callback.onHomeLoaded(applyCardHomeBean);
                    }
                });
        disposables.add(disposable);
    }


    /**
     * 根据库存加载卡面颜色
     *
     * @param inventoryBeans list cards inventory
     * @param callback       retrieve callback
     */
    public void loadCardColors(List<CardInventoryBean> inventoryBeans, CardPaletteCallback callback) {
        // A null or empty list ends with a warning, and onInventoryLoaded is not called.
        if (inventoryBeans == null || inventoryBeans.isEmpty()) {
            callback.onWarning("数据为空");
            return;
        }

        //取第一项的卡面列表
        List<CardBean> cardDetails = inventoryBeans.get(0).getCardDetails();
        //存放颜色的集合
        final Map<Integer, Integer> colorMap = new HashMap<>();

        // One asynchronous image load starts per card; with an empty card list none starts, so no
        // callback of any kind follows.
        for (CardBean bean : cardDetails) {
            final CardBean cardBean = bean;

            Glide.with(SysApplication.getInstance())
                    .asBitmap()
                    .load(cardBean.getCardImageUrlMin())
                    .into(new CardImageTarget(this, colorMap, cardBean, cardDetails, callback, inventoryBeans));
        }

    }
}
