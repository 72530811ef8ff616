package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;

/**
 * View of the sales-record detail screens (ActivateDetailActivity and ActivateDetailActivity2).
 */
public interface ActivateDetailView extends BaseView {

    /**
     * Shows the loaded record.
     */
    void showRecord(ActivateRecordBean record);

    /**
     * Reloads the record; screens that reload otherwise keep this empty.
     */
    default void onReload() {}

    /**
     * Called when a payment certificate was saved; screens without that step keep this empty.
     */
    default void onUploadSuccess() {}
}
