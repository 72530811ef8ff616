/*
 * Meets the ViewBinding contract by handing back a RelativeLayout stored in a private field as the
 * root view from getRoot.
 */
package com.elvevex.cybclerk.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCollectionPerformanceSelectBinding implements ViewBinding {
    @NonNull
    private RelativeLayout root;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
