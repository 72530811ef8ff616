/*
 * Builds a purchase page, marked @Deprecated, from ButterKnife-bound views: a grid of function
 * shortcuts, a discount check box tied to a card-type dialog, and a tab layout over a view pager.
 * updateNoNetView asks PurchaseMainPresenter for the page, and the presenter answers through the
 * PurchaseMainView2 callbacks. renderFunctions fills the grid, and tapping a shortcut opens its
 * URL. Checking the box shows the dialog and unchecking it cancels the dialog, while cancelling
 * the dialog toggles the box back, so the box and the dialog stay in step.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import com.elvevex.cybclerk.bean.purchase.PurchaseDiscountBean;
import com.elvevex.cybclerk.bean.purchase.PurchaseFunctionBean;
import com.elvevex.cybclerk.bean.purchase.PurchasePageBean;
import com.elvevex.cybclerk.bean.purchase.PurchaseTabBean;
import com.elvevex.cybclerk.ui.purchase.adapter.PurchaseFunctionAdapter;
import com.elvevex.cybclerk.ui.purchase.presenter.PurchaseMainPresenter;
import com.elvevex.cybclerk.view.ListDialog;
import com.elvevex.cybclerk.view.viewpager.CommonTabPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Map;

import contract.PurchaseMainView2;

import navigation.UrlOpener;

/**
 * 进货页
 */
@Deprecated
public class PurchaseMainActivityOld extends BaseRecycleViewActivity<PurchaseFunctionBean>
        implements PurchaseMainView2, CommonTabPagerAdapter.TabFragmentProvider,
        ListDialog.ItemClickListener {

    /**
     * Set in createPresenter, alongside whatever presenter the base class creates.
     */
    PurchaseMainPresenter presenter;

    /**
     * 顶部操作按钮列表
     */
    @BindView(R.id.rvOperateList)
    RecyclerView rvOperateList;
    /**
     * Created on the first renderFunctions call and reused afterwards.
     */
    PurchaseFunctionAdapter functionAdapter;

    /**
     * 折扣选择
     */
    @BindView(R.id.cbDiscount)
    CheckBox cbDiscount;
    /**
     * Built in initView. Its cancel listener and the check-box callback refer to each other, so
     * both cbDiscount and this dialog must exist before the box is toggled.
     */
    ListDialog cardTypeDialog;

    /**
     * 标签页
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * 标签切换
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    List<PurchaseTabBean> purchaseTabs;

    @Override
    protected Class<PurchaseFunctionBean> getDataClass() {
        return null;
    }

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected void updateNoNetView() {
        // Runs the base reload first, then requests the purchase page from the presenter.
        super.updateNoNetView();
        presenter.loadPurchasePage();
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.function_name_purchase);

        //卡类型选择
        cardTypeDialog = new ListDialog(this);
        cardTypeDialog.setOnItemClickListener(this);
        // Cancelling the dialog toggles the box, which then reports unchecked to onCheckedChanged.
        cardTypeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cbDiscount.toggle();
            }
        });
    }

    @Override
    protected BaseRecycleViewAdapter<PurchaseFunctionBean> createAdapter() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only shortcut-grid items react here. A null item is ignored; otherwise the function's
        // URL opens through UrlOpener.
        if (adapter instanceof PurchaseFunctionAdapter) {
            PurchaseFunctionBean function = ((PurchaseFunctionAdapter) adapter).getItem(position);
            if (function == null) return;
            UrlOpener urlOpener = new UrlOpener(this);
            urlOpener.open(function.getUrl());
        }
    }

    @Override
    public void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        PurchaseDiscountBean discount = (PurchaseDiscountBean) adapter.getItem(position);
        if (discount == null) return;
        discount.getDiscountId();
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        presenter = new PurchaseMainPresenter(this);
        return super.createPresenter();
    }

    @Override
    public void showFunctions(List<PurchaseFunctionBean> functions) {

    }

    @Override
    public void renderFunctions(List<PurchaseFunctionBean> functions) {
        if (functionAdapter == null) {
            functionAdapter = new PurchaseFunctionAdapter();
            rvOperateList.setAdapter(functionAdapter);
        }
        functionAdapter.setOnItemClickListener(this);
        // Uses the same column rule as the main page: one column per function up to five, then
        // five, with a floor of 1. For example, 0 gives 1, 4 gives 4 and 7 gives 5.
        rvOperateList.setLayoutManager(new GridLayoutManager(this, functions.size() <= 5 ? Math.max(functions.size(), 1) : 5));
        functionAdapter.setNewData(functions);
    }

    @Override
    public void showCardTypes(List<CardTypeBean> card) {

    }

    @Override
    public Fragment createFragment(int position) {
        if (purchaseTabs == null || purchaseTabs.size() <= 0) return null;
        int cardCategory = purchaseTabs.get(position).getId();
        return null;
    }

    @Override
    public void showPageInfo(PurchasePageBean pageBean) {

    }

    @OnCheckedChanged(R.id.cbDiscount)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the card-type dialog. Unchecked cancels it, which covers both a user
        // unchecking the box and the toggle from the dialog's own cancel listener.
        if (isChecked) {
            cardTypeDialog.show();
        } else {
            cardTypeDialog.cancel();
        }
    }
}
