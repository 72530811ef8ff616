/*
 * Lists the products returned by the products endpoint as electronic cards and starts an
 * application for the one the user taps. A child click remembers that card and asks the presenter
 * for payment ways; the presenter answers through navigateAfterApply, which opens the payment page
 * when payment is needed and the apply confirmation page otherwise, both with the remembered card.
 * Load-more is off and getRequestParams sends no parameters.
 */
package com.elvevex.cybclerk.ui.activate;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.ui.activate.adapter.ApplyElectronicCardAdapter;
import com.elvevex.cybclerk.ui.activate.presenter.ApplyElectronicCardPresenter;

import contract.ApplyElectronicCardView;

import java.util.Map;

public class ApplyElectronicCardActivity extends BaseRecycleViewActivity<CardBean>
        implements ApplyElectronicCardView {
    /**
     * Shared between the click and navigateAfterApply; the latest child click wins.
     */
    CardBean selectedCard;
    ApplyElectronicCardPresenter cardPresenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ApplyElectronicCardActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();
        //标题
        initTitleBar();
        setTitleRes(R.string.apply_ecard);
        setLoadMoreEnabled(false);
    }

    @Override
    protected BaseRecycleViewAdapter<CardBean> createAdapter() {
        return new ApplyElectronicCardAdapter();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        selectedCard = (CardBean) adapter.getItem(position);
        // A null item ends here, so no payment lookup runs for it.
        if (null == selectedCard) return;
        cardPresenter.loadPaymentWays();
    }

    @Override
    public void navigateAfterApply(boolean needPay) {
        //需要支付，跳转支付页面
        if (needPay) {
            // Both branches pass selectedCard, so they rely on the click having stored a non-null
            // card first.
            ElectronicCardPaymentActivity.launch(this, selectedCard);
        } else {
            //不需要支付，跳转申请页
            ActivateElectronicCardApplyAffirmActivity.launch(this, selectedCard);
        }
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected Class<CardBean> getDataClass() {
        return CardBean.class;
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        cardPresenter = new ApplyElectronicCardPresenter(this);
        return super.createPresenter();
    }

    @Override
    protected String getRequestUrl() {
        return "AppProduct/GetProducts";
    }
}
