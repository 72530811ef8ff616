/*
 * Fulfils the ViewBinding contract, returning the RelativeLayout held in a private root field as
 * the binding's root view.
 */
package com.elvevex.cybclerk.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDocMaterialBinding implements ViewBinding {
    @NonNull
    private RelativeLayout root;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
