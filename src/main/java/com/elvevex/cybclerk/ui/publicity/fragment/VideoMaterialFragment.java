/*
 * Shows a paged list of video-material items with inline playback, download and share actions. The
 * request depends on the host. VideoMaterialActivity sends a type and a search keyword to the
 * video list, while MaterialThematicActivity asks the media list for a thematic id. A scroll
 * listener stops the playing video once its row leaves the screen. A download tap stores the row
 * in selectedVideo and asks for write-storage access. Once granted, the file downloads through a
 * lazily created DownloadHelper, whose callbacks drive the loading view, a toast and a media-scan
 * broadcast. Denials go through a TextAlertDialog whose affirm asks again or opens the settings.
 */
package com.elvevex.cybclerk.ui.publicity.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.publicity.VideoMaterialBean;
import com.elvevex.cybclerk.ui.main.model.DownloadHelper;
import com.elvevex.cybclerk.ui.publicity.MaterialThematicActivity;
import com.elvevex.cybclerk.ui.publicity.VideoMaterialActivity;
import com.elvevex.cybclerk.ui.publicity.adapter.VideoMaterialAdapter;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.elvevex.cybclerk.view.TextAlertDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import share.ShareConfig;
import share.ShareType;
import share.ShareDialogBuilder;
import request.ImageRequestBuilder;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.VideoRefreshEvent;
import events.MaterialListRefreshedEvent;

public class VideoMaterialFragment extends BaseRecycleViewFragment<VideoMaterialBean>
        implements TextAlertDialog.OnTextAlertDialogListener, DownloadHelper.DownloadCallback {

    public static VideoMaterialFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("status", type);
        VideoMaterialFragment fragment = new VideoMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Map<String, Object> getParams() {
        int status = getArguments().getInt("status", 0);
        // A host that is neither activity adds nothing, and the shared params map is returned as
        // it stands.
        if (getLifecycleActivity() instanceof VideoMaterialActivity) {
            params.put("Type", status);
            params.put("SearchStr", ((VideoMaterialActivity) getLifecycleActivity()).searchKeyword);
        } else if (getLifecycleActivity() instanceof MaterialThematicActivity) {
            params.put("mediaType", status);
            params.put("id", ((MaterialThematicActivity) getLifecycleActivity()).thematicId);
        }
        return params;
    }

    @Override
    protected String getUrlPath() {
        // Any host other than MaterialThematicActivity gets the video list endpoint, including one
        // for which getParams added nothing.
        if (getLifecycleActivity() instanceof MaterialThematicActivity) {
            return "AppSysUser/GetMediaList";
        }
        return "AppSysUser/GetVideoList";
    }

    @Override
    protected Class<VideoMaterialBean> getDataClass() {
        return VideoMaterialBean.class;
    }

    @Override
    protected BaseRecycleViewAdapter<VideoMaterialBean> createAdapter() {
        return new VideoMaterialAdapter();
    }

    @Override
    public void onDownloadStart() {
        showLoading();
    }

    @Override
    public void initData() {
        super.initData();
        alertDialog = new TextAlertDialog(getLifecycleActivity());
        alertDialog.setOnTextAlertDialogListener(this);
        // Created here, so requestStoragePermissionAndDownload relies on initData having run
        // first.
        permissions = new RxPermissions(this);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int firstVisibleItem, lastVisibleItem;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                //大于0说明有播放
                super.onScrolled(recyclerView, dx, dy);
                // The casts assume the list uses a LinearLayoutManager, and the visible range is
                // recomputed on every scroll event.
                firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // A play position below 0 means nothing is playing. Example: rows 3 to 7 are
                // visible and the player is at row 9 with this adapter's tag, not in full screen,
                // so all videos are released and row 9 is notified as changed. In full screen the
                // video keeps playing.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("VideoMaterialAdapter")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {
                        //当前播放项滑出了可见范围
                        //是否全屏
                        if (!GSYVideoManager.isFullState(getLifecycleActivity())) {
                            GSYVideoManager.releaseAllVideos();
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
    }

    private void onPermissionResult(VideoMaterialBean bean, Permission permission) throws Exception {
        // If granted, the download starts. A denial that can still be explained shows alert 2002.
        // A denial with no rationale, as after the user chose not to be asked again, shows alert
        // 2003, whose affirm opens the settings.
        if (permission.granted) {
            if (downloadModel == null) downloadModel = new DownloadHelper();
            // The stored video URL is expanded to a full URL and passed with the title, with this
            // fragment as the callback.
            downloadModel.downloadNamedFile(ImageRequestBuilder.getInstance().getFullUrl(bean.getVideoUrl()),
                    bean.getTitle(),VideoMaterialFragment.this);
        } else if (permission.shouldShowRequestPermissionRationale) {//每次的请求回调，后续都是false...
            showAlert(2002, getString(R.string.permission_write_storage_request));
        } else {//点击不再询问后，则为true...
            showAlert(2003, getString(R.string.not_request_write_storage_permission));
        }
    }

    RxPermissions permissions;
    TextAlertDialog alertDialog;
    DownloadHelper downloadModel;
    int requestCode;
    /**
     * Row from the last child click; onAffirm asks again for its download.
     */
    VideoMaterialBean selectedVideo;

    public void requestStoragePermissionAndDownload(final VideoMaterialBean bean) {
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> onPermissionResult(bean, permission));
    }

    public void showAlert(int requestCode, String str) {
        this.requestCode = requestCode;
        alertDialog.setTitleTextAndSize(str, 16.0F);
        alertDialog.show();
    }

    @Override
    public void onFinished(String filePath) {
        // Hides the loading view shown by onDownloadStart, shows where the video was stored, then
        // sends a media-scan broadcast so the file shows up in the gallery.
        hideLoading();
        ToastUtils.show(getString(R.string.toast_store_video_in_gallery, DownloadHelper.saveDirectory));
        //通知媒体库更新
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(filePath));
        scanIntent.setData(contentUri);
        getLifecycleActivity().sendBroadcast(scanIntent);
    }

    @Override
    public void onAffirm() {
        // With 2002 it asks again for permission for selectedVideo. With 2003 it opens the
        // permission settings, and the two checked exceptions from that call are only printed.
        if (2001 == requestCode || 2002 == requestCode) {
            requestStoragePermissionAndDownload(selectedVideo);
        } else {
            try {
                PermissionUtils.openPermissionSettings(getLifecycleActivity());
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFailed(String msg) {
        // Only clears the loading view; no message is shown for a failed download.
        hideLoading();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // selectedVideo is replaced on each child click, before the null check, so onAffirm acts
        // on the most recently tapped row.
        selectedVideo = (VideoMaterialBean) adapter.getItem(position);
        if (selectedVideo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_details_lay:
                requestStoragePermissionAndDownload(selectedVideo);
                break;
            case R.id.ll_share_lay:
                // Passes full URLs for both the video and its cover, and uses the title as both
                // the share title and the description.
                new ShareDialogBuilder(getLifecycleActivity())
                        .setAppInfo(ShareConfig.appTitle, ShareConfig.appUrl)
                        .setTitle(selectedVideo.getTitle())
                        .setTargetUrl(ImageRequestBuilder.getInstance().getFullUrl(selectedVideo.getVideoUrl()))
                        .setDescription(selectedVideo.getTitle())
                        .setThumbUrl(ImageRequestBuilder.getInstance().getFullUrl(selectedVideo.getCoverChartUrl()))
                        .setShareType(ShareType.VEDIO).show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoRefreshEvent event) {
        onRefresh();
    }

    @Override
    protected int getItemSpace() {
        return 10;
    }

    @Override
    public void onDataLoaded(boolean isRefresh, List data, boolean hasMore) {
        if (isRefresh) {
            // Posted only for a refresh, and before the base class handles the data.
            EventBus.getDefault().post(new MaterialListRefreshedEvent());
        }
        super.onDataLoaded(isRefresh, data, hasMore);
    }
}
