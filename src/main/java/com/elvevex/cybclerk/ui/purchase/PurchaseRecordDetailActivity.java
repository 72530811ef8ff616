/*
 * Shows one stock purchase order: a header with a state tag, the order number and title/content
 * rows, a list of card-type rows, and a footer of totals. The screen opens with a record id, and
 * the presenter loads the detail by that id from updateNoNetView. The result arrives in
 * showDetail, which fills the header and footer views and hands the card rows to the inherited
 * list. The header and footer must be inflated before showDetail runs, because it writes into
 * their views. Confirming the cancel dialog asks the presenter to revoke the same record.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.purchase.AffirmPurchasePackageBean;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import com.elvevex.cybclerk.bean.purchase.PurchaseRecordBean;
import com.elvevex.cybclerk.bean.purchase.TitleContentBean;
import com.elvevex.cybclerk.ui.purchase.adapter.StockCardTypeAdapter;
import com.elvevex.cybclerk.ui.purchase.adapter.TitleContentAdapter;
import com.elvevex.cybclerk.ui.purchase.presenter.PurchaseRecordDetailPresenter;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.elvevex.cybclerk.view.TextAlertDialog;
import com.coorchice.library.SuperTextView;

import java.util.List;
import java.util.Map;

import contract.PurchaseRecordDetailView2;

public class PurchaseRecordDetailActivity
        extends BaseRecycleViewActivity<CardTypeBean>
        implements PurchaseRecordDetailView2, TextAlertDialog.OnTextAlertDialogListener {

    //状态标签
    SuperTextView stvState;
    //采购单号
    TextView tvPurchaseNo;
    //子标题内容条目列表
    RecyclerView rvChildList;
    //子标题内容条目适配器
    TitleContentAdapter titleContentAdapter;
    //套餐名称
    TextView tvPackageName;

    //总金额
    HorizontalTextView htvTotalPrice;
    //优惠金额
    TextView tvDiscountPrice;
    //优惠
    SuperTextView stvDiscount;
    //数量
    HorizontalTextView htvCount;
    //实付金额
    HorizontalTextView htvPayPrice;

    //提示框
    TextAlertDialog alertDialog;

    //取消订单
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    //支付详情
    @BindView(R.id.btn_pay_info)
    Button btnPayInfo;
    //底部操作按钮布局
    @BindView(R.id.rl_operate_lay)
    RelativeLayout rlOperateLay;

    /**
     * Presenter for this screen's own calls (loading the detail and revoking the record). It is
     * kept apart from the list presenter that createPresenter returns.
     */
    PurchaseRecordDetailPresenter presenter;
    //采购订单记录Id
    int recordId;

    /**
     * Opens the screen for one record. The id travels under the "recordId" extra, which initView
     * reads back.
     */
    public static void start(Context context, int recordId) {
        Intent intent = new Intent(context, PurchaseRecordDetailActivity.class);
        intent.putExtra("recordId", recordId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.purchase_records_detail);

        // A missing extra yields 0, and that 0 is then used as the id for both loading and
        // revoking.
        recordId = getIntent().getIntExtra("recordId", 0);

        //创建弹框-取消订单
        alertDialog = new TextAlertDialog(this);
        // The dialog is built once here and reused on every cancel tap. Its listener is this
        // activity, so onAffirm and onCancel receive the user's answer.
        alertDialog.setTitleTextAndSize(
                getString(R.string.purchase_hint_cancel_order),
                18.0F);
        alertDialog.setOnTextAlertDialogListener(this);
    }

    @Override
    protected View getFooterView() {
        //创建列表尾部统计视图
        footerView = getLayoutInflater().inflate(R.layout.layout_purchase_total,
                rvList, false);
        // Footer views are only found here, so the total, discount, count and pay fields stay null
        // until this method has run.
        htvTotalPrice = footerView.findViewById(R.id.htv_total_price);
        tvDiscountPrice = footerView.findViewById(R.id.tv_discount_price);
        stvDiscount = footerView.findViewById(R.id.stv_discount);
        htvCount = footerView.findViewById(R.id.htv_count);
        htvPayPrice = footerView.findViewById(R.id.htv_pay_price);
        return footerView;
    }

    @Override
    protected View getHeaderView() {
        //创建列表头部视图
        headerView = getLayoutInflater().inflate(
                R.layout.layout_purchase_record_detail,
                rvList, false);

        // These views live in the separately inflated header, so they are looked up here rather
        // than bound with the buttons.
        stvState = headerView.findViewById(R.id.stv_state);
        tvPurchaseNo = headerView.findViewById(R.id.tv_purchase_no);
        rvChildList = headerView.findViewById(R.id.rv_child_list);
        tvPackageName = headerView.findViewById(R.id.tv_package_name);

        //设置订单基本信息子列表
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        // The nested title/content list gets its own vertical layout manager and adapter;
        // showDetail later fills it from the bean's sort list.
        rvChildList.setLayoutManager(manager);
        titleContentAdapter = new TitleContentAdapter();
        rvChildList.setAdapter(titleContentAdapter);

        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter createAdapter() {
        // Main list rows are card-type entries drawn by this adapter, and showDetail supplies them
        // through onDataLoaded.
        return new StockCardTypeAdapter();
    }

    @Override
    public void showDetail(PurchaseRecordBean bean) {
        //设置支付状态
        stvState.setText(bean.getStateStr());
        //设置状态标签颜色，将默认绿色替换为主题颜色
        TypedValue value = new TypedValue();
        getTheme().resolveAttribute(
                R.attr.colorAccent,
                value,
                true);
        // Masking keeps the low 24 bits and drops alpha, and %06X pads to six upper-case hex
        // digits, so accent data 0xFF3F51B5 becomes "#3F51B5".
        String hexColor = String.format("#%06X", (0xFFFFFF & value.data));
        // An empty server colour falls back to "#E33B3B". Otherwise each "#46B749" in it is
        // swapped for the theme accent, so "#46B749" turns into e.g. "#3F51B5" while any other
        // colour passes through unchanged. Color.parseColor throws on a string it cannot parse.
        String stateColor = TextUtils.isEmpty(bean.getStateColor())
                ? "#E33B3B"
                : bean.getStateColor().replace("#46B749", hexColor);
        stvState.F(Color.parseColor(stateColor));
        // The tag is hidden whenever the state text is empty, even though its colour was set
        // above.
        stvState.setVisibility(
                TextUtils.isEmpty(bean.getStateStr())
                        ? View.GONE : View.VISIBLE);
        //设置采购单号
        tvPurchaseNo.setText(getString(
                R.string.purchase_list_no_,
                bean.getPurchaseNo()));

        //设置基本信息子列表
        final List<TitleContentBean> sortList = bean.getSortList();
        // A null or empty sort list leaves the previous rows in the child adapter untouched.
        if (sortList != null && !sortList.isEmpty()) {
            titleContentAdapter.setNewData(sortList);
        }

        //设置卡种统计列表
        final AffirmPurchasePackageBean dataList = bean.getDataList();
        // Without package data the method stops here, so the package name, totals, operate bar and
        // card rows keep whatever they showed before.
        if (dataList == null) {
            return;
        }

        //设置套餐名称
        tvPackageName.setText(dataList.getPackageName());

        //设置底部统计视图
        //总金额
        htvTotalPrice.setText(Html.fromHtml(dataList.getTotalPriceStr()));
        //优惠金额
        tvDiscountPrice.setText(Html.fromHtml(dataList.getDiscountPriceStr()));
        //实际支付金额
        htvPayPrice.setText(Html.fromHtml(dataList.getPayPriceStr()));

        stvDiscount.setText(dataList.getDiscountStr());
        htvCount.setText(String.valueOf(dataList.getCount()));
        // The discount tag uses the same "#E33B3B" fallback, but the next step hides the tag
        // whenever the colour is empty, so the fallback is never seen.
        stvDiscount.F(Color.parseColor(
                TextUtils.isEmpty(dataList.getDiscountColor())
                        ? "#E33B3B" : dataList.getDiscountColor()));
        stvDiscount.setVisibility(
                TextUtils.isEmpty(dataList.getDiscountColor())
                        ? View.GONE : View.VISIBLE);
        // Only an isFreePackage value of exactly 1 hides the count; any other value shows it.
        htvCount.setVisibility(
                bean.getIsFreePackage() == 1 ? View.GONE : View.VISIBLE);

        // The cancel and payment-info buttons appear only for state 1, and every other state hides
        // the whole bar.
        if (bean.getState() == 1) {
            //显示底部操作按钮
            rlOperateLay.setVisibility(View.VISIBLE);
        } else {
            rlOperateLay.setVisibility(View.GONE);
        }

        //填充采购列表
        final List<CardTypeBean> dataListChild = dataList.getChildData();
        // Card rows go to the inherited list loader; a null child list leaves the list as it was.
        if (dataListChild != null) {
            onDataLoaded(true, dataListChild, false);
        }
    }

    @Override
    public void onAffirm() {
        // Runs when the cancel dialog is confirmed, and revokes the same record id this screen was
        // opened with.
        presenter.revokeRecord(recordId);
    }

    @Override
    public void onCancel() {

    }

    @Override
    protected void updateNoNetView() {
        // Serves as this screen's load entry: it fetches the detail by id, and the result comes
        // back in showDetail.
        presenter.loadRecordDetail(recordId);
    }

    @Override
    protected String getRequestUrl() {
        // No URL or parameters are given to the base list loading; the rows come only from
        // showDetail.
        return null;
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected Class getDataClass() {
        // Row type for the inherited list, matching the CardTypeBean rows passed to onDataLoaded.
        return CardTypeBean.class;
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        // The detail presenter is stored first and the base presenter is then returned, so both
        // exist side by side.
        presenter = new PurchaseRecordDetailPresenter(this);
        return super.createPresenter();
    }

    @Override
    public void closePage() {
        // Reached through the view contract; finishing returns to the previous screen.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh_recyclerview;
    }

    @OnClick({R.id.btn_pay_info, R.id.btn_cancel})
    public void onViewClicked(View view) {
        // Both buttons share this handler. Pay info opens the payment screen by record id. Cancel
        // only shows the confirm dialog, and revoking waits for onAffirm.
        switch (view.getId()) {
            case R.id.btn_pay_info://支付详情
                PurchaseSubmitFinishActivity.startWithId(this, recordId);
                break;
            case R.id.btn_cancel://取消采购订单
                if (alertDialog != null) alertDialog.show();
                break;
        }
    }
}
