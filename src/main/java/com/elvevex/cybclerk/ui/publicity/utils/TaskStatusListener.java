/*
 * Drives one row of the download manager list from okdownload callbacks. A row holder is attached
 * with bindHolder and kept in a single field. Each later callback writes status text, button text
 * and progress into that holder, and does nothing while none is bound. updateTaskView instead
 * works on the holder it is given: when the list refreshes it rebuilds the row from the task's
 * stored status and breakpoint info, and caches offset and length on the task through
 * TaskTagHelper. A finished download also posts a MediaScanEvent with the file's absolute path.
 */
package com.elvevex.cybclerk.ui.publicity.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.ui.publicity.adapter.DownloadManagerAdapter;
import com.elvevex.cybclerk.utils.FileUtils;
import com.elvevex.cybclerk.utils.LogUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import event.MediaScanEvent;

/**
 * 下载管理
 * 任务状态监听
 */

class TaskStatusListener extends DownloadListener3 {

    /**
     * The one holder every callback writes to; binding another holder replaces it, and callbacks
     * do not check which task the holder was bound with.
     */
    private DownloadManagerAdapter.ViewHolder viewHolder;

    /**
     * The task is only used in the log line; the holder is stored whatever task is passed.
     */
    void bindHolder(DownloadTask task, DownloadManagerAdapter.ViewHolder holder) {
        Log.i("QueueListener", "bind " + task.getId() + " with " + holder);
        viewHolder = holder;
    }

    /**
     * 列表刷新时，更新STATUS,PROGRESS,TAG
     */
    void updateTaskView(DownloadTask task, DownloadManagerAdapter.ViewHolder holder) {
        String filename = task.getFilename();
        if (!TextUtils.isEmpty(filename))
            holder.tvTaskName.setText(filename);
        // Status is read from okdownload's stored state, so the row can be rebuilt without waiting
        // for a callback; UNKNOWN and COMPLETED leave the action button text as it was.
        StatusUtil.Status status = StatusUtil.getStatus(task);
        switch (status) {
            case COMPLETED:
                // The size shown comes from the holder's fileSize, not from the task.
                holder.tvTaskStatus.setText(SysApplication.getInstance().getString(R.string.publicity_task_status_completed_tag, FileUtils.formatFileSize(holder.fileSize)));
                holder.pbTaskProgress.setProgress(holder.pbTaskProgress.getMax());
                break;
            case IDLE:
                holder.taskActionBtn.setText(R.string.text_start);
                break;
            case PENDING:
                holder.taskActionBtn.setText(R.string.text_wait);
                break;
            case RUNNING:
                holder.taskActionBtn.setText(R.string.text_pause);
                break;
        }
        // Every status except COMPLETED falls through here: UNKNOWN resets the bar to 0, and the
        // others show the saved breakpoint progress, or 0 when nothing is saved.
        if (status != StatusUtil.Status.COMPLETED) {
            if (status == StatusUtil.Status.UNKNOWN) {
                holder.pbTaskProgress.setProgress(0);
            } else {
                BreakpointInfo info = StatusUtil.getCurrentInfo(task);
                if (info != null) {
                    // Length and offset are cached as task tags before being drawn; with 1048576
                    // of 4194304 bytes saved, both numbers are stored and the text joins their
                    // formatted sizes with a slash.
                    TaskTagHelper.setTaskLength(task, info.getTotalLength());
                    TaskTagHelper.setTaskOffset(task, info.getTotalOffset());
                    ProgressBarHelper.setProgressSafely(holder.pbTaskProgress,
                            info.getTotalOffset(), info.getTotalLength(), false);
                    String progress = FileUtils.formatFileSize(info.getTotalOffset())
                            + "/"
                            + FileUtils.formatFileSize(info.getTotalLength());
                    holder.tvTaskStatus.setText(SysApplication
                            .getInstance()
                            .getString(R.string
                                    .publicity_task_status_progress_tag, progress));
                } else {
                    holder.pbTaskProgress.setProgress(0);
                }
            }
        }
    }

    /**
     * 任务开始时
     */
    @Override
    protected void started(@NonNull DownloadTask task) {

    }

    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex,
                             @NonNull Map<String, List<String>> requestHeaderFields) {
        String connecting = SysApplication.getInstance().getString(R.string.publicity_task_status_connecting_tag);
        if (viewHolder == null) return;
        viewHolder.tvTaskStatus.setText(connecting);
        // Once a connection starts, the button offers pause.
        viewHolder.taskActionBtn.setText(R.string.text_pause);
    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode,
                           @NonNull Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset,
                          long totalLength) {

    }

    /**
     * 下载取消
     */
    @Override
    protected void canceled(@NonNull DownloadTask task) {
        if (viewHolder == null) return;
        viewHolder.taskActionBtn.setText(R.string.text_start);
    }

    @Override
    protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
        if (viewHolder == null) return;
        // A failed task offers retry on the action button.
        viewHolder.tvTaskStatus.setText(R.string.publicity_task_status_error_tag);
        viewHolder.taskActionBtn.setText(R.string.text_retry);
    }

    @Override
    protected void warn(@NonNull DownloadTask task) {
        if (viewHolder == null) return;
        // Status and button both show the wait text.
        viewHolder.tvTaskStatus.setText(R.string.text_wait);
        viewHolder.taskActionBtn.setText(R.string.text_wait);
    }

    @Override
    protected void completed(@NonNull DownloadTask task) {
        if (viewHolder == null) return;
        // Marks the row done: size text from the holder, an open button restyled with the badge
        // background and white text, and a full progress bar.
        viewHolder.tvTaskStatus.setText(SysApplication.getInstance().getString(R.string.publicity_task_status_completed_tag, FileUtils.formatFileSize(viewHolder.fileSize)));
        viewHolder.taskActionBtn.setText(R.string.open);
        viewHolder.taskActionBtn.setBackgroundResource(R.drawable.shape_badge);
        viewHolder.taskActionBtn.setTextColor(ContextCompat.getColor(SysApplication.getInstance(),R.color.white));
        viewHolder.pbTaskProgress.setProgress(viewHolder.pbTaskProgress.getMax());
        // The media scan request is only posted while a holder is bound, since the method returns
        // early otherwise.
        EventBus.getDefault().post(new MediaScanEvent(task.getFile().getAbsolutePath()));
    }

    /**
     * 下载进度
     */
    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
        // Logged before the holder check, so progress is logged even when no row is bound.
        LogUtils.log("download", currentOffset + "/" + totalLength);
        if (viewHolder == null) return;
        String progress = FileUtils.formatFileSize(currentOffset) +
                "/" +
                FileUtils.formatFileSize(totalLength);
        viewHolder.tvTaskStatus.setText(SysApplication.getInstance().getString(R.string.publicity_task_status_progress_tag, progress));
        // Same helper and arguments as updateTaskView, so live and refreshed rows draw progress
        // the same way.
        ProgressBarHelper.setProgressSafely(viewHolder.pbTaskProgress, currentOffset,
                totalLength, false);
    }

    /**
     * 重新开始
     */
    @Override
    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
        if (viewHolder == null) return;
        // After a resume failure the download carries on, so the button shows pause again.
        viewHolder.taskActionBtn.setText(R.string.text_pause);
    }

}
