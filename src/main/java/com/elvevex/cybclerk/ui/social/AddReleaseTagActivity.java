/*
 * Lets the user check tags for a post from the server's tag list or submit a new tag, and returns
 * the checked tags through an event. Tags already chosen arrive in the launch intent. Each time
 * data loads, their checked state is copied onto loaded tags with the same tag text before the
 * base list shows them. Tapping a row toggles it in the adapter, the header button sends the typed
 * text to AddReleaseTagPresenter, and onLikeDone refreshes the list. The title bar's right text
 * posts TagSelectedEvent with the adapter's checked items and closes the screen.
 */
package com.elvevex.cybclerk.ui.social;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.social.SocialTagBean;
import com.elvevex.cybclerk.ui.social.adapter.ReleaseTagAdapter;
import com.elvevex.cybclerk.ui.social.presenter.AddReleaseTagPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import event.TagSelectedEvent;
import social.LikeBaseListener;

public class AddReleaseTagActivity extends BaseRecycleViewActivity<SocialTagBean>
        implements View.OnClickListener, LikeBaseListener {

    AddReleaseTagPresenter tagPresenter;
    List<SocialTagBean> selectedTags;
    EditText tagInput;
    Button submitButton;

    /**
     * Passes the list under "selectTagList", the same key initData reads back.
     */
    public static void start(Context context, ArrayList<SocialTagBean> tags) {
        Intent intent = new Intent(context, AddReleaseTagActivity.class);
        intent.putParcelableArrayListExtra("selectTagList", tags);
        context.startActivity(intent);
    }

    @Override
    public void onDataLoaded(boolean refresh, List dataList, boolean hasMore) {
        // When nothing was preselected, the loaded data goes to the base class untouched.
        if (selectedTags == null || selectedTags.size() == 0) {
            super.onDataLoaded(refresh, dataList, hasMore);
            return;
        }
        // Compares every loaded tag with every preselected tag by tag string, so 30 loaded and 3
        // selected means 90 comparisons. A match copies the selected tag's checked flag rather
        // than forcing it to true.
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < selectedTags.size(); j++) {
                if (((SocialTagBean) dataList.get(i)).getTag().equals(selectedTags.get(j).getTag())) {
                    ((SocialTagBean) dataList.get(i)).setChecked(selectedTags.get(j).isChecked());
                }
            }
        }
        super.onDataLoaded(refresh, dataList, hasMore);
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        // Two presenters run side by side: the one the base class returns loads the list, and
        // tagPresenter handles new tags.
        tagPresenter = new AddReleaseTagPresenter(this);
        return super.createPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        // The list is null when the activity starts without the extra, and onDataLoaded treats
        // null and empty the same way.
        selectedTags = getIntent().getParcelableArrayListExtra("selectTagList");
    }

    @Override
    public void onLikeDone() {
        onRefresh();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_add_release_tag);
        titleBar.getRightText().setVisibility(View.VISIBLE);
        titleBar.getRightText().setText(R.string.release_tag_done);
        titleBar.getRightText().setOnClickListener(this);
        // Load-more is off, so the list is filled only by loading and refreshing.
        setLoadMoreEnabled(false);
    }

    @Override
    protected View getHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.header_add_release_tag, rvList, false);
        tagInput = headerView.findViewById(R.id.et_release_tag);
        submitButton = headerView.findViewById(R.id.btn_release_submit);
        submitButton.setOnClickListener(this);
        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter<SocialTagBean> createAdapter() {
        adapter = new ReleaseTagAdapter();
        ((ReleaseTagAdapter) adapter).enableCheckMode();
        return adapter;
    }

    @Override
    protected String getRequestUrl() {
        return "AppBbsContent/GetBbsContentTags";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected Class<SocialTagBean> getDataClass() {
        return SocialTagBean.class;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Adapter positions include header views, so a click at data position 2 with one header
        // toggles adapter position 3.
        int targetPosition = position + this.adapter.getHeaderLayoutCount();
        ((ReleaseTagAdapter) this.adapter).toggleItem(targetPosition, false);
    }

    @Override
    protected int getItemSpacing() {
        return 1;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_release_submit:
                // Trimmed text goes to the presenter unchecked, so an empty string reaches
                // submitTag.
                String tag = tagInput.getText().toString().trim();
                tagPresenter.submitTag(tag);
                break;
            case R.id.right_text:
                ArrayList<SocialTagBean> selected = (ArrayList<SocialTagBean>) ((ReleaseTagAdapter) adapter).getCheckedItems();
                // The screen finishes right after posting, so the selection reaches the caller
                // only through the event.
                EventBus.getDefault().post(new TagSelectedEvent(selected));
                finish();
                break;
        }
    }
}
