/*
 * Binds btnSend and etCommentContent by id from the given view and fails if either is missing or
 * has the wrong type. unbind clears both fields, and after that setHint and setContent in the
 * dialog return without doing anything.
 */
package com.elvevex.cybclerk.ui.social.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;

public class EditCommentDialog_ViewBinding implements Unbinder {
  private EditCommentDialog target;

  @UiThread
  public EditCommentDialog_ViewBinding(EditCommentDialog target, View source) {
    this.target = target;

    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCommentDialog target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSend = null;
    target.etCommentContent = null;
  }
}
