/*
 * Stores and reads per-task values in the DownloadTask tag map under fixed integer keys: offset
 * and length go in as longs, and the index is read back as an Integer, or 0 when unset.
 */
package com.elvevex.cybclerk.ui.publicity.utils;

import com.liulishuo.okdownload.DownloadTask;

/**
 * 下载管理
 * 任务标记保存和读取
 */

class TaskTagHelper {
    //任务偏移
    private static final int TASK_OFFSET_ID = 1;
    //任务长度
    private static final int TASK_LENGTH_ID = 2;
    //任务索引
    private static final int TASK_INDEX_ID = 4;

    static int getTaskIndex(DownloadTask task) {
        Object obj = task.getTag(TASK_INDEX_ID);
        return obj != null ? (int) obj : 0;
    }

    static void setTaskOffset(DownloadTask task, long offset) {
        task.addTag(TASK_OFFSET_ID, offset);
    }

    static void setTaskLength(DownloadTask task, long length) {
        task.addTag(TASK_LENGTH_ID, length);
    }
}
