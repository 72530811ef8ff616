/*
 * Gives the ViewBinding contract its root view by returning the held LinearLayout field from
 * getRoot.
 */
package com.elvevex.cybclerk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPrivacyPolicyLayBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
