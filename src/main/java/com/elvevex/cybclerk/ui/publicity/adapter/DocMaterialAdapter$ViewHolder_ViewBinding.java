/*
 * Binds DocMaterialAdapter.ViewHolder to one row view: the constructor finds the text, word count,
 * purpose and new-tag views by id and assigns them to the holder's fields, and unbind later nulls
 * them.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class DocMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocMaterialAdapter.ViewHolder target;

  @UiThread
  public DocMaterialAdapter$ViewHolder_ViewBinding(DocMaterialAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type, so the
    // layout and the holder must change together.
    target.tvDocText = Utils.findRequiredViewAsType(source, R.id.tv_doc_text, "field 'tvDocText'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tvPurpose'", TextView.class);
    target.ivNewTag = Utils.findRequiredViewAsType(source, R.id.iv_new_tag, "field 'ivNewTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocMaterialAdapter.ViewHolder target = this.target;
    // target is cleared first, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDocText = null;
    target.tvNumber = null;
    target.tvPurpose = null;
    target.ivNewTag = null;
  }
}
