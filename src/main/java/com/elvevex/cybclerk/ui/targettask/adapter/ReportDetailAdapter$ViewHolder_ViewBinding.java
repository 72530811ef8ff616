/*
 * Binds the single report image view of a ReportDetailAdapter.ViewHolder by id, and releases it in
 * unbind. unbind throws if called a second time, because the holder reference is already null.
 */
package com.elvevex.cybclerk.ui.targettask.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ReportDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReportDetailAdapter.ViewHolder target;

    @UiThread
    public ReportDetailAdapter$ViewHolder_ViewBinding(ReportDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivReportImage = Utils.findRequiredViewAsType(source, R.id.iv_report_image, "field 'ivReportImage'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReportDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes any later unbind call hit the check above.
        this.target = null;

        target.ivReportImage = null;
    }
}
