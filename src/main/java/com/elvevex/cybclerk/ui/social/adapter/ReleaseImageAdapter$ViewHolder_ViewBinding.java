/*
 * Binds the image view and the delete button of an image-grid cell into
 * ReleaseImageAdapter.ViewHolder. The holder's constructor triggers this binding. unbind sets both
 * fields back to null and may run only once.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class ReleaseImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReleaseImageAdapter.ViewHolder target;

    @UiThread
    public ReleaseImageAdapter$ViewHolder_ViewBinding(ReleaseImageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        // The delete control must be an ImageButton in the layout, or this typed lookup throws.
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseImageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.btnDelete = null;
    }
}
