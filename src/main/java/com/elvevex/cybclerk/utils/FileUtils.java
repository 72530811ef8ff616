/*
 * Static helpers around files: building storage paths under the app's own or public directories,
 * splitting names and extensions out of paths and URLs, formatting sizes, and handing files to
 * other apps through view and share intents. Images move through captureView, saveBitmapAsJpeg and
 * saveViewToGallery, or are loaded off the main thread by saveImageToCache, which reports the
 * written path back on the main thread. Videos above a size threshold are compressed into the
 * external cache before use. getMimeType feeds both intent builders, and openFile and shareFile
 * use the same FileProvider authority string.
 */
package com.elvevex.cybclerk.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import ioscheduler.IoSchedulerProvider;
import functions.ErrorConsumer;
import functions.MapFunction;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.ui.publicity.utils.DownloadTaskManager;
import com.liulishuo.okdownload.StatusUtil;
import imageloader.ImageLoader;
import io.reactivex.Observable;
import mainscheduler.MainSchedulerProvider;
import request.ImageRequestBuilder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public class FileUtils {

    /**
     * Absolute path of the app's own external Movies directory, read once when the class is first
     * loaded; getMoviesDirectory appends a separator to it and creates it on demand.
     */
    public static final String moviesPath = SysApplication.getInstance().getExternalFilesDir(
            Environment.DIRECTORY_MOVIES).getAbsolutePath();

    /**
     * base64 字符串转bitmap
     *
     * @param base64
     * @return
     */
    public static Bitmap base64ToBitmap(String base64) {
        // Malformed Base64 input makes decode throw IllegalArgumentException, and bytes that are
        // not an image make decodeByteArray return null, which is passed straight back.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 文件大小格式化，保留两位小数：B、KB、MB、GB
     */
    public static String formatFileSize(long fileS) {
        // Each branch divides by the unit, then cuts the float's text to two digits after the
        // point, with the appended "000" padding short fractions. Example: 1536 gives 1.5f and the
        // text "1.5", with the point at index 1. "1.5000" cut at index 4 is "1.50", so the result
        // is "1.50KB". Values below 1024, including zero and negatives, come out as whole bytes,
        // such as "0B".
        String fileSizeString = "";
        if (fileS >= 1024 && fileS < 1024 * 1024) {
            float size = fileS / 1024f;
            int s = String.valueOf(size).indexOf(".");
            fileSizeString = String.valueOf(size + "000").substring(0, s + 3) + "KB";
        } else if (fileS >= 1024 * 1024 && fileS < 1024 * 1024 * 1024) {
            float size = fileS / (1024f * 1024f);
            int s = String.valueOf(size).indexOf(".");
            fileSizeString = String.valueOf(size + "000").substring(0, s + 3) + "MB";
        } else if (fileS >= 1024 * 1024 * 1024) {
            float size = fileS / (1024 * 1024 * 1024f);
            int s = String.valueOf(size).indexOf(".");
            fileSizeString = String.valueOf(size + "000").substring(0, s + 3) + "GB";
        } else if (fileS < 1024) {
            fileSizeString = Long.toString(fileS) + "B";
        }
        return fileSizeString;
    }

    /**
     * 获取文件所在目录：/storage/emulated/0/DCIM/IMG_1.jpg  =》/storage/emulated/0/DCIM
     *
     * @param filePath
     * @return
     */
    public static String getParentPath(String filePath) {
        // Cuts at the last '/', so a path with a single leading '/' such as "/a.jpg" gives "", and
        // a bare name with no '/' gives null.
        int lastIndex = filePath.lastIndexOf("/");
        if (lastIndex != -1) {
            return filePath.substring(0, lastIndex);
        }
        return null;
    }

    /**
     * 获取下载目录，Android Q 及以上使用应用私有目录，出错时返回空字符串
     *
     * @param context
     * @return
     */
    public static String getDownloadDir(Context context) {
        String dirPath = "";
        try {
            // Before Android Q the result ends with a separator, and from Q on it does not, so
            // callers appending a file name see both forms. A null directory from
            // getExternalFilesDir throws inside the try and leaves the empty string.
            if (VersionUtils.isAndroidQOrLater()) {
                dirPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            } else {
                dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() +
                        File.separator + "CYBClerk" + File.separator;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dirPath;
    }

    /**
     * Directory where downloaded material (videos) is saved: the app's own external DCIM directory
     * on Android Q and later, public DCIM/CYBClerk before, split as getDownloadDir does. Returns ""
     * on failure.
     */
    public static String getSaveDir(Context context) {
        String dirPath = "";
        try {
            if (VersionUtils.isAndroidQOrLater()) {
                dirPath = context.getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath();
            } else {
                dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() +
                        File.separator + "CYBClerk";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dirPath;
    }

    /**
     * Absolute path of the app's external cache directory, or "" when the system reports none;
     * saveImageToCache and compressVideoIfNeeded build their output files under it.
     */
    public static String getExternalCachePath() {
        File cacheDir = SysApplication.getInstance().getExternalCacheDir();
        if (null != cacheDir) {
            return cacheDir.getAbsolutePath();
        }
        return "";
    }

    /**
     * Directory for photos taken with the picture selector: the app's external Pictures directory,
     * which the system creates. Returns "" when external storage is unavailable, so the selector
     * falls back to its own default directory.
     */
    public static String getCameraPath() {
        File picturesDir = SysApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (null != picturesDir) {
            return picturesDir.getAbsolutePath();
        }
        return "";
    }

    /**
     * 获取不带扩展名的文件名，先去掉"?"之后的参数：
     * /storage/emulated/0/DCIM/IMG_1.jpg  =》 IMG_1
     *
     * @param filePath
     * @return
     */
    public static String getFileNameWithoutExtension(String filePath) {
        // Only a '?' after index 0 is stripped, e.g. ".../IMG_1.jpg?v=2" gives "IMG_1". Returns
        // null if there is no '/' or no '.' after it.
        int fragment = filePath.indexOf("?");
        if (fragment > 0) {
            filePath = filePath.substring(0, fragment);
        }
        int firstDiagonal = filePath.lastIndexOf("/");
        int lastDot = filePath.lastIndexOf(".");
        if (firstDiagonal != -1 && lastDot > firstDiagonal) {
            return filePath.substring(firstDiagonal + 1, lastDot);
        }
        return null;
    }

    /**
     * 获取带扩展名的文件名，先去掉"?"之后的参数
     *
     * @param filePath
     * @return
     */
    public static String getFileName(String filePath) {
        int fragment = filePath.indexOf("?");
        if (fragment > 0) {
            filePath = filePath.substring(0, fragment);
        }
        int firstDiagonal = filePath.lastIndexOf("/");
        int lastDot = filePath.lastIndexOf(".");
        if (firstDiagonal != -1) {
            return filePath.substring(firstDiagonal + 1);
        }
        return null;
    }

    /**
     * 根据扩展名获取MIME类型，未知时返回"*&#47;*"
     *
     * @return
     */
    public static String getMimeType(String fileName) {
        // Takes the text from the last '.', lower-cases it with a fixed locale and drops the dot
        // before the lookup, so "Report.PDF" is looked up as "pdf". A name with no '.' makes
        // substring(-1) throw StringIndexOutOfBoundsException.
        String type = fileName.substring(fileName.lastIndexOf('.')).toLowerCase(Locale.US);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        type = mimeTypeMap.getMimeTypeFromExtension(type.substring(1));
        if (TextUtils.isEmpty(type)) {
            type = "*/*";
        }
        return type;
    }

    /**
     * 获取视频目录，不存在时创建，外部存储不可用或创建失败时返回null
     *
     * @return
     */
    public static String getMoviesDirectory() {
        String moviesDirectory = null;
        String storageState = Environment.getExternalStorageState();
        // moviesDirectory stays null when storage is not mounted. Otherwise it ends with a
        // separator, and the directory is created with any missing parents before it is returned.
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            if (!(moviesDirectory = moviesPath + File.separator).isEmpty()) {
                final File moviesDir = new File(moviesDirectory);
                if (!moviesDir.exists()) {
                    boolean mkdirsOk = moviesDir.mkdirs();
                    if (!mkdirsOk) {
                        return null;
                    }
                }
            }
        }
        return moviesDirectory;
    }

    /**
     * 判断文件是否已下载完成
     *
     * @param url
     * @param fileName
     * @return
     */
    public static boolean isDownloadCompleted(String url, String fileName) {
        // Relative URLs are expanded first. The lookup keys on the expanded URL together with
        // DownloadTaskManager.tempDir and fileName, so all three must match the finished task for
        // the result to be true.
        String fullUrl = ImageRequestBuilder.getInstance().getFullUrl(url);
        return StatusUtil.isCompleted(fullUrl, DownloadTaskManager.tempDir, fileName);
    }

    /**
     * 将View绘制到白色背景的Bitmap上
     *
     * @param view
     * @return
     */
    public static Bitmap captureView(View view) {
        if (view == null) {
            return null;
        }
        // A view that has not been laid out has width or height 0, and createBitmap throws
        // IllegalArgumentException for that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill gives transparent parts of the view a white background, which matters
        // once the bitmap is written as JPEG, a format with no alpha.
        canvas.drawColor(Color.WHITE);
        // Shifting by the negative scroll offsets draws the currently visible part of the view at
        // the bitmap's origin, not its unscrolled top-left.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 打开文件
     *
     * @param filePath
     * @param fileName
     */
    public static void openFile(String filePath, String fileName) {
        // The extension is taken before the try so the failure toast can name it; as a result, a
        // name with no '.' throws here and reaches the caller without a toast.
        String fileType = fileName.substring(fileName.lastIndexOf('.')).toLowerCase(Locale.US);
        boolean above24 = Build.VERSION.SDK_INT >= 24;
        StrictMode.VmPolicy oldVmPolicy = null;
        try {
            if (above24) {
                // On API 24 and later the VM policy is swapped for an empty one while the intent
                // is built and started, and the finally block restores the saved policy even when
                // starting fails.
                oldVmPolicy = StrictMode.getVmPolicy();
                StrictMode.VmPolicy newVmPolicy = new StrictMode.VmPolicy.Builder().build();
                StrictMode.setVmPolicy(newVmPolicy);
            }
            File file = new File(filePath, fileName);
            Uri mUri;
            boolean above23 = Build.VERSION.SDK_INT >= 23;
            if (above23) {
                // From API 23 the file is exposed as a content URI through the FileProvider with
                // this authority. The file must lie in a directory that provider shares; otherwise
                // getUriForFile throws IllegalArgumentException, which ends in the toast.
                mUri = FileProvider.getUriForFile(SysApplication.getInstance(),
                        "com.elvevex.cybclerk.chewawafileprovider", file);
            } else {
                mUri = Uri.fromFile(file);
            }
            Intent intent = new Intent();
            intent.addCategory("android.intent.category.DEFAULT");

            // NEW_TASK is required because the activity is started from the application context
            // rather than an Activity. The read grant lets the viewing app open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(mUri, FileUtils.getMimeType(fileName));
            SysApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            // Any failure, including having no installed app for the MIME type, ends here with a
            // toast naming the extension, such as ".xyz".
            e.printStackTrace();
            ToastUtils.showToast("无法打开后缀名为" + fileType + "的文件！");
        } finally {
            if (above24) {
                StrictMode.setVmPolicy(oldVmPolicy);
            }
        }
    }

    /**
     * 将Bitmap以JPEG格式保存到指定路径
     * @param bitmap
     * @param savePath
     */
    public static void saveBitmapAsJpeg(Bitmap bitmap, String savePath) throws IOException {
        // JPEG quality 90. A failed write is printed and thrown on, so the caller's chain ends in
        // its error path instead of handing on a path with no image.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(new File(savePath)))) {
            // A null bitmap fails at compress with NullPointerException, which is rethrown like a
            // write error. The stream is closed by try-with-resources in every case.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
        } catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 在后台加载图片并保存到缓存目录，完成后在主线程回调保存路径
     * @param imgUrl
     * @param listener
     */
    public static void saveImageToCache(String imgUrl, OnImageSavedListener listener) {
        // The name joins the current milliseconds with a random double plus ".jpg", so saves
        // started in the same millisecond still get different files.
        final String cachePath = getExternalCachePath() + File.separator + System.currentTimeMillis() + Math.random() + ".jpg";
        // A null URL returns without ever calling the listener.
        if (imgUrl != null) {
            final ImageLoader imageLoader = new ImageLoader(SysApplication.getInstance());
            Observable.just(imgUrl).map(new MapFunction<String, String>() {
                @Override
                public String apply(String imgUrl) throws Exception {
                    // Runs on the IO scheduler, where the bitmap is both loaded and written. A
                    // failure in either step skips the success callback below, so the listener
                    // only receives a path whose file was written.
                    saveBitmapAsJpeg(imageLoader.loadBitmap(imgUrl), cachePath);
                    return cachePath;
                }
            }).subscribeOn(IoSchedulerProvider.io())
                    .observeOn(MainSchedulerProvider.mainThread())
                    .subscribe(new ErrorConsumer<String>() {
                        @Override
                        public void accept(String cachePath) throws Exception {
                            // Runs on the main thread because of observeOn, so the listener may
                            // update views.
                            listener.onImageSaved(cachePath);
                        }
                    });
        }
    }

    /**
     * 分享文件
     *
     * @param filePath
     * @param fileName
     */
    public static void shareFile(String filePath, String fileName) {
        File file = new File(filePath, fileName);
        Uri mUri;
        // Up to API 22 a plain file URI is shared; from 23 on, the same FileProvider authority as
        // openFile is used.
        boolean beforeMarshmallow = Build.VERSION.SDK_INT <= 22;
        if (beforeMarshmallow) {
            mUri = Uri.fromFile(file);
        } else {
            mUri = FileProvider.getUriForFile(SysApplication.getInstance(),
                    "com.elvevex.cybclerk.chewawafileprovider", file);
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, mUri);
        intent.setType(FileUtils.getMimeType(fileName));
        // The chooser is the intent actually started, so the new-task and read-grant flags are set
        // on it as well as on the wrapped send intent.
        Intent chooser = Intent.createChooser(intent,
                SysApplication.getInstance().getString(R.string.share_title));
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        SysApplication.getInstance().startActivity(chooser);

    }

    /**
     * 将View截图保存到相册
     *
     * @param context
     * @param view
     */
    public static boolean saveViewToGallery(Context context, View view) {
        // A null view throws here, before the try, so the exception reaches the caller instead of
        // the method returning false.
        view.setDrawingCacheEnabled(true);
        try {
            context.getFilesDir();
            File cacheDir = context.getCacheDir();
            // The JPEG, at quality 80, goes first to the app's internal cache under the current
            // milliseconds, and insertImage then copies it into the system image store under that
            // name.
            File appDir = new File(cacheDir, System.currentTimeMillis() + ".jpg");
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(appDir))) {
                captureView(view).compress(Bitmap.CompressFormat.JPEG, 80, bos);
                bos.flush();
            }
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    appDir.getAbsolutePath(), appDir.getName(), null);
            // The scan broadcast names the cache file. The method returns true once the insert and
            // broadcast calls return; any exception in the steps above is printed and returns
            // false.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(appDir)));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            view.setDrawingCacheEnabled(false);
            return false;
        }
    }

    /**
     * Callbacks of compressVideoIfNeeded. onVideoCompressed receives the path to use next: either
     * the compressed copy or the source.
     */
    public interface OnVideoCompressListener {
        void onUseOriginal();

        void onVideoCompressed(String path);
    }

    /**
     * 视频过大时先压缩，否则直接使用原视频
     *
     * @param srcPath
     * @param listener
     */
    public static void compressVideoIfNeeded(final String srcPath, final OnVideoCompressListener listener) {
        // FileSizeUtils.getFileSize with type 3 gives the size compared against 20. Only larger
        // files are compressed; others are handed back at once on the calling thread.
        double sizeM = FileSizeUtils.getFileSize(srcPath, 3);
        double critical = 20;
        if (sizeM > critical) {
            String suffix = srcPath.substring(srcPath.lastIndexOf('.')).toLowerCase(Locale.US);
            // The output goes to the external cache as "out_VID_" plus the milliseconds plus the
            // source's lower-cased extension, so "clip.MP4" yields a name ending in ".mp4". A
            // source path with no '.' makes substring(-1) throw.
            String destPath = getExternalCachePath() + File.separator + "out_VID_" + System.currentTimeMillis() + suffix;
            com.vincent.videocompressor.VideoCompress.compressVideoLow(srcPath, destPath, new com.vincent.videocompressor.VideoCompress.CompressListener() {
                @Override
                public void onProgress(float percent) {
                }

                @Override
                public void onStart() {
                    // onUseOriginal is called when compression starts, before onSuccess or onFail
                    // delivers a path.
                    listener.onUseOriginal();
                }

                @Override
                public void onSuccess() {
                    listener.onVideoCompressed(destPath);
                }

                @Override
                public void onFail() {
                    // A failed compression falls back to the source path, so the listener receives
                    // a usable path either way.
                    listener.onVideoCompressed(srcPath);
                }
            });
        } else {
            listener.onVideoCompressed(srcPath);
        }
    }

    /**
     * Receives the path of the JPEG written by saveImageToCache, on the main thread.
     */
    public interface OnImageSavedListener {
        void onImageSaved(String cachePath);
    }
}
