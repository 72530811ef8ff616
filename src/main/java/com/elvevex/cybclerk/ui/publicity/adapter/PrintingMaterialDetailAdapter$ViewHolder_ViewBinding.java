/*
 * Looks up and releases the seven child views of one downloadable-file row for
 * PrintingMaterialDetailAdapter.ViewHolder. The constructor resolves each id in the row view and
 * assigns the holder's field. unbind nulls the same fields after clearing its own reference.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class PrintingMaterialDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrintingMaterialDetailAdapter.ViewHolder target;

  @UiThread
  public PrintingMaterialDetailAdapter$ViewHolder_ViewBinding(
      PrintingMaterialDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivDownloadStatus = Utils.findRequiredViewAsType(source, R.id.iv_download_status, "field 'ivDownloadStatus'", ImageView.class);
    target.tvStorageSize = Utils.findRequiredViewAsType(source, R.id.tv_storage_size, "field 'tvStorageSize'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDownloadStatus = Utils.findRequiredViewAsType(source, R.id.tv_download_status, "field 'tvDownloadStatus'", TextView.class);
    // The status container is bound as a LinearLayout. Its id is the one the holder registers for
    // child clicks.
    target.llStatusLay = Utils.findRequiredViewAsType(source, R.id.ll_status_lay, "field 'llStatusLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintingMaterialDetailAdapter.ViewHolder target = this.target;
    // The guard makes unbind a one-time call; a repeat raises IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDownloadStatus = null;
    target.tvStorageSize = null;
    target.tvTypeName = null;
    target.tvFileName = null;
    target.tvRemark = null;
    target.tvDownloadStatus = null;
    target.llStatusLay = null;
  }
}
