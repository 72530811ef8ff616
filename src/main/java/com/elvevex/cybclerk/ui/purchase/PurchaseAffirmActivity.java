/*
 * Confirms a card package purchase before it is submitted. The screen opens either for a plain
 * package or, through startWithCards, for a custom selection carried as a card array string. Both
 * routes carry the discount id and a prepared AffirmPurchasePackageBean. No request URL is given,
 * so the list and price fields are filled by bindPackage, first from the intent bean and then from
 * each PurchaseAffirmPresenter price update. Plus and minus ask the presenter for new prices, and
 * submit sends the order; a successful submit refreshes the purchase home and opens the finish
 * page.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.purchase.AffirmPurchasePackageBean;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import com.elvevex.cybclerk.bean.purchase.PurchaseSubmitFinishBean;
import com.elvevex.cybclerk.ui.purchase.adapter.StockCardTypeAdapter;
import com.elvevex.cybclerk.ui.purchase.presenter.PurchaseAffirmPresenter;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.coorchice.library.SuperTextView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import contract.PurchaseAffirmView2;

import events.PurchaseMainRefreshEvent;
import event.PurchasePackageFinishEvent;

/**
 * 采购
 * --卡包采购下单
 */
public class PurchaseAffirmActivity extends BaseRecycleViewActivity<CardTypeBean> implements
        View.OnClickListener, PurchaseAffirmView2 {

    /**
     * Package from the intent; a no-network retry rebinds this, not the latest presenter update.
     */
    AffirmPurchasePackageBean affirmPackage; //已选卡包
    int packageId; //卡包ID
    int discountId; //折扣ID
    /**
     * Null for a plain package purchase; when non-empty it turns on custom mode and is sent with
     * the order.
     */
    String cardArray; // 自定义采购时的数据
    /**
     * Quantity kept in step with the quantity text, which onClick reads back before each change.
     */
    int count; //采购数量

    //表头视图
    TextView packageNameText;

    //表尾视图
    HorizontalTextView totalPriceText; //合计金额
    TextView discountPriceText; //优惠金额
    SuperTextView discountText; //折扣
    ImageButton plusButton;
    ImageButton minusButton;
    TextView quantityText; //件数
    RelativeLayout packageLayout;

    //按钮
    @BindView(R.id.btnSubmit)
    Button btnSubmit; //提交按钮
    @BindView(R.id.tvPayAmount)
    TextView tvPayAmount; //提交金额

    PurchaseAffirmPresenter affirmPresenter;

    /**
     * 卡包采购
     */
    public static void start(Context context, int discountId, AffirmPurchasePackageBean affirmPurchasePackageBean) {
        // A plain purchase is a custom one with no card array, so the preview button stays hidden.
        PurchaseAffirmActivity.startWithCards(context,null,discountId,affirmPurchasePackageBean);
    }

    /**
     * 自定义采购
     */
    public static void startWithCards(Context context, String cardArrayStr, int discountId, AffirmPurchasePackageBean affirmPurchasePackageBean) {
        Intent intent = new Intent(context, PurchaseAffirmActivity.class);
        intent.putExtra("cardArrayStr",cardArrayStr);
        intent.putExtra("discountId", discountId);
        intent.putExtra("affirmPurchasePackageBean", affirmPurchasePackageBean);
        context.startActivity(intent);
    }

    @Override
    public void onPurchaseSubmitted(PurchaseSubmitFinishBean purchaseSubmitFinishBean) {
        //通知首页刷新
        EventBus.getDefault().post(new PurchaseMainRefreshEvent());
        //显示完成页面
        PurchaseSubmitFinishActivity.startWithBean(this,purchaseSubmitFinishBean);
    }

    @Override
    protected void updateNoNetView() {
        // Rebinds the stored intent package; this screen has no request URL of its own.
        bindPackage(affirmPackage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycle_purchase_affirm;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar(); //标题栏
        setTitleRes(R.string.page_title_purchase_affirm); //标题

        // May be null, in which case bindPackage returns without touching the views.
        affirmPackage = getIntent().getParcelableExtra("affirmPurchasePackageBean");

        //获取折扣ID
        discountId = getIntent().getIntExtra("discountId", 0);

        cardArray = getIntent().getStringExtra("cardArrayStr");

        //自定义采购模式
        if(!TextUtils.isEmpty(cardArray)){
            //显示预览按钮
            titleBar.setRightText(getString(R.string.text_preview));
            titleBar.getRightView().setOnClickListener(this);
        }

        //不设置加载更多
        setLoadMoreEnabled(false);

        btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Relies on quantityText already being found by getFooterView; bindPackage later
        // overwrites it with the package count.
        count = 1; //默认采购一个卡包
        quantityText.setText(String.valueOf(count));
    }

    @Override
    protected View getHeaderView() {
        //recycleView 表头
        headerView = getLayoutInflater().inflate(R.layout.item_purchase_header_affirm, rvList, false);
        packageNameText = headerView.findViewById(R.id.mPackNameTv);
        return headerView;
    }

    @Override
    protected View getFooterView() {
        //recycleView 表尾
        footerView = getLayoutInflater().inflate(R.layout.item_purchase_footer_affirm, rvList, false);
        totalPriceText = footerView.findViewById(R.id.mTotalPriceTv);
        discountPriceText = footerView.findViewById(R.id.mDiscountPriceTv);
        discountText = footerView.findViewById(R.id.mDiscountTv);
        plusButton = footerView.findViewById(R.id.mPlus_ib);
        minusButton = footerView.findViewById(R.id.mMinus_ib);
        quantityText = footerView.findViewById(R.id.mQuantityTv);
        packageLayout = footerView.findViewById(R.id.mPackageLayout);

        plusButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);

        return footerView;
    }

    /**
     * 绑定卡包数据
     */
    public void bindPackage(AffirmPurchasePackageBean info) {
        if(info == null) return;
        packageId = info.getPackageId();
        packageNameText.setText(info.getPackageName());
        // The price strings are HTML and are rendered with Html.fromHtml.
        totalPriceText.setText(Html.fromHtml(info.getTotalPriceStr()));
        discountPriceText.setText(Html.fromHtml(info.getDiscountPriceStr()));
        tvPayAmount.setText(Html.fromHtml(info.getPayPriceStr())); //提交金额
        discountText.setText(info.getDiscountStr());
        quantityText.setText(String.valueOf(info.getCount()));
        discountText.F(Color.parseColor(TextUtils.isEmpty(info.getDiscountColor()) ? "#E33B3B" : info.getDiscountColor()));
        // The discount label shows only when the package supplies a color; the line above falls
        // back to a fixed default, so Color.parseColor never gets an empty string.
        if (TextUtils.isEmpty(info.getDiscountColor())) {
            discountText.setVisibility(View.GONE);
        } else {
            discountText.setVisibility(View.VISIBLE);
        }

        //获取数据
        List<CardTypeBean> childData = info.getChildData();
        // Child rows are pushed to the list as a finished load because nothing is fetched for
        // them; with null children the list keeps its previous rows.
        if (childData != null)
            //手动触发初始化正常数据
            onDataLoaded(true, childData, false);

        //没有id,则不显示卡包信息
        if (packageId != 0) {
            // Only ever set visible here, so a later package with id 0 does not hide it again.
            packageLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPackageUpdated(AffirmPurchasePackageBean data) {
        // Price updates for a new quantity arrive here and rebind every field, the quantity text
        // included.
        bindPackage(data);
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        affirmPresenter = new PurchaseAffirmPresenter(this);
        // affirmPresenter is built before the base presenter so that clicks can use it.
        return super.createPresenter();
    }

    @Override
    protected BaseRecycleViewAdapter createAdapter() {
        return new StockCardTypeAdapter();
    }

    @Override
    protected Class getDataClass() {
        return CardTypeBean.class;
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
    public void onClick(View view) {
        // The quantity is re-read from the text on each click; empty text ignores every click,
        // submit and preview included, and non-numeric text makes Integer.parseInt throw.
        String quantityStr = quantityText.getText().toString().trim();
        if (TextUtils.isEmpty(quantityStr))
            return;
        count = Integer.parseInt(quantityStr);
        switch (view.getId()) {
            case R.id.mPlus_ib:
                // The text is not changed here but when the presenter returns the new package; for
                // example, text 3 plus asks for 4, and text 1 minus asks for nothing.
                count++;
                //重新获取卡包价格
                affirmPresenter.selectPurchasePackage(packageId, discountId, count);
                break;
            case R.id.mMinus_ib:
                if (count > 1) {//最少采购1个
                    count--;
                    //重新获取卡包价格
                    affirmPresenter.selectPurchasePackage(packageId, discountId, count);
                }
                break;
            // Preview only closes this screen and goes back to the screen that opened it.
            case R.id.right_text:
                //标题栏右侧预览按钮
                finish();
                break;
            case R.id.btnSubmit: //提交按钮
                // cardArray is null for a plain package order and holds the selection string in
                // custom mode.
                affirmPresenter.affirmPurchase(cardArray,packageId, discountId, count);
                break;
        }
    }

    /**
     * Closes this screen once the package purchase flow reports it has finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PurchasePackageFinishEvent event) {
        if (event == null) return;
        finish();
    }

}
