/*
 * Lists the payment options for an electronic card. The recycler-view base class loads them from
 * AppSysUser/ECardPayTypeCfg, and PaymentWayAdapter shows them under a header that describes the
 * card. Choosing SelfCollection opens the apply-confirm screen for the card. Choosing
 * ElveVexCollection asks ElectronicCardPaymentPresenter to load a payment for the card's product
 * id. That presenter is created in createPresenter next to the base presenter, and it reports
 * through ElectronicCardPaymentView, whose onCardClick opens the card detail screen.
 */
package com.elvevex.cybclerk.ui.activate;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.bean.activate.PaymentWayBean;
import com.elvevex.cybclerk.ui.activate.adapter.PaymentWayAdapter;
import com.elvevex.cybclerk.ui.activate.presenter.ElectronicCardPaymentPresenter;

import contract.ElectronicCardPaymentView;

import java.util.Map;

public class ElectronicCardPaymentActivity extends BaseRecycleViewActivity<PaymentWayBean>
        implements ElectronicCardPaymentView {

    /**
     * These header views are found in getHeaderView, not bound by annotation, so they stay null
     * until the header has been inflated.
     */
    ImageView cardStyleImage;
    TextView cardNameText;
    TextView cardIntroText;
    TextView cardValueText;

    /**
     * Kept apart from the presenter that createPresenter returns; it serves only the payment
     * request and its callbacks.
     */
    ElectronicCardPaymentPresenter presenter8;

    CardBean card;

    public static void launch(Context context, CardBean card) {
        Intent intent = new Intent(context, ElectronicCardPaymentActivity.class);
        intent.putExtra("cardBean", card);
        context.startActivity(intent);
    }

    /**
     * 显示卡
     */
    public void showCard(CardBean bean) {
        // The header views come from getHeaderView, so the header must be inflated before the card
        // is shown.
        if (bean == null) return;

        helper.loadImage(bean.getCardImageUrlMin(), cardStyleImage, 0);

        // Only the full product name is used here, with no fallback to the short name.
        this.cardNameText.setText(bean.getProductName());
        this.cardIntroText.setText(bean.getDescription());
        cardValueText.setText(SysApplication.getInstance().getString(R.string.card_value, bean.getProductPrice()));
    }

    @Override
    protected void initData() {
        super.initData();
        card = getIntent().getParcelableExtra("cardBean");
        //显示电子卡信息
        showCard(card);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.select_payment_method);

        // Load-more is turned off, so the list never asks for further pages.
        setLoadMoreEnabled(false);
    }

    @Override
    protected View getHeaderView() {
        // Inflated with rvList as parent but not attached, so the recycler's layout params apply
        // and the base class decides where the header goes.
        headerView = getLayoutInflater().inflate(R.layout.card_list_item_layout, rvList, false);

        cardStyleImage = headerView.findViewById(R.id.iv_card_style);
        cardNameText = headerView.findViewById(R.id.tv_card_name);
        cardValueText = headerView.findViewById(R.id.tv_card_money);
        cardIntroText = headerView.findViewById(R.id.tv_card_intro);

        return headerView;
    }

    /**
     * 2004 is not one of the from values the detail screen's goBack handles specially, so back
     * there gets only the base behaviour.
     */
    @Override
    public void onCardClick(CardBean card) {
        //跳转卡详情
        ElectronicCardDetailActivity.launch(this, card, 2004);
    }


    @Override
    protected BaseRecycleViewAdapter createAdapter() {
        return new PaymentWayAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The item is taken from the adapter and cast; a null item stops the handling.
        PaymentWayBean item = (PaymentWayBean) adapter.getItem(position);

        if (item == null) return;

        // Items are matched by code, and any code other than these two does nothing.
        if ("SelfCollection".equals(item.getCode())) {//自收
            ActivateElectronicCardApplyAffirmActivity.launch(this, card);
        } else if ("ElveVexCollection".equals(item.getCode())) {//车娃娃收
            // Sends the product id of the card received in the intent.
            presenter8.loadPayment(card.getProductId());
        }
    }

    @Override
    protected String getRequestUrl() {
        return "AppSysUser/ECardPayTypeCfg";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // The payment-way list is requested without parameters.
        return null;
    }

    @Override
    protected Class<PaymentWayBean> getDataClass() {
        return PaymentWayBean.class;
    }

    @Override
    protected int getItemSpacing() {
        // Spacing value the base class places between list rows.
        return 1;
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        // The payment presenter is created first, then the base implementation's presenter is
        // returned for the list.
        presenter8 = new ElectronicCardPaymentPresenter(this);
        return super.createPresenter();
    }

}
