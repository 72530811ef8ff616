/*
 * Looks up and releases the six child views of one thematic-material row for
 * MaterialThematicAdapter.ViewHolder. The constructor finds each view by its id inside the row's
 * root view and stores it in the holder's package-private field. unbind clears those same fields.
 * The constructor has to run before bindData touches any of the views.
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

public class MaterialThematicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialThematicAdapter.ViewHolder target;

  @UiThread
  public MaterialThematicAdapter$ViewHolder_ViewBinding(MaterialThematicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout or the view has a
    // different type. The quoted string names the field in that error.
    target.ivThematicIcon = Utils.findRequiredViewAsType(source, R.id.iv_thematic_icon, "field 'ivThematicIcon'", ImageView.class);
    target.tvThematicTitle = Utils.findRequiredViewAsType(source, R.id.tv_thematic_title, "field 'tvThematicTitle'", TextView.class);
    target.tvThematicIntro = Utils.findRequiredViewAsType(source, R.id.tv_thematic_intro, "field 'tvThematicIntro'", TextView.class);
    target.tvImageThematic = Utils.findRequiredViewAsType(source, R.id.tv_image_thematic, "field 'tvImageThematic'", TextView.class);
    target.tvVideoThematic = Utils.findRequiredViewAsType(source, R.id.tv_video_thematic, "field 'tvVideoThematic'", TextView.class);
    target.tvHtmlThematic = Utils.findRequiredViewAsType(source, R.id.tv_html_thematic, "field 'tvHtmlThematic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialThematicAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the holder is dropped even while its views are being
    // nulled.
    this.target = null;

    target.ivThematicIcon = null;
    target.tvThematicTitle = null;
    target.tvThematicIntro = null;
    target.tvImageThematic = null;
    target.tvVideoThematic = null;
    target.tvHtmlThematic = null;
  }
}
