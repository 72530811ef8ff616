/*
 * Fulfils the ViewBinding contract by exposing a LinearLayout, stored in a private field, as the
 * root view through getRoot.
 */
package com.elvevex.cybclerk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityActivateElectronicCardApplyAffirmBinding implements ViewBinding {
    @NonNull
    private LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
