package admincontract;

import base.BaseView;

/**
 * View of ApplyCardAffirmPresenter (confirm a card application).
 */
public interface ApplyCardAffirmView extends BaseView {
    /** The payment proof was uploaded to this URL. */
    void onImgProveUrlReady(String url);

    /** The order was submitted: close the screen. */
    void onSubmitSuccess();

    /** The upload failed; nothing was stored for it, so by default there is nothing to reset. */
    default void resetUpload() {
    }
}
