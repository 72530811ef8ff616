/*
 * Shows the publicity material categories as a list, with a header that holds an intro text and a
 * list of thematic topics. The base list activity owns the main list, and getHeaderView builds the
 * header before the presenter is created in initView. updateNoNetView asks the presenter for data,
 * and the view callbacks showIntro, showThematics and showClassifies fill the header and hand the
 * categories to the base list. Both adapters report taps to the one onItemClick. A
 * MaterialRefreshEvent on the main thread starts the load again.
 */
package com.elvevex.cybclerk.ui.publicity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.decoration.SpaceItemDecoration;
import com.elvevex.cybclerk.bean.publicity.MaterialClassifyBean;
import com.elvevex.cybclerk.bean.publicity.MaterialThematicBean;
import com.elvevex.cybclerk.ui.publicity.adapter.MaterialClassifyAdapter;
import com.elvevex.cybclerk.ui.publicity.adapter.MaterialThematicAdapter;
import com.elvevex.cybclerk.ui.publicity.presenter.MaterialClassifyPresenter;
import com.elvevex.cybclerk.ui.publicity.utils.MaterialUrlHandler;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import contract.MaterialClassifyView;

import event.MaterialRefreshEvent;

public class MaterialClassifyActivity extends BaseRecycleViewActivity<MaterialClassifyBean> implements MaterialClassifyView {
    /**
     * Header views; they stay null until getHeaderView inflates the header.
     */
    public RecyclerView thematicRecycler;
    public TextView thematicTitle;
    public TextView introText;
    public LinearLayout classifyLayout;
    /**
     * Created in initView; only attached to thematicRecycler once showThematics has data.
     */
    MaterialThematicAdapter thematicAdapter;
    MaterialClassifyPresenter classifyPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MaterialClassifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showIntro(String intro) {
        // The intro is substituted into the html_common_content1 format string and the result is
        // rendered as HTML, so markup from either shows as styled text.
        introText.setText(Html.fromHtml(getString(R.string.html_common_content1,intro)));
    }

    @Override
    public void showThematics(List<MaterialThematicBean> dataList) {
        // The thematic title stays hidden until the first thematic list arrives.
        thematicTitle.setVisibility(View.VISIBLE);
        thematicAdapter.setNewData(dataList);
        thematicRecycler.setAdapter(thematicAdapter);
    }

    @Override
    public void showClassifies(List<MaterialClassifyBean> dataList) {
        classifyLayout.setVisibility(View.VISIBLE);
        // isRefresh true replaces any earlier rows, and hasMoreData false matches load-more being
        // switched off in initView.
        onDataLoaded(true, dataList, false);
    }

    @Override
    protected void updateNoNetView() {
        // The retry path goes through the presenter's thematic list call rather than through
        // super.
        classifyPresenter.loadThematicList();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_publicity_material);
        // All categories come in one response, so there is no next page to load.
        setLoadMoreEnabled(false);

        thematicAdapter = new MaterialThematicAdapter();
        // This activity is the thematic list's click listener too, which is why onItemClick has to
        // tell the two adapters apart.
        thematicAdapter.setOnItemClickListener(this);

        // Created after super.initView, so the header views from getHeaderView already exist when
        // the presenter gets this view.
        classifyPresenter = new MaterialClassifyPresenter(this);
    }

    @Override
    protected View getHeaderView() {
        // Inflating with rvList as parent but attachToRoot false gives the header RecyclerView
        // layout params without adding it twice.
        headerView = getLayoutInflater().inflate(R.layout.layout_material_classify_header, rvList, false);
        thematicRecycler = headerView.findViewById(R.id.recycler_thematic);
        thematicTitle = headerView.findViewById(R.id.tv_thematic_title);
        TextView introTitle = headerView.findViewById(R.id.tv_intro_title);
        introText = headerView.findViewById(R.id.tv_intro_text);
        classifyLayout = headerView.findViewById(R.id.ll_classifies);

        // The thematic list is nested inside the header and lays out vertically.
        thematicRecycler.setLayoutManager(new LinearLayoutManager(this));
        thematicRecycler.setHasFixedSize(true);
        thematicRecycler.addItemDecoration(new SpaceItemDecoration(this,
                0,
                1));
        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter createAdapter() {
        return new MaterialClassifyAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Dispatches on adapter type: category rows are resolved through MaterialUrlHandler using
        // id and jump URL, and thematic rows open their topic screen.
        if (adapter instanceof MaterialClassifyAdapter) {
            MaterialClassifyBean bean = (MaterialClassifyBean) adapter.getItem(position);
            // A null item, such as one for a position outside the data, is ignored.
            if (bean == null) return;
            MaterialUrlHandler handler = new MaterialUrlHandler(this);
            handler.handleUrl(bean.getId(), bean.getJumpUrl());
        } else if (adapter instanceof MaterialThematicAdapter) {
            MaterialThematicBean bean = (MaterialThematicBean) ((MaterialThematicAdapter) adapter).getItem(position);
            if (bean == null) return;
            MaterialThematicActivity.start(this, bean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MaterialRefreshEvent event) {
        // prepareRefresh runs before the reload; PrintingMaterialActivity posts this event
        // whenever its list refreshes.
        prepareRefresh();
        updateNoNetView();
    }

    @Override
    protected String getRequestUrl() {
        return "AppSysUser/PropagandaIndex";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // No query parameters are sent with this request.
        return null;
    }

    @Override
    protected Class<MaterialClassifyBean> getDataClass() {
        return MaterialClassifyBean.class;
    }

    @Override
    protected int getItemSpacing() {
        // Category rows use a 1 spacing, tighter than the 10 of the printed material lists.
        return 1;
    }
}
