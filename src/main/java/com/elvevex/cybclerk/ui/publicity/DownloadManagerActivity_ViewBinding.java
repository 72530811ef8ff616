/*
 * Adds the download path label to the base list binding. The constructor lets the parent bind its
 * views first and then looks up tv_download_path, and unbind clears that field before calling the
 * parent's unbind.
 */
package com.elvevex.cybclerk.ui.publicity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class DownloadManagerActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
    private DownloadManagerActivity target;

    @UiThread
    public DownloadManagerActivity_ViewBinding(DownloadManagerActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if tv_download_path is missing from the layout or is not a TextView.
        target.tvDownloadPath = Utils.findRequiredViewAsType(source, R.id.tv_download_path, "field 'tvDownloadPath'", TextView.class);
    }

    @Override
    public void unbind() {
        DownloadManagerActivity target = this.target;
        // A repeated unbind fails here, before the parent's unbind can run a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDownloadPath = null;

        super.unbind();
    }
}
