/*
 * Lists the repair records for one card number. List loading comes from BaseRecycleViewActivity,
 * using the "AppClaimOrder/GetListByCardNo" URL, a cardNo parameter and RepairsRecordAdapter for
 * the rows. A second presenter, RepairsRecordPresenter, loads header text through
 * loadRepairsRecord on refresh and in updateNoNetView, and showContent renders that text as HTML
 * in the header. Tapping a row opens its claim order detail URL in WebViewActivity.
 */
package com.elvevex.cybclerk.ui.activate;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.animation.SlideInBottomAnimation;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.activate.RepairsRecordBean;
import com.elvevex.cybclerk.ui.activate.adapter.RepairsRecordAdapter;
import com.elvevex.cybclerk.ui.activate.presenter.RepairsRecordPresenter;
import com.elvevex.cybclerk.ui.main.WebViewActivity;

import contract.RepairsRecordView;

import java.util.Map;

public class RepairsRecordActivity extends
        BaseRecycleViewActivity<RepairsRecordBean> implements RepairsRecordView {
    @Override
    public BaseAnimation getLoadAnimation() {
        return new SlideInBottomAnimation();
    }

    /**
     * Built in createPresenter next to the base presenter, which is what that method returns. It
     * must exist before updateNoNetView or onRefresh runs.
     */
    RepairsRecordPresenter recordPresenter;
    /**
     * Read from the intent in initView; used both as the list request parameter and for the header
     * load.
     */
    String cardNo;
    /**
     * Set in getHeaderView, so showContent works only after the header has been created.
     */
    private TextView headerText;

    public static void start(Context context, String cardNo) {
        Intent intent = new Intent(context, RepairsRecordActivity.class);
        intent.putExtra("cardNo", cardNo);
        context.startActivity(intent);
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        recordPresenter.loadRepairsRecord(cardNo);
    }

    @Override
    public void showContent(String content) {
        headerText.setText(Html.fromHtml(content));
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitle2(getString(R.string.public_title_repairs_record));
        cardNo = getIntent().getStringExtra("cardNo");
    }

    @Override
    protected View getHeaderView() {
        // attachToRoot is false, so the view gets rvList's layout params but is not added to
        // rvList here.
        headerView = getLayoutInflater().inflate(R.layout.repair_classify_head, rvList, false);
        headerText = headerView.findViewById(R.id.header_title);
        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter<RepairsRecordBean> createAdapter() {
        return new RepairsRecordAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        RepairsRecordBean bean = (RepairsRecordBean) adapter.getItem(position);
        // Rows with no claim order detail URL do nothing when tapped.
        if (bean == null || TextUtils.isEmpty(bean.getClaimOrderDetailUrl())) {
            return;
        }
        WebViewActivity.startWithUrl(this, bean.getClaimOrderDetailUrl());
    }

    @Override
    public void onRefresh() {
        // The header content is requested first, and then the base refresh runs.
        recordPresenter.loadRepairsRecord(cardNo);
        super.onRefresh();
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // params is reused across calls, and cardNo overwrites any earlier value under the same
        // key.
        params.put("cardNo", cardNo);
        return params;
    }

    @Override
    protected String getRequestUrl() {
        return "AppClaimOrder/GetListByCardNo";
    }

    @Override
    protected Class<RepairsRecordBean> getDataClass() {
        return RepairsRecordBean.class;
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        // Keeps its own presenter but returns the base one, so this activity drives two
        // presenters.
        recordPresenter = new RepairsRecordPresenter(this);
        return super.createPresenter();
    }
}
