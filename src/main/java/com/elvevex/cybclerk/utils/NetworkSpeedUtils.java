/*
 * Measures this app's upload rate. start stores the UID's transmitted-byte count and schedules
 * speedRunnable one second later. Each run reports the growth since the last reading as a
 * per-second rate, stores the new count, and schedules itself again until stop removes it. The
 * listener must be set before the first run, and release sets the handler to null, so the object
 * cannot be started again afterwards.
 */
package com.elvevex.cybclerk.utils;

import android.net.TrafficStats;
import android.os.Handler;

/**
 * 每秒统计一次本应用的上传速度
 */
public class NetworkSpeedUtils {

    /**
     * Bound to the looper of the thread that creates the object, which is where the runnable and
     * the listener calls run.
     */
    Handler handler = new Handler();
    long lastTxBytes;
    long currentTxBytes;
    private OnUploadNetWorkSpeedListener speedListener;

    Runnable speedRunnable = new Runnable() {
        @Override
        public void run() {
            currentTxBytes = TrafficStats.getUidTxBytes(android.os.Process.myUid());
            speedListener.onSpeedUpdate(FileSizeUtils.formatFileSize(currentTxBytes - lastTxBytes) + "/s");
            lastTxBytes = currentTxBytes;
            LogUtils.infoWithTag("NetworkSpeedUtils", "" + currentTxBytes);
            handler.postDelayed(this, 1000);
        }
    };

    public void release() {
        this.stop();
        handler = null;
    }

    public void start() {
        lastTxBytes = TrafficStats.getUidTxBytes(android.os.Process.myUid());
        handler.postDelayed(speedRunnable, 1000);
    }

    public void stop() {
        handler.removeCallbacks(speedRunnable);
    }

    public void setOnUploadNetWorkSpeedListener(OnUploadNetWorkSpeedListener speedListener) {
        this.speedListener = speedListener;
    }

    public interface OnUploadNetWorkSpeedListener {
        void onSpeedUpdate(String speedStr);
    }
}
