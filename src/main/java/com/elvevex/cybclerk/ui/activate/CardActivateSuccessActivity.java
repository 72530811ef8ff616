/*
 * Shows the confirmation screen after a card is activated and offers three next steps: back to the
 * main screen, activate another card, or apply for an invoice in a web page. start packs the
 * CardBean as a Parcelable under "cardBean". initData reads it back with the same key, keeps it in
 * cardBean and draws it through showCard. The invoice click later needs that same field to build
 * its URL.
 */
package com.elvevex.cybclerk.ui.activate;
import imageloader.ImageLoader2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.ui.main.MainActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;

/**
 * 激活成功
 */
public class CardActivateSuccessActivity extends NBaseActivity {
    @BindView(R.id.tv_card_num_tip)
    TextView tvCardNumTip;
    @BindView(R.id.iv_card_style)
    ImageView ivCardStyle;
    @BindView(R.id.tv_card_money)
    TextView tvCardMoney;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_invoice)
    Button btnInvoice;
    @BindView(R.id.btn_back_home)
    Button btnBackHome;

    /**
     * Null when the launching intent had no extras; the invoice click then does nothing.
     */
    CardBean cardBean;

    @Override
    public int getLayoutId() {
        return R.layout.ck_activity_card_activate_success;
    }

    public static void start(Context mContext, CardBean cardBean) {
        Intent intent = new Intent(mContext, CardActivateSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("cardBean", cardBean);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras the card views keep their layout defaults and cardBean stays null.
        if (bundle != null) {
            cardBean = bundle.getParcelable("cardBean");
            showCard(cardBean);
        }
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.activate_success);
    }

    /**
     * 显示卡券信息
     *
     * @param cardBean cardBean
     */
    public void showCard(CardBean cardBean) {
        if (cardBean == null) {
            return;
        }
        tvCardNumTip.setText(getString(R.string.activated_num, cardBean.getActivatedCardTime()));
        //显示卡模
        ImageLoader2.loadImage(cardBean.getCardImageUrlMin(), ivCardStyle, 0);
        // Name and price are formatted into one string; the price goes through String.valueOf, so
        // it appears exactly as Java prints the number.
        tvCardMoney.setText(getString(R.string.card_name_money, cardBean.getProductName(), String.valueOf(cardBean.getProductPrice())));
        tvCardNumber.setText(cardBean.getCardNo());

        // GONE rather than INVISIBLE, so a card that allows no invoice leaves no gap where the
        // button was.
        if (cardBean.isAllowInvoice()) {
            btnInvoice.setVisibility(View.VISIBLE);
        } else {
            btnInvoice.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_continue, R.id.btn_invoice, R.id.btn_back_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_home:
                MainActivity.startNewMain(this);
                break;
            case R.id.btn_continue:
                ActivateWaySelectActivity.start(this);
                break;
            case R.id.btn_invoice:
                if (cardBean == null) {
                    return;
                }
                String applyInvoiceUrl = AppGlobalSettingBean.getContext().getApplyInvoiceUrl();
                // The card id is appended as a query: a base URL ending in /apply and an id of 7
                // give /apply?id=7.
                WebViewActivity.startWithUrl(this, applyInvoiceUrl + "?id=" + cardBean.getId());
                break;
        }
    }
}
