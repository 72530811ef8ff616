/*
 * Lists downloaded publicity files and lets the user open or delete them. On load, updateNoNetView
 * inserts the file passed in the start intent into DownloadRepository and reads the whole table
 * back on an IO thread. Each stored file is then registered with the DownloadTaskManager, which is
 * also handed to the list adapter, before the rows are shown. Tapping a row opens the file once
 * its download is complete. A long press asks for confirmation, deletes the database row and
 * reloads the table, and can also delete the file itself. Storage permission refusals are shown in
 * a TextAlertDialog.
 */
package com.elvevex.cybclerk.ui.publicity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.publicity.DownloadFileBean;
import com.elvevex.cybclerk.ui.publicity.adapter.DownloadManagerAdapter;
import com.elvevex.cybclerk.ui.publicity.utils.DeleteAffirmAlertDialog;
import com.elvevex.cybclerk.ui.publicity.utils.DownloadTaskManager;
import com.elvevex.cybclerk.utils.FileUtils;
import com.elvevex.cybclerk.utils.LogUtils;
import com.elvevex.cybclerk.view.TextAlertDialog;
import com.liulishuo.okdownload.StatusUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import database.DownloadRepository;
import event.MediaScanEvent;
import ioscheduler.IoSchedulerProvider;
import mainscheduler.MainSchedulerProvider;
import network.UrlProvider;

public class DownloadManagerActivity extends BaseRecycleViewActivity<DownloadFileBean>
        implements TextAlertDialog.OnTextAlertDialogListener {

    /**
     * The file handed over by startWithFile, read from the intent in updateNoNetView. It is absent
     * when the screen was opened with plain start.
     */
    DownloadFileBean selectedFile;
    /**
     * Replaced, not appended to, by each database result, so it mirrors the last table read.
     */
    List<DownloadFileBean> downloadFiles = new ArrayList<>();
    RxPermissions permissions;
    TextAlertDialog alertDialog;
    DeleteAffirmAlertDialog deleteDialog;
    @BindView(R.id.tv_download_path)
    TextView tvDownloadPath;

    public static void start(Context context) {
        Intent starter = new Intent(context, DownloadManagerActivity.class);
        context.startActivity(starter);
    }

    public static void startWithFile(Context context, DownloadFileBean downloadFileBean) {
        Intent starter = new Intent(context, DownloadManagerActivity.class);
        starter.putExtra("downloadFileBean", downloadFileBean);
        context.startActivity(starter);
    }

    /**
     * Created at the start of initView, before the base setup runs. The adapter from createAdapter
     * and both database callbacks share this single instance, and onDestroy cancels its tasks.
     */
    private DownloadTaskManager downloadHelper;

    @Override
    protected void initData() {
        super.initData();
    }

    public void requestStoragePermission() {
        // The result arrives in onStoragePermission. A granted permission needs no further step
        // there.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onStoragePermission);
    }

    private void onStoragePermission(Permission permission) throws Exception {
        // Only refusals are handled. A plain refusal and a "never ask again" refusal each show the
        // same dialog with a different message, and confirming it calls onAffirm, which requests
        // the permission again.
        if (!permission.granted) {
            if (permission.shouldShowRequestPermissionRationale) {
                //点击拒绝，再次弹出权限申请
                showErrorAlert(2002, getString(R.string.download_permission_denied));
            } else {
                //点击不再提醒，已经拒绝
                showErrorAlert(2003, getString(R.string.download_permission_never_ask));
            }
        }
    }

    public void showErrorAlert(int pendingRequestCode, String errorMsg) {
        // Reuses the single dialog made in initView and replaces its title text, at size 16, each
        // time.
        alertDialog.setTitleTextAndSize(errorMsg, 16.0F);
        alertDialog.show();
    }

    @Override
    public void onAffirm() {
        requestStoragePermission();
    }

    @Override
    public void onCancel() {

    }

    @Override
    protected void updateNoNetView() {
        // The list comes from the local database, not from a request URL (getRequestUrl returns
        // null), so the loading indicator is hidden at once.
        hideLoading();
        selectedFile = getIntent().getParcelableExtra("downloadFileBean");
        // concat subscribes to queryAll only after the insert source completes, so the query sees
        // the newly added file. Both run on the IO scheduler and their emissions are handled on
        // the main thread.
        Observable.concat(DownloadRepository.insert(selectedFile), DownloadRepository.queryAll())
                .subscribeOn(IoSchedulerProvider.get())
                .observeOn(MainSchedulerProvider.get())
                .subscribe(new Observer<List<DownloadFileBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<DownloadFileBean> downloadFileBeans) {
                        LogUtils.infoWithTag("database", Thread.currentThread().getName());
                        downloadFiles = downloadFileBeans;
                        for (int i = 0; i < downloadFiles.size(); i++) {
                            // URLs that start with "http" are used as they are. Other stored paths
                            // are expanded through UrlProvider into full server URLs before the
                            // task is added.
                            downloadHelper.addTask(downloadFiles.get(i).getFileId(), downloadFiles.get(i).getFileName(), downloadFiles.get(i).getDownloadUrl().startsWith("http") ? downloadFiles.get(i).getDownloadUrl() : UrlProvider.getInstance().getFullUrl(downloadFiles.get(i).getDownloadUrl()));
                        }

                        // An empty table shows the empty state instead of an empty list. The two
                        // false flags mark a non-refresh load with no further pages.
                        if (downloadFiles.size() > 0) {
                            onDataLoaded(false, downloadFiles, false);
                        } else {
                            showEmptyState(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A database failure is shown as an empty list, not as an error message.
                        showEmptyState(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void initView() {
        downloadHelper = new DownloadTaskManager();
        downloadHelper.initDirectory();
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_download_manager);
        // Pull-to-refresh and load-more are both turned off because the whole list is read in one
        // database query.
        swipeRefresh.setEnabled(false);
        setLoadMoreEnabled(false);
        permissions = new RxPermissions(this);
        alertDialog = new TextAlertDialog(this);
        alertDialog.setOnTextAlertDialogListener(this);
        // Shows the directory read from DownloadTaskManager.downloadDir after initDirectory has
        // run above.
        tvDownloadPath.setText(getString(R.string.download_path, DownloadTaskManager.downloadDir));
    }

    @Override
    protected int getItemSpacing() {
        return 4;
    }

    @Override
    protected String getRequestUrl() {
        // No network request backs this list. Rows are supplied by updateNoNetView instead.
        return null;
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected Class<DownloadFileBean> getDataClass() {
        return DownloadFileBean.class;
    }

    @Override
    protected BaseRecycleViewAdapter createAdapter() {
        return new DownloadManagerAdapter(downloadHelper);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_manager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super runs first, then every download task held by the manager is cancelled so none
        // keeps running after the screen is gone.
        downloadHelper.cancelAll();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        DownloadFileBean bean = (DownloadFileBean) adapter.getItem(position);
        if (null == bean) {
            return;
        }

        // Looks up the download by its full URL, the temp directory and the file name. Only a
        // COMPLETED status opens the file; any other status leaves the tap without effect.
        String url = UrlProvider.getInstance().getFullUrl(bean.getDownloadUrl());
        String path = DownloadTaskManager.tempDir;
        StatusUtil.Status status = StatusUtil.getStatus(url, path, bean.getFileName());
        switch (status) {
            case COMPLETED:
                FileUtils.openFile(path, bean.getFileName());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning false for a missing item leaves the long press unhandled. The true at the end
        // marks it as consumed.
        DownloadFileBean file = (DownloadFileBean) adapter.getItem(position);
        if (null == file) {
            return false;
        }
        deleteDialog = new DeleteAffirmAlertDialog(this);
        deleteDialog.setOnTextAlertDialogListener(new DeleteAffirmAlertDialog.OnDeleteAffirmListener() {
            @Override
            public void onAffirm(boolean location) {
                // Deletes the row, then reloads the table in that order. The remaining files are
                // registered with the task manager again, and the pressed row is removed from the
                // adapter by its position.
                Observable.concat(DownloadRepository.delete(file), DownloadRepository.queryAll())
                        .subscribeOn(IoSchedulerProvider.get())
                        .observeOn(MainSchedulerProvider.get())
                        .subscribe(new Observer<List<DownloadFileBean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<DownloadFileBean> downloadFileBeans) {
                                LogUtils.infoWithTag("database", Thread.currentThread().getName());
                                downloadFiles = downloadFileBeans;
                                for (int i = 0; i < downloadFiles.size(); i++) {
                                    downloadHelper.addTask(downloadFiles.get(i).getFileId(), downloadFiles.get(i).getFileName(), UrlProvider.getInstance().getFullUrl(downloadFiles.get(i).getDownloadUrl()));
                                }
                                DownloadManagerActivity.this.adapter.remove(position);
                                //通知系统媒体库更新
                                EventBus.getDefault().post(new MediaScanEvent());
                                // The empty state appears only when the last file has been
                                // deleted. Otherwise the adapter removal alone updates the list.
                                if (downloadFiles.size() == 0) {
                                    showEmptyState(true);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                // When the dialog reports location as true, the file is also deleted by name
                // through the adapter's task listener. This starts right away, without waiting for
                // the database delete to finish.
                if (location) {
                    ((DownloadManagerAdapter) adapter).taskListener.deleteFile(file.getFileName());
                }
            }

            @Override
            public void onCancel() {

            }
        });
        deleteDialog.show();
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MediaScanEvent event) {
        if (null == event) {
            return;
        }

        // Asks the system media scanner to index the path in event.filePath, so gallery and file
        // apps pick up the change.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(event.filePath)));
        sendBroadcast(intent);
    }
}
