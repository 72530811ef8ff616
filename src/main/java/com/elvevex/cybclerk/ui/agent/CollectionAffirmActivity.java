/*
 * Shows a confirmation list for the card codes passed to start, loaded from
 * AppAgentInfo/SortFillSellCode through the base list activity, and totals the rows into a footer
 * summary. The footer's affirm button hands the agent id and codes to CollectionAffirmPresenter.
 * When that presenter calls goToFinish, the latest plain summary is passed on to
 * CollectionFinishActivity. A RefreshEvent4 delivered on the main thread closes this screen, and
 * CollectionFinishActivity posts that event when it is left.
 */
package com.elvevex.cybclerk.ui.agent;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.agent.CollectionAffirmBean;
import com.elvevex.cybclerk.ui.agent.adapter.CollectionAffirmAdapter;
import com.elvevex.cybclerk.ui.agent.presenter.CollectionAffirmPresenter;
import com.elvevex.cybclerk.R;

import contract.CollectionAffirmView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import event.RefreshEvent4;

public class CollectionAffirmActivity extends BaseRecycleViewActivity<CollectionAffirmBean>
        implements View.OnClickListener, CollectionAffirmView {
    private TextView tvSummary;
    private Button btnAffirm;
    private String agentId;
    /**
     * Card codes from the cardNoArray extra; they are sent as the list request's Code parameter
     * and again to the affirm call.
     */
    String[] cardNos;
    CollectionAffirmPresenter presenter;

    /**
     * Plain-text summary from the latest data load; it stays null until the first load completes
     * and is what goToFinish hands on.
     */
    String summary;

    public static void start(Context context, String agentId, String[] cardNos) {
        Intent intent = new Intent(context, CollectionAffirmActivity.class);
        intent.putExtra("agentId", agentId);
        intent.putExtra("cardNoArray", cardNos);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent4 event) {
        finish();
    }

    @Override
    protected String getRequestUrl() {
        return "AppAgentInfo/SortFillSellCode";
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_collection_affirm);
        agentId = getIntent().getStringExtra("agentId");
        cardNos = getIntent().getStringArrayExtra("cardNoArray");

        rvList.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // Load-more is off, so the summary is computed from whatever the refresh load returns.
        setLoadMoreEnabled(false);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // The whole card-code array is stored under the Code key of the shared params map.
        params.put("Code", cardNos);
        return params;
    }

    @Override
    public void onDataLoaded(boolean refresh, List<?> dataList, boolean hasMore) {
        super.onDataLoaded(refresh, dataList, hasMore);
        // This is an unchecked cast; the list is expected to hold CollectionAffirmBean, the type
        // getDataClass reports.
        List<CollectionAffirmBean> adapterDataList = (List<CollectionAffirmBean>) dataList;
        updateSummary(adapterDataList);
    }

    @Override
    protected View getFooterView() {
        // The footer creates tvSummary, which updateSummary writes into, so this must have run
        // before the first data load arrives.
        footerView = getLayoutInflater().inflate(R.layout.footer_collection_affirm, rvList, false);
        tvSummary = footerView.findViewById(R.id.tv_collection_summary);
        btnAffirm = footerView.findViewById(R.id.btn_collection_affirm);
        btnAffirm.setOnClickListener(this);
        return footerView;
    }

    @Override
    protected View getHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.header_collection_affirm, rvList, false);
        return headerView;
    }

    @Override
    protected Class<CollectionAffirmBean> getDataClass() {
        return CollectionAffirmBean.class;
    }

    @Override
    protected BaseRecycleViewAdapter<CollectionAffirmBean> createAdapter() {
        return new CollectionAffirmAdapter();
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        // A separate CollectionAffirmPresenter is kept for the affirm call, while the presenter
        // returned to the base class comes from super.
        presenter = new CollectionAffirmPresenter(this);
        return super.createPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_collection_affirm) {
            presenter.affirmCollection(agentId, cardNos);
        }
    }

    @Override
    public void goToFinish() {
        CollectionFinishActivity.start(this, summary);
    }

    /**
     * Adds price times count and count over every row into int totals. For example, rows (price
     * 50, count 2) and (price 100, count 1) give 3 cards and 200 in money. Both totals fill two
     * string resources: a plain one stored in summary for the finish screen, and an HTML one shown
     * in the footer. An empty list gives zero for both.
     */
    private void updateSummary(List<CollectionAffirmBean> adapterDataList) {
        int summaryMoneyCount = 0;
        int summaryCardCount = 0;
        for (int i = 0; i < adapterDataList.size(); i++) {
            CollectionAffirmBean bean = adapterDataList.get(i);
            summaryMoneyCount += bean.getPrice() * bean.getCount();
            summaryCardCount += bean.getCount();
        }
        summary = getString(R.string.collection_summary, summaryCardCount, summaryMoneyCount);
        tvSummary.setText(Html.fromHtml(getString(R.string.collection_summary_html, summaryCardCount, summaryMoneyCount)));
    }
}
