/*
 * Lets the user pick a discount by job number, then a card package to buy at that discount.
 * updateNoNetView asks the presenter for discounts, showDiscountList fills the selection dialog
 * and applies the first entry, and showDiscount records the choice in selectedDiscount and
 * discountId and updates the header. Each package-list request sends the current discountId, and
 * picking another discount in the dialog refreshes the list. Tapping a package passes it to the
 * presenter, whose answer arrives in showAffirm and opens the confirmation screen; a
 * PurchasePackageFinishEvent closes this page.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.purchase.AffirmPurchasePackageBean;
import com.elvevex.cybclerk.bean.purchase.PurchaseDiscountBean;
import com.elvevex.cybclerk.bean.purchase.PurchasePackageBean;
import com.elvevex.cybclerk.ui.purchase.adapter.PurchasePackageAdapter;
import com.elvevex.cybclerk.ui.purchase.adapter.SpinnerDiscountAdapter;
import com.elvevex.cybclerk.ui.purchase.presenter.PurchasePackageSelectPresenter;
import com.elvevex.cybclerk.view.ListDialog;
import com.coorchice.library.SuperTextView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import contract.PurchasePackageSelectView;

import event.PurchasePackageFinishEvent;

/**
 * 选择进货套餐
 */
public class PurchasePackageSelectActivity extends BaseRecycleViewActivity<PurchasePackageBean>
        implements PurchasePackageSelectView, View.OnClickListener, ListDialog.ItemClickListener {

    /**
     * 折扣选择 headerView
     */
    SuperTextView discountTag;
    TextView jobNumberView;
    RelativeLayout discountLayout;
    TextView customSelectView;

    ListDialog selectDialog;
    SpinnerDiscountAdapter discountAdapter;
    PurchasePackageSelectPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, PurchasePackageSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getItemSpacing() {
        return 1;
    }

    @Override
    protected String getRequestUrl() {
        return "AppStockPurchase/GetCardPackageData";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // DiscountId in the base params map is overwritten on every request, so each refresh uses
        // whichever discount was applied last; before any discount is applied it sends 0.
        params.put("DiscountId", discountId);
        return params;
    }

    @Override
    protected Class<PurchasePackageBean> getDataClass() {
        return PurchasePackageBean.class;
    }

    @Override
    protected BaseRecycleViewAdapter<PurchasePackageBean> createAdapter() {
        return new PurchasePackageAdapter();
    }

    @Override
    protected View getHeaderView() {
        // showDiscount writes to the header views looked up here, so they must exist before the
        // presenter's discount list arrives.
        headerView = getLayoutInflater().inflate(R.layout.layout_recycler_header_purchase_package, rvList, false);
        discountTag = headerView.findViewById(R.id.tvDiscountTag);
        jobNumberView = headerView.findViewById(R.id.tvJobNumber);
        discountLayout = headerView.findViewById(R.id.rlDiscount);
        customSelectView = headerView.findViewById(R.id.tvCustomSelect);
        discountLayout.setOnClickListener(this);
        customSelectView.setOnClickListener(this);
        return headerView;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.function_name_custom_purchase);
        selectDialog = new ListDialog(this);
        selectDialog.addSpaceDecoration(1);
        selectDialog.setOnItemClickListener(this);
        // The package list is loaded without paging.
        setLoadMoreEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlDiscount:
                if (selectDialog == null) return;
                selectDialog.show();
                break;
            case R.id.tvCustomSelect:
                // selectedDiscount can be null when the discount list was empty or has not arrived
                // yet.
                PurchaseCustomSelectActivity.start(this, selectedDiscount);
                break;
        }
    }

    @Override
    protected void updateNoNetView() {
        // The base reload runs first, then the discount list is requested. Any package request
        // built before showDiscountList applies a discount carries DiscountId 0.
        super.updateNoNetView();
        presenter.loadDiscountList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        if(adapter instanceof PurchasePackageAdapter){
            PurchasePackageBean packageBean = ((PurchasePackageAdapter) adapter).getItem(position);
            if (packageBean == null) return;
            // The package id and the current discountId go to the presenter, whose reply arrives
            // in showAffirm.
            presenter.loadPurchasePackage(packageBean.getPackageId(),discountId,1);
        }
    }

    @Override
    public void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // Only selectDialog reports here, and it holds a SpinnerDiscountAdapter. The discount is
        // applied first, so the refresh that follows reloads packages for it.
        SpinnerDiscountAdapter arrayAdapter = (SpinnerDiscountAdapter) adapter;
        PurchaseDiscountBean discount = arrayAdapter.getItem(position);
        showDiscount(discount);
        onRefresh();
    }

    @Override
    public void showDiscountList(List<PurchaseDiscountBean> discounts) {
        // The adapter is attached once and refilled on later loads. An empty list applies null,
        // which clears selectedDiscount but keeps the previous discountId and header text.
        if (discountAdapter == null) {
            discountAdapter = new SpinnerDiscountAdapter();
            selectDialog.setAdapter(discountAdapter);
        }
        selectDialog.showMessage(getString(R.string.please_select_job_number));
        discountAdapter.setNewData(discounts);
        showDiscount(discounts.isEmpty() ? null : discounts.get(0));
    }

    PurchaseDiscountBean selectedDiscount;

    private void showDiscount(PurchaseDiscountBean discount) {
        this.selectedDiscount = discount;
        if (discount == null) return;
        jobNumberView.setText(discount.getJobNumber() + " " + discount.getRemark());
        discountId = discount.getDiscountId();
        discountTag.setText(discount.getDiscount());
        // An empty discount color falls back to a fixed color string so that parseColor gets valid
        // input, and the tag is hidden in that case. A non-empty value that is not a valid color
        // string makes parseColor throw.
        discountTag.F(Color.parseColor(TextUtils.isEmpty(discount.getDiscountColor()) ? "#E33B3B" : discount.getDiscountColor()));
        discountTag.setVisibility(TextUtils.isEmpty(discount.getDiscountColor()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showAffirm(AffirmPurchasePackageBean affirm) {
        PurchaseAffirmActivity.start(this, discountId, affirm);
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        presenter = new PurchasePackageSelectPresenter(this);
        return super.createPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PurchasePackageFinishEvent event) {
        if (event == null) return;
        // Any non-null PurchasePackageFinishEvent closes this page.
        finish();
    }

    /**
     * 当前选中的折扣Id
     */
    int discountId = 0;

}
