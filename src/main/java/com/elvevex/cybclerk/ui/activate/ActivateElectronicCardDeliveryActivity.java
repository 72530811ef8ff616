/*
 * Lets the clerk choose how an electronic card is delivered (EMS number, email or WeChat) and
 * submits that choice through the presenter. The launch path sets the mode. startFromCard (from
 * 1002) fills the screen from a CardBean and customer details, then needs a ticked confirm-paid
 * box and an affirmed dialog before submitDelivery. startFromRecord (from 1001) fills it from an
 * activation record and submits the address for that record's code directly. The presenter answers
 * through openCardDetail and showDeliveryOptions, and a CloseEvent2 on the event bus closes the
 * screen.
 */
package com.elvevex.cybclerk.ui.activate;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;
import com.elvevex.cybclerk.bean.activate.CardActivateConditionConfigBean;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.ui.activate.presenter.ActivateElectronicCardDeliveryPresenter;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.elvevex.cybclerk.view.TextAlertDialog;

import contract.ElectronicCardDeliveryView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.CloseEvent2;
import event.CustomerInfoSuccessEvent;

public class ActivateElectronicCardDeliveryActivity extends NBaseActivity<ActivateElectronicCardDeliveryPresenter> implements ElectronicCardDeliveryView {

    @BindView(R.id.iv_card_style)
    ImageView ivCardStyle;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_money)
    TextView tvCardMoney;
    @BindView(R.id.tv_card_intro)
    TextView tvCardIntro;
    @BindView(R.id.cb_weichat_delivery)
    CheckBox cbWeichatDelivery;
    @BindView(R.id.tv_weichat_delivery_title)
    TextView tvWeichatDeliveryTitle;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_ems)
    EditText etEms;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.ll_ems)
    LinearLayout llEms;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.rl_weichat_delivery)
    RelativeLayout rlWeichatDelivery;
    @BindView(R.id.cb_affirm_paid)
    CheckBox cbAffirmPaid;

    /**
     * @param from 0：默认, 1001：激活记录, 1002：卡片信息
     */
    public static void startFromRecord(Context context, ActivateRecordBean activateRecordBean, int from) {
        // Only from and the record are put in, so the customer fields stay null in this mode.
        Intent intent = new Intent(context, ActivateElectronicCardDeliveryActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("activateRecordBean", activateRecordBean);
        context.startActivity(intent);
    }

    /**
     * @param customerName        客户姓名
     * @param customerMobile      手机号
     * @param payCertificateUrl   付款凭证
     * @param from                0：默认, 1001：激活记录, 1002：卡片信息
     */
    public static void startFromCard(Context context, CardBean cardBean, String customerName, String customerMobile, String payCertificateUrl, int from) {
        // The three customer strings are passed through untouched and are sent only by
        // submitDelivery, which runs only when from is 1002.
        Intent intent = new Intent(context, ActivateElectronicCardDeliveryActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("cardBean", cardBean);
        intent.putExtra("customerName", customerName);
        intent.putExtra("customerMobile", customerMobile);
        intent.putExtra("payCertificateUrl", payCertificateUrl);
        context.startActivity(intent);
    }

    /**
     * Built once in initView and reused for every card-mode submit; its listener is replaced on
     * each click.
     */
    TextAlertDialog alertDialog;
    /**
     * Launch mode read from the intent: 1002 is card mode and 1001 is record mode. Any other
     * value, the default being 0, fills nothing and makes submit do nothing.
     */
    int from;
    CardBean cardBean;
    String customerName, customerMobile, payCertificateUrl;
    ActivateRecordBean recordBean;
    /**
     * Set only by fillCard, so it stays null in record mode, which never sends it.
     */
    String productId;

    @Override
    public void openCardDetail(CardBean cardBean) {
        // Passes on the same from value this screen was launched with.
        ElectronicCardDetailActivity.launch(this, cardBean, from);
    }

    @Override
    protected void initData() {
        super.initData();
        from = getIntent().getIntExtra("from", 0);
        // The extra keys read here must match those written by startFromCard and startFromRecord.
        // A mismatch leaves the beans null, and the fill methods then return early.
        if (1002 == from) {
            cardBean = getIntent().getParcelableExtra("cardBean");
            customerName = getIntent().getStringExtra("customerName");
            customerMobile = getIntent().getStringExtra("customerMobile");
            payCertificateUrl = getIntent().getStringExtra("payCertificateUrl");
            fillCard(cardBean);
        } else if (1001 == from) {
            recordBean = getIntent().getParcelableExtra("activateRecordBean");
            fillRecord(recordBean);
        }
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        // Asks the presenter for delivery options with the argument 2; the answer arrives in
        // showDeliveryOptions.
        presenter.loadDeliveryInfo(2);
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.title_electronic_card_delivery);
        alertDialog = new TextAlertDialog(this);
        alertDialog.setTitleTextAndSize(getString(R.string.delivery_confirm_title), 18f);
    }

    @Override
    public void showDeliveryOptions(CardActivateConditionConfigBean bean) {
        // Only the value 1 shows a channel; 0 or any other value hides it. The EMS row is left as
        // it is.
        if (bean.getAllowEmailHand() == 1) {
            llEmail.setVisibility(View.VISIBLE);
        } else {
            llEmail.setVisibility(View.GONE);
        }
        if (bean.getAllowWxHand() == 1) {
            rlWeichatDelivery.setVisibility(View.VISIBLE);
        } else {
            rlWeichatDelivery.setVisibility(View.GONE);
        }
    }

    public void fillRecord(ActivateRecordBean cardBean) {
        if (null == cardBean) return;
        // Record mode has no payment step, so the confirm-paid box is hidden and submit never
        // checks it.
        cbAffirmPaid.setVisibility(View.GONE);
        //卡片形象图
        helper.load(cardBean.getCardImageUrlMin(), ivCardStyle, 0);
        //卡片名称
        tvCardName.setText(cardBean.getCardName());
        //卡片价格
        String price = TextUtils.isEmpty(cardBean.getPrice()) ? "0" : cardBean.getPrice();
        // A null or empty price shows as 0. Any other value shows as the record gives it: "199"
        // as 199 and "19.9" as 19.9.
        tvCardMoney.setText(getString(R.string.card_price, price));
        // An address already stored on the record is shown and locked by making the field
        // unfocusable; an empty one leaves the field editable.
        if (!TextUtils.isEmpty(cardBean.getHandEmail())) {
            etEmail.setFocusable(false);
            etEmail.setText(cardBean.getHandEmail());
        } else {
            etEmail.setFocusable(true);
        }
        if (!TextUtils.isEmpty(cardBean.getHandMobile())) {
            etEms.setFocusable(false);
            etEms.setText(cardBean.getHandMobile());
        } else {
            etEms.setFocusable(true);
        }
    }

    public void fillCard(CardBean cardBean) {
        if (null == cardBean) return;
        // Card mode shows the confirm-paid box, and onViewClicked refuses to submit until it is
        // ticked.
        cbAffirmPaid.setVisibility(View.VISIBLE);
        // Stored for submitDelivery, which sends it with the customer fields once the dialog is
        // affirmed.
        productId = cardBean.getProductId();
        //卡片形象图
        helper.load(cardBean.getCardImageUrlMin(), ivCardStyle, 0);
        //卡片名称
        tvCardName.setText(cardBean.getProductName());
        //卡片描述
        tvCardIntro.setText(cardBean.getDescription());
        //卡片价格
        tvCardMoney.setText(getString(R.string.card_price, cardBean.getProductPrice()));
    }

    @Override
    public ActivateElectronicCardDeliveryPresenter createPresenter() {
        return new ActivateElectronicCardDeliveryPresenter(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseEvent2 event) {
        // Posts CustomerInfoSuccessEvent before finishing, so that event's subscribers are told as
        // this screen closes.
        EventBus.getDefault().post(new CustomerInfoSuccessEvent());
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            // Both inputs are trimmed, so a field holding only spaces counts as empty in the
            // checks below.
            String ems = etEms.getText().toString().trim();
            String email = etEmail.getText().toString().trim();
            //微信寄送
            int weichatSend = cbWeichatDelivery.isChecked() ? 1 : 0;
            // Checks run in order: the paid box first, then at least one channel. An unticked box
            // is therefore reported even when no channel was chosen.
            if (1002 == from) {
                if (!cbAffirmPaid.isChecked()) {
                    ToastUtils.show(R.string.delivery_confirm_paid);
                    return;
                }
                // WeChat alone is enough: empty EMS and email fields with the WeChat box ticked
                // still pass.
                if (TextUtils.isEmpty(ems) && TextUtils.isEmpty(email) && weichatSend == 0) {
                    ToastUtils.show(R.string.delivery_channel_empty);
                    return;
                }
                String emsStr = "", emailStr = "";
                if (!TextUtils.isEmpty(ems)) {
                    emsStr = getString(R.string.delivery_ems_text, ems);
                }
                if (!TextUtils.isEmpty(email)) {
                    emailStr = getString(R.string.delivery_email_text, email);
                }
                // Joins the lines with an HTML break only when both exist. EMS and email give
                // ems-text<br>email-text, EMS alone gives ems-text, and email alone gives
                // email-text, since appending an empty string changes nothing.
                if (!TextUtils.isEmpty(emsStr) && !TextUtils.isEmpty(emailStr)) {
                    emsStr = emsStr + "<br>" + emailStr;
                } else {
                    emsStr += emailStr;
                }
                Spanned span = Html.fromHtml(getString(R.string.delivery_confirm_text, emsStr));
                alertDialog.setMessageTextWithSize(span, 15f);
                alertDialog.setOnTextAlertDialogListener(new TextAlertDialog.OnTextAlertDialogListener() {
                    @Override
                    public void onAffirm() {
                        // Sends the ems, email and weichatSend values captured at this click, so
                        // editing the fields while the dialog is open does not change what is
                        // sent.
                        presenter.submitDelivery(productId, customerName, customerMobile, payCertificateUrl, ems, email, weichatSend);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                alertDialog.show();
            } else if (1001 == from) {
                // Record mode submits with no dialog and no channel check, so all three channels
                // may be empty.
                if (null == recordBean) return;
                // The record's code identifies what to deliver; productId and the customer fields
                // play no part here.
                presenter.submitDeliveryAddress(recordBean.getCode(), ems, email, weichatSend);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activate_electronic_card_delivery;
    }

}
