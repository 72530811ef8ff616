/*
 * Fulfils the ViewBinding contract by handing back a LinearLayout kept in a private field as the
 * binding's root view.
 */
package com.elvevex.cybclerk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityEnquiryWaySelectBinding implements ViewBinding {
    @NonNull
    private LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
