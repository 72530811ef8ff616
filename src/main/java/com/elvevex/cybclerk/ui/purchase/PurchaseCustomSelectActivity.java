/*
 * Lets the user build a custom card order under one purchase discount. Card specifications load
 * from the presenter into a two-level linkage list. Each quantity change reported by the
 * second-level adapter updates a map of selected cards, then recounts the group badge, the preview
 * button count and the totals. Preview submits the selection, and the presenter's answer opens
 * PurchaseAffirmActivity with the selection as JSON. A PurchasePackageFinishEvent closes the
 * screen.
 */
package com.elvevex.cybclerk.ui.purchase;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.purchase.AffirmPurchasePackageBean;
import com.elvevex.cybclerk.bean.purchase.CardSpecificationBean;
import com.elvevex.cybclerk.bean.purchase.CardTypeBean;
import com.elvevex.cybclerk.bean.purchase.PurchaseDiscountBean;
import com.elvevex.cybclerk.ui.purchase.adapter.PurchaseCustomSecondAdapter;
import com.elvevex.cybclerk.ui.purchase.adapter.LinkageHeaderProvider;
import com.elvevex.cybclerk.ui.purchase.presenter.PurchaseCustomSelectPresenter;
import com.elvevex.cybclerk.utils.PriceUtils;
import com.kunminx.linkage.LinkageRecyclerView;
import com.kunminx.linkage.bean.GroupedHeaderItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import contract.PurchaseCustomSelectView;

import event.PurchasePackageFinishEvent;

/**
 * 采购
 * --自定义采购选择界面
 */
public class PurchaseCustomSelectActivity extends NBaseActivity<PurchaseCustomSelectPresenter>
        implements PurchaseCustomSelectView, PurchaseCustomSecondAdapter.OnCardNumberChangeListener {

    @BindView(R.id.rlLinkageList)
    LinkageRecyclerView rlLinkageList;
    //按钮
    @BindView(R.id.btnPreview)
    Button btnPreview; //预览按钮
    //底部采购价格信息
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount; //总金额
    @BindView(R.id.tvPayAmount)
    TextView tvPayAmount; //提交金额

    //界面变量
    PurchaseCustomSecondAdapter secondAdapter;
    /**
     * Null when the intent carries no discount; the discount id is then 0 and the total passes
     * unchanged to the pay amount.
     */
    PurchaseDiscountBean discount;

    //业务变量
    Map<Integer, CardSpecificationBean> selectedCards; //已选择项 <卡规格ID,卡规格>
    int discountId; //折扣ID

    public static void start(Context context, PurchaseDiscountBean discount) {
        Intent intent = new Intent(context, PurchaseCustomSelectActivity.class);
        intent.putExtra("purchaseDiscount", discount);
        context.startActivity(intent);
    }

    @Override
    public void onCustomSelectSubmitted(AffirmPurchasePackageBean info) {
        //进入采购确认界面(传入规格集合数据)
        PurchaseAffirmActivity.startWithCards(this, JSON.toJSONString(this.selectedCards.values()), discountId,info);
    }

    @Override
    protected void updateNoNetView() {
        // Totals and the preview count are reset to 0 while the specifications reload; the
        // selection map itself is not cleared here.
        super.updateNoNetView();
        //卡规格
        presenter.loadCardSpecification(discountId);
        //更新价格数据
        updateAmounts(0f);
        //更新按钮文字
        btnPreview.setText(getString(R.string.text_preview_format, 0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prch_customselect;
    }

    @Override
    protected void initView() {
        initTitleBar(); //标题
        setTitleRes(R.string.page_title_purchase_custom_select);//标题

        //采购折扣
        discount = getIntent().getParcelableExtra("purchaseDiscount");
        //获取折扣ID
        discountId = discount == null ? 0 : discount.getDiscountId();
    }

    @Override
    public void onCardTypesLoaded(List<CardTypeBean> data) {
        //加载数据
        new LinkageHeaderProvider();
        // A fresh adapter and listener are built for each load.
        secondAdapter = new PurchaseCustomSecondAdapter();
        secondAdapter.setOnCardNumberChangeListener(this); //采购数量改变监听
        rlLinkageList.s(data, new LinkageHeaderProvider(), secondAdapter);
    }

    @OnClick({R.id.btnPreview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPreview:
                //预览信息
                if(selectedCards == null || selectedCards.isEmpty()) return;
                // Nothing is sent until at least one card has a count; the selection is sent with
                // quantity 1.
                presenter.submitCustomSelect(selectedCards,discountId,1);
                break;
        }
    }

    @Override
    public void onCardNumberChanged(CardSpecificationBean cardSpecification) {
        // The map is created on the first change and keeps only cards with a count above zero,
        // keyed by specification id; a count of 0 or less removes the card, and a repeated id
        // replaces its entry.
        if (selectedCards == null)
            selectedCards = new HashMap<>();
        if (cardSpecification.getCardNumber() > 0)
            selectedCards.put(cardSpecification.getId(), cardSpecification);
        else
            selectedCards.remove(cardSpecification.getId());

        int groupIndex = cardSpecification.getParentIndex();
        float totalAmount = 0f;//金额(不包括折扣)
        int groupCount = 0; //同组数量
        int totalCount = 0; //总数量
        // Totals are rebuilt from every item in the list rather than from the map; items with no
        // info or with parent index -1 are skipped.
        List secondData = rlLinkageList.getSecondaryAdapter().e();
        // Example: in group 2, a card at 10 with count 3 and one at 5 with count 1, plus a card at
        // 4 with count 2 in another group, give groupCount 4, totalCount 6 and totalAmount 43.
        for (int i = 0; i < secondData.size(); i++) {
            CardTypeBean typeBean = (CardTypeBean) secondData.get(i);
            CardSpecificationBean specificationBean = typeBean.getInfo();
            if (specificationBean == null || specificationBean.getParentIndex() == -1) continue;
            //同组数量
            if (specificationBean.getParentIndex() == groupIndex)
                groupCount += specificationBean.getCardNumber();
            //总数量
            totalCount += specificationBean.getCardNumber();
            //总金额
            totalAmount += (specificationBean.getPriceValue() * specificationBean.getCardNumber());
        }

        //更新组数量
        List groupData = rlLinkageList.getPrimaryAdapter().f();
        // The parent index is used directly as the position in the first-level list.
        GroupedHeaderItem headerItem = (GroupedHeaderItem) groupData.get(groupIndex);
        headerItem.setNum(groupCount);
        rlLinkageList.getPrimaryAdapter().notifyDataSetChanged();

        //更新按钮文字
        btnPreview.setText(getString(R.string.text_preview_format, totalCount));

        //更新价格数据
        updateAmounts(totalAmount);
    }

    /**
     * The pay amount is the total times the discount value; 43 with a value of 0.9 gives 38.7, and
     * without a discount it equals the total. The total label always shows the undiscounted
     * amount.
     */
    private void updateAmounts(float totalAmount) {
        //计算折后金额
        float discountAmount = 0f; //折后金额
        float payAmount = totalAmount;//需支付金额
        if (discount != null) {
            discountAmount = discount.getDiscountValue() * totalAmount;
            payAmount = discountAmount;
        }
        //更新价格数据
        tvTotalAmount.setText(getString(R.string.text_amount_price, PriceUtils.format(totalAmount, 0)));
        tvPayAmount.setText(PriceUtils.format(payAmount, 0));
    }

    /**
     * Closes this screen once the package purchase flow reports it has finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PurchasePackageFinishEvent event) {
        if (event == null) return;
        finish();
    }

    @Override
    public PurchaseCustomSelectPresenter createPresenter() {
        return new PurchaseCustomSelectPresenter(this);
    }
}
