/*
 * Lets the user pick a card type and browse its specifications before moving to the confirm step.
 * Card types load through the presenter from updateNoNetView and fill a ViewPager2 in
 * showCardTypes. Selecting a page stores that type's name in series and refreshes the inherited
 * list. The list's request sends series to "AppStockPurchase/ProductList" and parses
 * CardSpecificationBean rows. The card-type adapter is built inside createAdapter, so it must
 * already exist when initView binds it to the pager.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.purchase.CardSpecificationBean;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import com.elvevex.cybclerk.ui.purchase.adapter.CardSpecificationAdapter;
import com.elvevex.cybclerk.ui.purchase.adapter.CardTypeAdapter;
import com.elvevex.cybclerk.ui.purchase.presenter.PurchaseSelectPresenter;
import com.elvevex.cybclerk.view.ListDialog;

import java.util.List;
import java.util.Map;

import contract.PurchaseSelectView2;

public class PurchaseSelectActivity
        extends BaseRecycleViewActivity<CardSpecificationBean>
        implements PurchaseSelectView2 {

    //卡种适配器
    CardTypeAdapter cardTypeAdapter;
    //卡种列表
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    //支付金额
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    //销售系列
    String series;
    //下一步
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Handles loading the card types; the presenter from the base class handles the product list.
     */
    PurchaseSelectPresenter presenter;

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.purchase_package);

        //绑定viewpager2
        viewPager.setAdapter(cardTypeAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (cardTypeAdapter == null) return;

                final CardTypeBean curPageData = cardTypeAdapter.getItem(position);
                if (curPageData == null) return;
                // The selected type's name becomes the series filter. It is null until a page is
                // first selected, so any request before that puts a null series.
                series = curPageData.getName();

                //页面切换后刷新页面
                PurchaseSelectActivity.this.onRefresh();
            }
        });
        cardTypeAdapter.setOnItemClickListener(this);

        //创建弹框
        new ListDialog(this);

        //取消默认滑动加载更多功能
        setLoadMoreEnabled(false);
    }

    @Override
    protected String getRequestUrl() {
        return "AppStockPurchase/ProductList";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // params is an inherited map, and each call overwrites the "series" key with the current
        // selection.
        params.put("series", series);
        return params;
    }

    @Override
    protected Class<CardSpecificationBean> getDataClass() {
        return CardSpecificationBean.class;
    }

    @Override
    protected BaseRecycleViewAdapter<CardSpecificationBean> createAdapter() {
        // 卡种
        cardTypeAdapter = new CardTypeAdapter();
        // 卡规格
        return new CardSpecificationAdapter();
    }

    @Override
    public void showCardTypes(List<CardTypeBean> cardTypeList) {
        // The limit equals the number of card types, so every page stays alive once it has been
        // created.
        viewPager.setOffscreenPageLimit(cardTypeList.size());
        //设置卡种数据
        cardTypeAdapter.setNewData(cardTypeList);
    }

    @OnClick(R.id.btn_submit)
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_submit://前进下一步
                PurchaseAffirmActivity.start(
                        this,
                        1,
                        null);
                break;
            default:
                break;
        }
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        presenter = new PurchaseSelectPresenter(this);
        return super.createPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        if (adapter instanceof CardTypeAdapter) {
            final CardTypeAdapter cardTypeAdapter = (CardTypeAdapter) adapter;
            final CardTypeBean cardTypeBean = cardTypeAdapter.getItem(position);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_select;
    }

    @Override
    protected void updateNoNetView() {
        // The base reload runs first, then card types are fetched. Their arrival in showCardTypes
        // and the following page selection drive the product list.
        super.updateNoNetView();
        //加载卡种列表数据
        presenter.loadCardTypeList();
    }
}
