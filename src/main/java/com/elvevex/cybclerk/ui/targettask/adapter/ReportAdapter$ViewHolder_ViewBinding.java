/*
 * Links a ReportAdapter.ViewHolder to the five views of one report item: four TextViews for date,
 * income, title and content, and a NineGridView for images. Each view is found by id and cast to
 * its type when the binding is made. unbind nulls the stored holder and then each field.
 */
package com.elvevex.cybclerk.ui.targettask.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.lzy.ninegrid.NineGridView;

public class ReportAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReportAdapter.ViewHolder target;

    @UiThread
    public ReportAdapter$ViewHolder_ViewBinding(ReportAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tvReportDate'", TextView.class);
        target.tvReportIncome = Utils.findRequiredViewAsType(source, R.id.tv_report_income, "field 'tvReportIncome'", TextView.class);
        target.tvReportTitle = Utils.findRequiredViewAsType(source, R.id.tv_report_title, "field 'tvReportTitle'", TextView.class);
        target.tvReportContent = Utils.findRequiredViewAsType(source, R.id.tv_report_content, "field 'tvReportContent'", TextView.class);
        // The image grid is typed as the library's NineGridView, so the layout must use that view
        // class at ngv_images.
        target.ngvImages = Utils.findRequiredViewAsType(source, R.id.ngv_images, "field 'ngvImages'", NineGridView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReportAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReportDate = null;
        target.tvReportIncome = null;
        target.tvReportTitle = null;
        target.tvReportContent = null;
        target.ngvImages = null;
    }
}
