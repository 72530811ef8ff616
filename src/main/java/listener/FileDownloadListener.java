package listener;

import exception.ResultHelper;

/**
 * Hears the progress of a file download; T is the result, the saved file's path.
 */
public interface FileDownloadListener<T> {

    void onStart();

    /**
     * soFar of total bytes are written; done is true with the last report.
     */
    void onProgress(long soFar, long total, boolean done);

    void onComplete(T result);

    void onError(ResultHelper error);
}
