/*
 * Binds HtmlMaterialAdapter.ViewHolder to one article row: the constructor resolves the thumbnail,
 * title, abstract, update time, type name and new-tag views by id into the holder's fields, and
 * unbind clears those six fields after checking it has not already run.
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

public class HtmlMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HtmlMaterialAdapter.ViewHolder target;

  @UiThread
  public HtmlMaterialAdapter$ViewHolder_ViewBinding(HtmlMaterialAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw when the holder is created,
    // not later at bind time.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvHtmlTitle = Utils.findRequiredViewAsType(source, R.id.tv_html_title, "field 'tvHtmlTitle'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.ivNewTag = Utils.findRequiredViewAsType(source, R.id.iv_new_tag, "field 'ivNewTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlMaterialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.ivThumb = null;
    target.tvHtmlTitle = null;
    target.tvIntro = null;
    target.tvCreateTime = null;
    target.tvTypeName = null;
    target.ivNewTag = null;
  }
}
