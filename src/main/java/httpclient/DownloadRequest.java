package httpclient;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import exception.ResultHelper;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import listener.FileDownloadListener;
import okhttp3.ResponseBody;

/**
 * Download of one file through ApiClient: a streaming GET whose body is written to
 * savePath/saveName. The listener hears onStart, onProgress(bytes so far, total, done) and
 * onComplete(path of the file) or onError, on the main thread.
 */
public class DownloadRequest {

    private final String url;
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        this.url = url;
    }

    /** Folder the file goes into; created when missing. */
    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    /** Name of the saved file; by default the last part of the URL. */
    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    /**
     * Starts the download; the returned Disposable cancels it.
     */
    public Disposable start(final FileDownloadListener<String> listener) {
        listener.onStart();
        return ApiClient.getInstance().getApi().downloadStream(url)
                .flatMap(body -> Observable.<Object[]>create(emitter -> save(body, emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] step) {
                        if (step.length == 1) {
                            listener.onComplete((String) step[0]);
                        } else {
                            listener.onProgress((Long) step[0], (Long) step[1], (Boolean) step[2]);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        listener.onError(new ResultHelper(throwable));
                    }
                });
    }

    /**
     * Writes the body to the file, emitting {soFar, total, done} as it goes and {path} at the end.
     */
    private void save(ResponseBody body, ObservableEmitter<Object[]> emitter) throws IOException {
        String name = saveName;
        if (TextUtils.isEmpty(name)) {
            String path = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
            name = path.substring(path.lastIndexOf('/') + 1);
        }
        File dir = new File(TextUtils.isEmpty(savePath) ? System.getProperty("java.io.tmpdir") : savePath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name);
        long total = body.contentLength();
        long soFar = 0;
        long lastReport = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (emitter.isDisposed()) {
                    return;
                }
                out.write(buffer, 0, read);
                soFar += read;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 100) {
                    lastReport = now;
                    emitter.onNext(new Object[]{soFar, total, false});
                }
            }
        } finally {
            body.close();
        }
        emitter.onNext(new Object[]{soFar, total > 0 ? total : soFar, true});
        emitter.onNext(new Object[]{file.getAbsolutePath()});
        emitter.onComplete();
    }
}
