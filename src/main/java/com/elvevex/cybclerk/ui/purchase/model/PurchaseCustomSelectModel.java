/*
 * Loads custom-package data: the card list for a discount, flattened into header, price-range and
 * card entries for a linked grouped view, and the price detail of the picked cards. Both requests
 * go through RequestFactory, and their results are parsed with fastjson and passed to the view.
 * buildGroupedCardList is public and changes the beans it is given in place.
 */
package com.elvevex.cybclerk.ui.purchase.model;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.base.model.BaseModelImpl;
import com.elvevex.cybclerk.bean.purchase.AffirmPurchasePackageBean;
import com.elvevex.cybclerk.bean.purchase.CardPriceRangeBean;
import com.elvevex.cybclerk.bean.purchase.CardSpecificationBean;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;
import com.elvevex.cybclerk.utils.LogUtils;

import app.http3.RequestFactory;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.CustomPackageView;
import contract.CustomSelectView;

import callback.HttpCallback;

public class PurchaseCustomSelectModel extends BaseModelImpl {

    // 获取卡片列表，并处理为分组联动列表
    public void getFreeCardPackageList(int discountId, CustomSelectView view) {
        Map<String, Object> params = new HashMap<>();
        params.put("DiscountId", discountId);
        // This is the same endpoint as PurchaseSelectModel.getCardTypeList, but here DiscountId is
        // sent and the result is flattened before the view sees it.
        Disposable disposable = RequestFactory.create("AppStockPurchase/FreeCardPakage")
                .setParams(params)
                .request(new HttpCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onCardTypesError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        List<CardTypeBean> result = JSON.parseArray(resultBean.getData(), CardTypeBean.class);
                        view.onCardTypesLoaded(buildGroupedCardList(result));
                    }
                });
        disposables.add(disposable);
    }

    // 套餐详情
    public void getCardPackageDetail(Map<Integer, CardSpecificationBean> selectCardMap, int discountId, int count, CustomPackageView view) {
        Map<String, Object> params = new HashMap<>();
        // Only the map's values are sent, as a JSON array in the map's iteration order, so the
        // Integer keys never reach the server. IsFreePackage 1 matches PurchaseAffirmModel's
        // packageId 0 branch.
        params.put("PackageData", JSON.toJSON(selectCardMap.values()));
        params.put("DiscountId", discountId);
        params.put("Count", count);
        params.put("IsFreePackage", 1);

        Disposable disposable = RequestFactory.create("AppStockPurchase/GetCardPackageDetail")
                .setParams(params)
                .request(new HttpCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onPackageError(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        AffirmPurchasePackageBean result = JSON.parseObject(resultBean.getData(), AffirmPurchasePackageBean.class);
                        view.onPackageLoaded(result);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Flattens group, then price range, then card into display order, so groups A (one range, two
     * cards) and B (one range, one card) give A, range, card, card, B, range, card. Ranges are
     * wrapped with view type 1002 and cards with 1001. The list and every nested getList() must be
     * non-null.
     */
    public List<CardTypeBean> buildGroupedCardList(List<CardTypeBean> list) {
        List<CardTypeBean> result = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // 加入 header
            CardTypeBean headerInfo = list.get(i);
            // The input bean itself is changed and added, so the caller's list also sees isHeader
            // and header set.
            headerInfo.setIsHeader(true);
            headerInfo.setHeader(list.get(i).getName());
            headerInfo.setHeaderIcon(list.get(i).getCardImageUrl());
            String header = headerInfo.getHeader();
            LogUtils.log("CardTypeBean", headerInfo.getHeader());
            result.add(headerInfo);

            List<CardPriceRangeBean> cardPriceRangeList = headerInfo.getList();

            for (int j = 0; j < cardPriceRangeList.size(); j++) {
                // 加入 header info - data
                CardSpecificationBean parentInfo = new CardSpecificationBean();
                parentInfo.setLimits(cardPriceRangeList.get(j).getName());
                parentInfo.setCarCoverUrl(cardPriceRangeList.get(j).getCarCoverUrl());
                parentInfo.setGroup(header);
                CardTypeBean parent = new CardTypeBean();
                parent.setInfo(parentInfo);
                parent.setViewType(1002);
                LogUtils.log("CardTypeBean", parent.getViewType() + parentInfo.getLimits());
                result.add(parent);

                List<CardSpecificationBean> cardSpecificationList = cardPriceRangeList.get(j).getList();

                for (int k = 0; k < cardSpecificationList.size(); k++) {
                    // 加入 data
                    CardSpecificationBean cardSpecification = cardSpecificationList.get(k);
                    cardSpecification.setGroup(header);
                    // parentIndex is the group's index in the input list, not its position in the
                    // result; in the example, B's card gets 1 while B's header sits at 4.
                    cardSpecification.setParentIndex(i);
                    CardTypeBean itemInfo = new CardTypeBean();
                    itemInfo.setInfo(cardSpecification);
                    itemInfo.setViewType(1001);
                    LogUtils.log("CardTypeBean", itemInfo.getViewType() + cardSpecification.getLimits());
                    result.add(itemInfo);
                }
            }
        }
        return result;
    }

}
