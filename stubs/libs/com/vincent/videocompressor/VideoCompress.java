// Stand-in for the VideoCompressor library's com.vincent.videocompressor.VideoCompress (library not
// served; the app named it d_2): it cannot re-encode video, so it copies the source file to the
// destination. Written from its caller com.elvevex.cybclerk.utils.FileUtils.
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * "Compresses" a video by copying it on a background thread. The listener hears onStart at once,
 * progress while copying, and then onSuccess or onFail, all on the main thread.
 */
public final class VideoCompress {

    /** Progress and outcome of one compression. */
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        /** @param percent 0 to 100 */
        void onProgress(float percent);
    }

    private VideoCompress() {
    }

    /**
     * Writes the video at srcPath to destPath.
     *
     * @param srcPath  the source file
     * @param destPath the file to write; its folder is created when missing
     * @param listener told of start, progress and outcome
     */
    public static void compressVideoLow(final String srcPath, final String destPath,
                                        final CompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = copy(srcPath, destPath, listener, main);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            listener.onSuccess();
                        } else {
                            listener.onFail();
                        }
                    }
                });
            }
        }, "VideoCompress").start();
    }

    private static boolean copy(String srcPath, String destPath, final CompressListener listener, Handler main) {
        File src = new File(srcPath);
        File dest = new File(destPath);
        if (!src.isFile()) {
            return false;
        }
        File dir = dest.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        long total = Math.max(1L, src.length());
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                final int percent = (int) (done * 100 / total);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(percent);
                        }
                    });
                }
            }
            return true;
        } catch (IOException e) {
            dest.delete();
            return false;
        }
    }
}
