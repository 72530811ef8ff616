/*
 * Keeps okdownload tasks and their progress listeners in two maps keyed by the same id, and
 * starts, cancels and redraws tasks by that id. initDirectory must run before addTask, because the
 * builder takes the directory field, which is null until then. addTask only registers a task;
 * startTask enqueues it with its listener. updateProgress binds a list row to the task's listener
 * so that progress shows on that row.
 */
package com.elvevex.cybclerk.ui.publicity.utils;

import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.ui.publicity.adapter.DownloadManagerAdapter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.FileUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.UnifiedListenerManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DownloadTaskManager {
    /**
     * addTask fills both maps together, so any id present in tasks also has a listener.
     */
    public Map<Long, DownloadTask> tasks = new HashMap<>();
    public Map<Long, TaskStatusListener> listeners = new HashMap<>();
    private File directory;

    public static final String downloadDir = FileUtils.getDownloadDir(SysApplication.getInstance());
    public static final String tempDir = FileUtils.getDownloadDir(SysApplication.getInstance());

    public DownloadTaskManager() {
        new UnifiedListenerManager();
    }

    public void addTask(long id, String fileName, String url) {
        // Progress callbacks arrive at most every 10 ms over one connection. A file that is
        // already complete on disk is downloaded again rather than being treated as done.
        DownloadTask.Builder builder = new DownloadTask.Builder(url, this.directory)
                .setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(10)
                .setReadBufferSize(8192)
                .setFlushBufferSize(32768)
                .setPassIfAlreadyCompleted(false)
                .setConnectionCount(1);
        // The session token goes in a Token header on each request of this task.
        builder.addHeader("Token", AppUtils.getToken());
        DownloadTask task = builder.build();
        TaskStatusListener listener = new TaskStatusListener();
        listeners.put(id, listener);
        tasks.put(id, task);
    }

    public void updateProgress(DownloadManagerAdapter.ViewHolder holder, long id) {
        if (this.tasks == null) {
            return;
        }
        DownloadTask downloadTask = tasks.get(id);
        if (downloadTask == null) {
            return;
        }
        // 绑定view和更新视图
        listeners.get(id).bindHolder(downloadTask, holder);
        listeners.get(id).updateTaskView(downloadTask, holder);
        TaskTagHelper.getTaskIndex(downloadTask);
    }

    public void cancelTask(long taskId) {
        if (tasks == null) {
            return;
        }
        if (tasks.get(taskId) == null) {
            return;
        }
        tasks.get(taskId).cancel();
    }

    /**
     * 删除下载目录中的文件, 根据文件名查找
     */
    public void deleteFile(String fileName) {
        // Only exact file-name matches are deleted. A null directory or a null listing ends the
        // call quietly.
        if (this.directory == null) {
            return;
        }
        String[] childFiles = directory.list();
        if (childFiles == null) {
            return;
        }
        for (String child : childFiles) {
            if (fileName.equals(child)) {
                File file = new File(directory, child);
                file.delete();
            }
        }
    }

    public void initDirectory() {
        this.directory = new File(tempDir);
    }

    /**
     * 开始任务
     */
    public void startTask(long position) {
        if (tasks == null) {
            return;
        }
        if (tasks.get(position) == null) {
            return;
        }
        DownloadTask task = tasks.get(position);
        task.enqueue(listeners.get(position));
    }

    /**
     * 取消所有下载任务
     */
    public void cancelAll() {
        if (tasks == null) {
            return;
        }
        // Cancels every registered task, whether or not it was started.
        for (long position : tasks.keySet()) {
            tasks.get(position).cancel();
        }
    }
}
