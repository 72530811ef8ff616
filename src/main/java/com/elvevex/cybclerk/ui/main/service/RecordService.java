/*
 * Service that, on API 26 and up, posts an ongoing low-importance notification and runs in the
 * foreground. It then starts a background-priority HandlerThread that lives until onDestroy.
 * START_STICKY makes the system recreate the service after the process is killed.
 */
package com.elvevex.cybclerk.ui.main.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Build;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Process;

import androidx.core.app.NotificationCompat;

public class RecordService extends Service {

    /**
     * Created in onCreate and stopped in onDestroy.
     */
    private HandlerThread handlerThread;


    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel id must match the one given to the builder below, or the notification
            // would have no channel on API 26+.
            NotificationChannel channel = new NotificationChannel("xxx", "xxx", NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Returning here also skips starting the HandlerThread, so handlerThread stays null.
            if (notificationManager == null) {
                return;
            }

            notificationManager.createNotificationChannel(channel);
            Notification notification = new NotificationCompat.Builder(this, "xxx")
                    .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                    .setAutoCancel(true)
                    .setCategory("service")
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .build();

            // Moves the service to the foreground under notification id 101, tying its life to
            // this notification.
            startForeground(101, notification);
        }
        // Background priority keeps this thread from competing with the UI thread.
        handlerThread = new HandlerThread("service_thread",
                Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        new MediaRecorder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handlerThread != null) {
            // quitSafely stops the looper after messages that are already due have run; nulling
            // the field keeps a second destroy from touching it.
            handlerThread.quitSafely();
            handlerThread = null;
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder that has no methods.
        return new RecordBinder();
    }

    public class RecordBinder extends Binder {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }

}
