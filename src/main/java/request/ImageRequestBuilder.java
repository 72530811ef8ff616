package request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import callback.ImageUploadCallbacks;
import httpclient.ApiClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import network.UrlProvider;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Uploads local files to the backend and makes its file paths into full URLs.
 * <p>
 * An upload is a multipart POST to {@value #UPLOAD_URL} (under ApiClient's base URL) with the
 * file in the part "file"; the answer is a ResultBean whose data is the stored file's address
 * (relative to the domain, or full). The listener gets progress, then the full URL or the
 * failure, on the main thread.
 */
public class ImageRequestBuilder {

    /** Endpoint of uploads, relative to the API base URL. */
    public static final String UPLOAD_URL = "Upload/UploadFile";
    /** Name of the multipart part that holds the file. */
    public static final String FILE_PART = "file";

    /**
     * Told that the chosen file is ready, so the listener starts its upload itself (with
     * uploadFile) and can keep the local path.
     */
    public interface UploadListener {
        void onImageSelected(String path);
    }

    private static final ImageRequestBuilder INSTANCE = new ImageRequestBuilder();

    /** Running uploads by local path, for cancel. */
    private final Map<String, Disposable> uploads = new ConcurrentHashMap<>();

    public static ImageRequestBuilder getInstance() {
        return INSTANCE;
    }

    /** Full URL of a backend file path; full URLs stay as they are. */
    public String getFullUrl(String url) {
        return UrlProvider.getInstance().getFullUrl(url);
    }

    /**
     * Uploads the file at path; listener hears progress and the file's full URL.
     */
    public void uploadFile(String path, ImageUploadCallbacks.ProgressListener listener) {
        Disposable running = uploads.remove(path);
        ApiClient.cancel(running);
        Disposable disposable = send(path, listener::onProgress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> uploads.remove(path))
                .subscribe(listener::onSuccess, throwable -> listener.onFailed(message(throwable)));
        uploads.put(path, disposable);
    }

    /**
     * Uploads the file at path. A listener that is also an UploadListener is only told that the
     * file is ready (onImageSelected) and starts the upload itself.
     */
    public void upload(String path, ImageUploadCallbacks.ProgressListener listener) {
        if (listener instanceof UploadListener) {
            ((UploadListener) listener).onImageSelected(path);
        } else {
            uploadFile(path, listener);
        }
    }

    /**
     * Uploads the files one after another; listener gets all their full URLs, or the first
     * failure.
     */
    public void uploadImages(List<String> paths, ImageUploadCallbacks.UploadListener listener) {
        List<String> files = paths == null ? Collections.<String>emptyList() : paths;
        Observable.fromIterable(files)
                .concatMap(path -> send(path, null))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(urls -> listener.onSuccess(new ArrayList<>(urls)),
                        throwable -> listener.onFailed(message(throwable)));
    }

    /**
     * Stops the upload of the file at path, if it is running.
     */
    public void cancel(String path) {
        ApiClient.cancel(uploads.remove(path));
    }

    /**
     * Fetches the image at url (a backend path or full URL) and hands its bytes to callback.
     */
    public void loadStream(String url, ImageUploadCallbacks.ImageCallback callback) {
        ApiClient.getInstance().getApi().downloadStream(getFullUrl(url))
                .map(ResponseBody::bytes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bytes -> callback.onImageLoaded(url, new ByteArrayInputStream(bytes)),
                        throwable -> callback.onImageError(message(throwable)));
    }

    /** Hears the bytes written so far of the total. */
    private interface Progress {
        void update(long current, long total);
    }

    /**
     * The upload of one file, emitting the stored file's full URL.
     */
    private Observable<String> send(String path, Progress progress) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return Observable.error(new IOException("文件不存在"));
        }
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse(mimeType(file.getName())), file);
        if (progress != null) {
            body = new CountingBody(body, (current, total) ->
                    AndroidSchedulers.mainThread().scheduleDirect(() -> progress.update(current, total)));
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData(FILE_PART, file.getName(), body));
        return ApiClient.getInstance().getApi().uploadFiles(UPLOAD_URL, parts)
                .map(response -> {
                    ResultBean result = JSON.parseObject(response.string(), ResultBean.class);
                    if (result == null) {
                        throw new IOException("数据解析失败");
                    }
                    if (!result.isSuccess() || TextUtils.isEmpty(result.getData())) {
                        throw new IOException(TextUtils.isEmpty(result.getMsg()) ? "上传失败" : result.getMsg());
                    }
                    return getFullUrl(result.getData());
                });
    }

    private static String mimeType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        } else if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private static String message(Throwable throwable) {
        if (throwable instanceof IOException && throwable.getMessage() != null
                && !(throwable instanceof java.net.SocketException)
                && !(throwable instanceof java.net.UnknownHostException)) {
            return throwable.getMessage();
        }
        if (throwable instanceof retrofit2.HttpException) {
            return "上传失败(" + ((retrofit2.HttpException) throwable).code() + ")";
        }
        return "网络连接失败，请检查网络";
    }

    /**
     * Request body that reports how many bytes of the wrapped body are written.
     */
    private static class CountingBody extends RequestBody {
        private final RequestBody delegate;
        private final Progress progress;

        CountingBody(RequestBody delegate, Progress progress) {
            this.delegate = delegate;
            this.progress = progress;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    progress.update(written, total);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
