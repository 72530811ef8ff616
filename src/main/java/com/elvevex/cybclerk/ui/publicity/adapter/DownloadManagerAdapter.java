/*
 * Lists downloadable files, each row with an action. Each bind shows the file name and total size,
 * then asks okdownload's StatusUtil whether the file already lies complete in
 * DownloadTaskManager.tempDir, and styles the label as open or start. Taps re-check the status,
 * then start, cancel or open through the DownloadTaskManager held by the adapter. That same
 * manager receives each bound holder with its file id through updateProgress.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import request.ImageRequestBuilder;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.publicity.DownloadFileBean;
import com.elvevex.cybclerk.ui.publicity.utils.DownloadTaskManager;
import com.elvevex.cybclerk.utils.FileUtils;
import com.liulishuo.okdownload.StatusUtil;

public class DownloadManagerAdapter extends BaseRecycleViewAdapter<DownloadFileBean> {

    /**
     * Shared by all rows and annotated non-null. Every click action and progress request goes to
     * it.
     */
    public final DownloadTaskManager taskListener;

    public DownloadManagerAdapter(@NonNull DownloadTaskManager taskAction) {
        this.taskListener = taskAction;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_download_manager;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<DownloadFileBean, DownloadManagerAdapter> {

        @BindView(R.id.tv_task_name)
        public TextView tvTaskName;
        @BindView(R.id.pb_task_progress)
        public ProgressBar pbTaskProgress;
        @BindView(R.id.tv_task_status)
        public TextView tvTaskStatus;
        @BindView(R.id.task_action_btn)
        public TextView taskActionBtn;
        @BindView(R.id.ll_action_btn)
        public LinearLayout llActionBtn;

        /**
         * Public, and refreshed from the bean on every bind so it matches the row's current file.
         */
        public long fileSize;

        public ViewHolder(DownloadManagerAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(DownloadFileBean bean, int position) {
            if (bean == null)
                return;
            Context mContext = tvTaskName.getContext();
            fileSize = bean.getFileSize();
            tvTaskName.setText(bean.getFileName());
            //文件大小显示(源文件大小，未开始下载时显示大小，下载完成后显示源文件大小)
            tvTaskStatus.setText(SysApplication.getInstance().getString(R.string.download_file_size, FileUtils.formatFileSize(bean.getFileSize())));

            // Uses the full download URL, tempDir and file name, the same three values the click
            // handler uses, so the label and the tap agree on which file is checked.
            boolean isCompleted = StatusUtil.isCompleted(ImageRequestBuilder
                    .getInstance().getFullUrl(bean.getDownloadUrl()), DownloadTaskManager.tempDir, bean.getFileName());
            // Only the label, background and colour depend on this bind-time result; it does not
            // decide what a tap does.
            if (isCompleted) {
                taskActionBtn.setText(R.string.download_open);
                taskActionBtn.setBackgroundResource(R.drawable.bg_download_done);
                taskActionBtn.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray_666));
            } else {
                taskActionBtn.setText(R.string.download_start);
                taskActionBtn.setBackgroundResource(R.drawable.bg_download_action);
                taskActionBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }

            // A new listener is set on each bind because it captures this bean, so a recycled
            // holder never acts on a previous row's file.
            llActionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The status is read again at tap time, so a download that started or finished
                    // since the last bind gets the matching action.
                    StatusUtil.Status status = StatusUtil.getStatus(
                            ImageRequestBuilder.getInstance().getFullUrl(bean.getDownloadUrl()),
                            DownloadTaskManager.tempDir, bean.getFileName());
                    switch (status) {
                        // IDLE and UNKNOWN both start the task, RUNNING cancels it and COMPLETED
                        // opens the saved file; any other status leaves the tap with no effect.
                        case IDLE:
                            getAdapter().taskListener.startTask(bean.getFileId());
                            break;
                        case RUNNING:
                            getAdapter().taskListener.cancelTask(bean.getFileId());
                            break;
                        case COMPLETED:
                            FileUtils.openFile(DownloadTaskManager.tempDir, bean.getFileName());
                            break;
                        case UNKNOWN:
                            getAdapter().taskListener.startTask(bean.getFileId());
                            break;
                    }
                }
            });

            // Hands this holder, with its public progress and status views, to the manager
            // together with the file id.
            if (getAdapter() != null) {
                getAdapter().taskListener.updateProgress(this, bean.getFileId());
            }
        }
    }
}
