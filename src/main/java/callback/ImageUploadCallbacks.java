package callback;

import java.io.InputStream;
import java.util.List;

/**
 * Listeners of request.ImageRequestBuilder's uploads and image fetches.
 */
public final class ImageUploadCallbacks {

    private ImageUploadCallbacks() {
    }

    /**
     * Hears one file upload. The screens name the three events differently, so the uploader calls
     * onProgress, onSuccess and onFailed, and each of these hands the event down the chain of
     * other names (progress: onUploadProgress, onProgressChanged; success: onUploadSuccess,
     * onImageUploaded, onCodeError, onRequestError; failure: onUploadError, onUpdateError,
     * showRequestError, showMessage, onFinishError) until it reaches the one the listener
     * overrides.
     */
    public interface ProgressListener {

        /** current of total bytes are sent. */
        default void onProgress(long current, long total) {
            onUploadProgress(current, total);
        }

        default void onUploadProgress(long current, long total) {
            onProgressChanged(current, total);
        }

        default void onProgressChanged(long current, long total) {
        }

        /** The file is uploaded; url is its full address on the server. */
        default void onSuccess(String url) {
            onUploadSuccess(url);
        }

        default void onUploadSuccess(String url) {
            onImageUploaded(url);
        }

        default void onImageUploaded(String url) {
            onCodeError(url);
        }

        default void onCodeError(String url) {
            onRequestError(url);
        }

        default void onRequestError(String url) {
        }

        /** The upload failed; message says why. */
        default void onFailed(String message) {
            onUploadError(message);
        }

        default void onUploadError(String message) {
            onUpdateError(message);
        }

        default void onUpdateError(String message) {
            showRequestError(message);
        }

        default void showRequestError(String message) {
            showMessage(message);
        }

        default void showMessage(String message) {
            onFinishError(message);
        }

        default void onFinishError(String message) {
        }
    }

    /**
     * Hears the upload of several files.
     */
    public interface UploadListener {

        /** Every file is uploaded; urls are their addresses, in the order of the files. */
        void onSuccess(List<String> urls);

        /** One of the files failed; nothing more is uploaded. */
        void onFailed(String message);
    }

    /**
     * Hears the fetch of an image's bytes.
     */
    public interface ImageCallback {

        /** The image at url was read; stream holds its bytes. */
        void onImageLoaded(String url, InputStream stream);

        void onImageError(String message);
    }
}
