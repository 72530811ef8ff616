/*
 * Downloads remote files into public picture storage and writes base64 images to disk, reporting
 * results to caller-supplied callbacks. downloadFile goes through an HTTP client's download
 * builder and its own listener. downloadFiles queues several OkDownload tasks in one context and
 * runs them one by one. downloadNamedFile enqueues a single OkDownload task under a chosen name.
 * saveBase64Image decodes and writes on an RxJava I/O thread and reports on the main thread. The
 * methods share no instance state; each call builds its own request and listeners.
 */
package com.elvevex.cybclerk.ui.main.model;

import android.graphics.Bitmap;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.utils.FileUtils;
import com.elvevex.cybclerk.utils.LogUtils;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import httpclient.ApiClient;
import exception.ResultHelper;
import request.ImageRequestBuilder;
import io.reactivex.Observable;
import listener.FileDownloadListener;
import logger.Logger;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class DownloadHelper {
    /**
     * Built from the absolute path of the data directory's parent, then the DCIM directory name,
     * then a CYBClerk folder, with separators only around the folder name. For example, a parent
     * path of "/" gives "/DCIM/CYBClerk/".
     */
    public static final String saveDirectory = Environment.getDataDirectory().getParentFile().getAbsolutePath() + Environment.DIRECTORY_DCIM + File.separator + "CYBClerk" + File.separator;

    /**
     * Saves the file directly under public DCIM, using the name FileUtils derives from the url,
     * and forwards each listener event to the matching callback method.
     */
    public void downloadFile(String url, final DownloadCallback callback) {
        //获得文件名
        String fileName = FileUtils.getFileName(url);
        ApiClient.download(url)
                .savePath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath())
                .saveName(fileName)
                .start(new FileDownloadListener<String>() {
                    @Override
                    public void onError(ResultHelper resultHelper) {
                        callback.onFailed(resultHelper.getMessage());
                    }

                    @Override
                    public void onStart() {
                        callback.onDownloadStart();
                    }

                    @Override
                    public void onComplete(String file) {
                        LogUtils.log("file", file);
                        callback.onFinished(file);
                    }

                    @Override
                    public void onProgress(long soFar, long total, boolean status) {
                        // The product is computed in long arithmetic before the int cast, so large
                        // byte counts do not overflow int. For example, 512 of 2048 bytes gives
                        // 25.
                        int progress = (int) (soFar * 100 / total);
                        Logger.log(progress + "% ");
                        callback.onProgress(progress);
                    }
                });
    }


    /**
     * Single-file result hooks. Implementers must supply onFinished and onProgress; the other two
     * can be left as they are.
     */
    public interface DownloadCallback {
        /** The download failed; by default nothing is shown. */
        default void onFailed(String msg) {
        }

        void onFinished(String s);

        void onProgress(int progress);

        /** The download started; by default nothing is shown. */
        default void onDownloadStart() {
        }
    }

    /**
     * Batch result hooks: onDownloadStart fires once per task start, onFileSaved once per
     * completed file, and showMessage once when the whole queue ends.
     */
    public interface BatchDownloadCallback {
        void showMessage(String msg);

        void onFileSaved(String s);

        void onDownloadStart();
    }

    /**
     * 多文件下载
     */
    public void downloadFiles(List<String> list, final BatchDownloadCallback callback) {
        // Every batch file goes into a CYBClerk folder under public DCIM. That folder is set as
        // the parent path for all tasks in the queue.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + "CYBClerk");
        // Progress callbacks for tasks in this queue are spaced at least 150 ms apart.
        DownloadContext.Builder builder = new DownloadContext.QueueSet()
                .setParentPathFile(file)
                .setMinIntervalMillisCallbackProcess(150)
                .commit();
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
            // The extension is the text from the last dot onward, lowercased; for example,
            // "a/B.PNG" gives ".png". With no dot, lastIndexOf returns -1 and substring throws
            // StringIndexOutOfBoundsException.
            String ext = list.get(i).substring(list.get(i).lastIndexOf('.')).toLowerCase(Locale.US);
            // The filename is the current millisecond time plus the index, added numerically
            // before the extension is appended. At time 1000, indexes 0 and 1 give 1000.png and
            // 1001.png. The index also serves as the task priority.
            DownloadTask task = new DownloadTask.Builder(ImageRequestBuilder.getInstance().getFullUrl(list.get(i)), file)
                    .setFilename(System.currentTimeMillis() + i + ext)
                    .setPriority(i).build();
            // Adds the task to the queue that build() turns into a DownloadContext.
            builder.bindSetTask(task);
        }
        // queueEnd shows the success text only when every task ended with EndCause.COMPLETED.
        builder.setListener(new DownloadContextListener() {
            // Belongs to this listener instance, so each downloadFiles call starts with false.
            // taskEnd sets it and nothing resets it, so a single failed task decides the final
            // message.
            private boolean failed;

            @Override
            public void queueEnd(@NonNull DownloadContext context) {
                // 所有文件下载完毕
                String msg = failed ? "保存失败" : "保存成功";
                callback.showMessage(msg);
            }

            @Override
            public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int remainCount) {
                if (cause != EndCause.COMPLETED) {
                    failed = true;
                }
            }
        });
        // startOnSerial runs the tasks one after another. onFileSaved gets the path of each file
        // whose task completed.
        builder.build().startOnSerial(new DownloadListener2() {
            @Override
            public void taskStart(@NonNull DownloadTask task) {
                callback.onDownloadStart();
            }

            // Tasks that did not complete are skipped here. Their outcome reaches the caller only
            // through the failure text in queueEnd.
            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                if (cause != EndCause.COMPLETED) {
                    return;
                }
                File file = task.getFile();
                callback.onFileSaved(file.getAbsolutePath());
            }
        });
    }

    /**
     * 下载文件并重命名
     */
    public void downloadNamedFile(String filePath, String saveFileName, final DownloadCallback callback) {
        // Saves into the directory FileUtils chooses for the application, named saveFileName plus
        // the url's lowercased extension. For example, "report" with ".../x.PDF" gives
        // "report.pdf".
        File file = new File(FileUtils.getSaveDir(SysApplication.getInstance()));
        String ext = filePath.substring(filePath.lastIndexOf('.')).toLowerCase(Locale.US);
        DownloadTask task = new DownloadTask.Builder(filePath, file)
                .setMinIntervalMillisCallbackProcess(30)
                .setFilename(saveFileName + ext)
                .build();
        // onProgress is never called on this path. onFinished gets the path when the task completed.
        task.enqueue(new DownloadListener2() {
            @Override
            public void taskStart(@NonNull DownloadTask task) {
                callback.onDownloadStart();
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                // The exception's message is used when there is one; otherwise the end cause name,
                // such as CANCELED, is sent to onFailed.
                if (cause != EndCause.COMPLETED) {
                    callback.onFailed(realCause != null ? realCause.getMessage() : cause.name());
                    return;
                }
                File file = task.getFile();
                callback.onFinished(file.getAbsolutePath());
            }
        });
    }

    /**
     * Accepts either a data URI or bare base64 text. Everything up to and including the first
     * comma is dropped; with no comma, indexOf returns -1 and the whole string is decoded.
     * Decoding and the JPEG write run on the I/O scheduler. The saved path, or the error message,
     * is delivered on the main thread.
     */
    public void saveBase64Image(String base64, final DownloadCallback callback) {
        Observable.just(base64)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        Bitmap bitmap = FileUtils.base64ToBitmap(s.substring(s.indexOf(",") + 1));
                        // The image is named by the current millisecond time and placed directly
                        // under public DCIM, not in the CYBClerk folder.
                        String fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
                        FileUtils.saveBitmapAsJpeg(bitmap, fileDir);
                        return fileDir;
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        callback.onFinished(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFailed(throwable.getMessage());
                    }
                });

    }
}
