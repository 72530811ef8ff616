/*
 * Lists the files of one printing material, one row per PrintingMaterialFileBean. Each row shows
 * type, name, formatted size, remark and a download status. The status is decided by asking
 * okdownload's StatusUtil whether a finished download exists for the file's full URL in
 * DownloadTaskManager.tempDir. A row then shows either the view text and icon or the download text
 * and icon. Taps on the status area go to the base adapter's child-click handling.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import request.ImageRequestBuilder;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.publicity.PrintingMaterialFileBean;
import com.elvevex.cybclerk.ui.publicity.utils.DownloadTaskManager;
import com.elvevex.cybclerk.utils.FileUtils;
import com.liulishuo.okdownload.StatusUtil;

public class PrintingMaterialDetailAdapter extends BaseRecycleViewAdapter<PrintingMaterialFileBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.publicity_printing_material_detail_item_content;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<PrintingMaterialFileBean, PrintingMaterialDetailAdapter> {
        @BindView(R.id.iv_download_status)
        ImageView ivDownloadStatus;
        @BindView(R.id.tv_storage_size)
        TextView tvStorageSize;
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.tv_file_name)
        TextView tvFileName;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_download_status)
        TextView tvDownloadStatus;
        @BindView(R.id.ll_status_lay)
        LinearLayout llStatusLay;

        public ViewHolder(PrintingMaterialDetailAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(PrintingMaterialFileBean bean, int position) {
            // A null bean leaves the row unchanged.
            if (bean == null) return;

            ivDownloadStatus.getContext();
            tvTypeName.setText(bean.getFileTypeName());
            tvFileName.setText(bean.getFileName());
            // The byte count is formatted by FileUtils and placed into the publicity_storage_size
            // string through the application instance, not the view's context.
            tvStorageSize.setText(SysApplication.getInstance().getString(R.string.publicity_storage_size, FileUtils.formatFileSize(bean.getFileSize())));
            tvRemark.setText(bean.getDes());

            // The full URL, the temp directory and the file name together identify the download.
            // If any of them differs from the one used when downloading, a finished file reads as
            // not downloaded.
            boolean fileHasDownload = StatusUtil.isCompleted(
                    ImageRequestBuilder.getInstance().getFullUrl(bean.getLinkUrl()),
                    DownloadTaskManager.tempDir,
                    bean.getFileName());
            // Both text and icon are set in each branch, so a recycled row never mixes the states
            // of two files.
            if (fileHasDownload){
                tvDownloadStatus.setText(R.string.publicity_view);
                ivDownloadStatus.setImageResource(R.drawable.publicity_printing_material_has_download_status_ic);
            } else {
                tvDownloadStatus.setText(R.string.publicity_download_);
                ivDownloadStatus.setImageResource(R.drawable.publicity_printing_material_download_status_ic);
            }
            // The status area is registered for child clicks on every bind. What a tap does is
            // decided by whoever listens on the adapter.
            addOnClickListener(R.id.ll_status_lay);
        }
    }
}
