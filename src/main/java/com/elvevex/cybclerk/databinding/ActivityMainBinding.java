/*
 * Implements ViewBinding with the app's own VerticalSwipeRefreshLayout as the root view type,
 * which getRoot returns directly from a private field.
 */
package com.elvevex.cybclerk.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvevex.cybclerk.view.VerticalSwipeRefreshLayout;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private VerticalSwipeRefreshLayout root;

    @NonNull
    @Override
    public VerticalSwipeRefreshLayout getRoot() {
        return root;
    }
}
