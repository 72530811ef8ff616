/*
 * Shows one printed material: a header with a preview image and an expand or collapse button, then
 * the list of its files. The id comes from the intent, updateNoNetView asks the presenter for the
 * detail, and showDetail sets the title, fills the list in one go and loads the preview. Tapping a
 * file's child view opens the file if its download is complete and otherwise passes it to
 * DownloadManagerActivity. A MediaScanEvent redraws every row so their download state stays
 * current.
 */
package com.elvevex.cybclerk.ui.publicity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import request.ImageRequestBuilder;

import imageloader.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.publicity.DownloadFileBean;
import com.elvevex.cybclerk.bean.publicity.PrintingMaterialBean;
import com.elvevex.cybclerk.bean.publicity.PrintingMaterialFileBean;
import com.elvevex.cybclerk.ui.publicity.adapter.PrintingMaterialDetailAdapter;
import com.elvevex.cybclerk.ui.publicity.presenter.PrintingMaterialDetailPresenter;
import com.elvevex.cybclerk.ui.publicity.utils.DownloadTaskManager;
import com.elvevex.cybclerk.utils.FileUtils;

import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import contract.PrintingMaterialDetailView;

import event.MediaScanEvent;

public class PrintingMaterialDetailActivity extends BaseRecycleViewActivity<PrintingMaterialFileBean> implements PrintingMaterialDetailView, View.OnClickListener {
    private ConstraintLayout rootLayout;
    private ImageView previewImage;
    private TextView toggleButton;

    /**
     * Snapshot of the header's constraints, taken in getHeaderView, used to return the header to
     * its collapsed layout.
     */
    ConstraintSet collapsedLayout = new ConstraintSet();
    /**
     * Whether the preview is shown at full size; drives the toggle button's text and action.
     */
    boolean expanded = false;
    PrintingMaterialDetailPresenter detailPresenter;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, PrintingMaterialDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void showDetail(PrintingMaterialBean data) {
        // An empty title keeps title_materials, set in initView.
        if (!TextUtils.isEmpty(data.getTitle())) {
            setTitle2(data.getTitle());
        }
        // All files are shown as one complete page with no further loading.
        onDataLoaded(true,
                data.getPrintedFileModels(),
                false);
        ImageLoader loader = new ImageLoader(PrintingMaterialDetailActivity.this);
        // The stored preview path is turned into a full URL before loading; 0 is passed as the
        // loader's third argument.
        loader.loadImage(ImageRequestBuilder.getInstance().getFullUrl(data.getPreviewImgUrl()), previewImage, 0);
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is made in initData; updateNoNetView needs it, so it has to exist before
        // any load is triggered.
        detailPresenter = new PrintingMaterialDetailPresenter(this);
    }

    @Override
    protected void updateNoNetView() {
        // Falls back to id 0 when the extra is missing.
        int id = getIntent().getIntExtra("id", 0);
        detailPresenter.loadDetail(id);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_materials);
        // Pull-to-refresh and load-more are both off, and getRequestUrl is null, so data comes
        // only from the presenter.
        swipeRefresh.setEnabled(false);
        setLoadMoreEnabled(false);
    }

    @Override
    protected View getHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.layout_printing_material_detail_header, rvList, false);
        previewImage = headerView.findViewById(R.id.iv_app);
        toggleButton = headerView.findViewById(R.id.btn_toggle);
        rootLayout = headerView.findViewById(R.id.constraint_root);
        toggleButton.setOnClickListener(this);
        // The clone is taken before any expand, so it records the collapsed layout that onClick
        // restores.
        collapsedLayout.clone(rootLayout);
        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter<PrintingMaterialFileBean> createAdapter() {
        return new PrintingMaterialDetailAdapter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_toggle) {
            // Collapsing animates back to the saved constraints, which also restore the image's
            // original size; expanding changes the layout params directly, with no transition.
            if (expanded) {
                expanded = false;
                toggleButton.setText(R.string.btn_display_full_preview);
                TransitionManager.beginDelayedTransition(rootLayout);
                collapsedLayout.applyTo(rootLayout);
            } else {
                ViewGroup.LayoutParams layoutParams = previewImage.getLayoutParams();
                // Full width and natural height show the whole preview image.
                layoutParams.width = ViewGroup.MarginLayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
                previewImage.setLayoutParams(layoutParams);
                expanded = true;
                toggleButton.setText(R.string.btn_hide_full_preview);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        PrintingMaterialFileBean bean = (PrintingMaterialFileBean) adapter.getItem(position);
        DownloadFileBean fileBean = new DownloadFileBean();
        fileBean.setFileId(bean.getId());
        fileBean.setFileName(bean.getFileName());
        fileBean.setDownloadUrl(bean.getLinkUrl());
        fileBean.setFileSize(bean.getFileSize());
        // A completed download opens from DownloadTaskManager.tempDir; anything else goes to the
        // download manager with this file.
        if (FileUtils.isDownloadCompleted(fileBean.getDownloadUrl(), fileBean.getFileName())) {
            FileUtils.openFile(DownloadTaskManager.tempDir, fileBean.getFileName());
        } else {
            DownloadManagerActivity.startWithFile(this, fileBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MediaScanEvent event) {
        // Redraws all rows, since the event does not say which file changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected String getRequestUrl() {
        // No URL is given, so the base class has no request of its own to run.
        return null;
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected Class<PrintingMaterialFileBean> getDataClass() {
        // Each list row is a PrintingMaterialFileBean.
        return PrintingMaterialFileBean.class;
    }

    @Override
    protected int getItemSpacing() {
        return 10;
    }
}
