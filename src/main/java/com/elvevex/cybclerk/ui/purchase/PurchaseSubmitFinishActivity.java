/*
 * Shows the bank transfer details for a purchase awaiting payment: amount, status text, order
 * number, payee, account and bank, each copyable alone or all together. The screen opens either
 * with a parcelled bean, shown at once from initView, or with an id. With an id, updateNoNetView
 * asks the presenter for the details and they arrive in showDetail. Only the bean route keeps the
 * bean in the field, so only then does going back post a purchase-finished event and the back
 * button stay visible.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.purchase.PurchaseSubmitFinishBean;
import com.elvevex.cybclerk.ui.purchase.presenter.PurchaseSubmitFinishPresenter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.elvevex.cybclerk.view.HorizontalTextView;

import org.greenrobot.eventbus.EventBus;

import contract.PurchaseSubmitFinishView;

import event.PurchasePackageFinishEvent;

/**
 * 采购支付信息页面
 */
public class PurchaseSubmitFinishActivity extends
        NBaseActivity<PurchaseSubmitFinishPresenter>
        implements PurchaseSubmitFinishView,
        HorizontalTextView.OnButtonClickListener {

    @BindView(R.id.tv_purchase_status)
    TextView tvPurchaseStatus;
    @BindView(R.id.tv_purchase_explain)
    TextView tvPurchaseExplain;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    //订单号
    @BindView(R.id.htv_copy_order_no)
    HorizontalTextView htvCopyOrderNo;
    //收款账号
    @BindView(R.id.htv_copy_bank_card_no)
    HorizontalTextView htvCopyBankCardNo;
    //收款人
    @BindView(R.id.htv_payee)
    HorizontalTextView htvPayee;
    //汇款银行/收款银行
    @BindView(R.id.htv_bank_deposit)
    HorizontalTextView htvBankDeposit;
    //返回
    @BindView(R.id.btn_back_home)
    Button btnBackHome;
    //复制全部
    @BindView(R.id.btn_all_copy)
    Button btnAllCopy;

    //待支付订单Id
    int purchaseId;
    //待支付详情
    PurchaseSubmitFinishBean bean;

    /**
     * Id route: the bean field stays null, so updateNoNetView loads the details by this id.
     */
    public static void startWithId(Context context, int purchaseId) {
        final Intent intent = new Intent(context, PurchaseSubmitFinishActivity.class);
        intent.putExtra("purchaseId", purchaseId);
        context.startActivity(intent);
    }

    /**
     * Bean route: the details are shown without any request.
     */
    public static void startWithBean(Context context, PurchaseSubmitFinishBean bean) {
        final Intent intent = new Intent(context, PurchaseSubmitFinishActivity.class);
        intent.putExtra("purchaseSubmitFinishBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The bean extra is null when the screen is started with an id. showDetail then returns at
        // once, and loading falls to updateNoNetView.
        initTitleBar();
        setTitleRes(R.string.purchase_finish);

        //获取待支付详情
        bean = getIntent().getParcelableExtra("purchaseSubmitFinishBean");

        //订单号
        htvCopyOrderNo.setOnButtonClickListener(this);
        //收款账号
        htvCopyBankCardNo.setOnButtonClickListener(this);
        //收款人
        htvPayee.setOnButtonClickListener(this);
        //开户银行
        htvBankDeposit.setOnButtonClickListener(this);

        //显示待支付交易单详情
        showDetail(bean);
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        // The load runs only for the id route, and a missing id extra becomes 0.
        if (bean == null) {
            //获取待支付订单Id
            purchaseId = getIntent().getIntExtra("purchaseId", 0);
            //加载待支付订单详情
            presenter.loadPayInfo(purchaseId);
            //隐藏返回按钮
            btnBackHome.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDetail(PurchaseSubmitFinishBean bean) {
        // The parameter shadows the field, so details loaded by id are displayed while the field
        // stays null.
        if (bean == null) return;

        //待支付金额
        tvTotal.setText(Html.fromHtml(bean.getPrice()));
        //提交支付结果状态
        tvPurchaseStatus.setText(bean.getStateStr());
        tvPurchaseExplain.setText(bean.getContentStr());
        //交易单流水号
        htvCopyOrderNo.setText(bean.getPurchaseNo());
        //开户银行
        htvBankDeposit.setText(bean.getPayeeBank());
        //收款人
        htvPayee.setText(bean.getPayeeCompany());
        //收款银行账号
        htvCopyBankCardNo.setText(bean.getPayeeAccount());
    }

    @Override
    public void goBack() {
        // The event is posted only on the bean route; the id route just closes the screen.
        if (bean != null) {
            //发送采购完成事件
            EventBus.getDefault().post(new PurchasePackageFinishEvent());
        }
        finish();
    }

    @Override
    public PurchaseSubmitFinishPresenter createPresenter() {
        return new PurchaseSubmitFinishPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_submit_finish;
    }

    @OnClick({R.id.btn_back_home, R.id.btn_all_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_home://返回
                goBack();
                break;
            case R.id.btn_all_copy://复制全部
                // Copies the four fields joined by newlines in the order order number, payee,
                // account, bank, e.g. "A\nB\nC\nD" for those four texts. It uses each view's
                // current text, which is whatever showDetail last set.
                AppUtils.copyToClipboard(
                        htvCopyOrderNo.getText()
                                + "\n"
                                + htvPayee.getText()
                                + "\n"
                                + htvCopyBankCardNo.getText()
                                + "\n"
                                + htvBankDeposit.getText());
                ToastUtils.show(R.string.copy_success);
                break;
        }
    }

    @Override
    public void onButtonClick(View v) {
        // Each HorizontalTextView reports its own button click here. The view id picks which
        // single field goes to the clipboard, and unknown ids do nothing.
        switch (v.getId()) {
            case R.id.htv_copy_order_no://订单号
                AppUtils.copyToClipboard(htvCopyOrderNo.getText());
                ToastUtils.show(R.string.copy_success);
                break;
            case R.id.htv_payee://收款人
                AppUtils.copyToClipboard(htvPayee.getText());
                ToastUtils.show(R.string.copy_success);
                break;
            case R.id.htv_copy_bank_card_no://收款账号
                AppUtils.copyToClipboard(htvCopyBankCardNo.getText());
                ToastUtils.show(R.string.copy_success);
                break;
            case R.id.htv_bank_deposit://开户银行
                AppUtils.copyToClipboard(htvBankDeposit.getText());
                ToastUtils.show(R.string.copy_success);
                break;
            default:
                break;
        }
    }
}
