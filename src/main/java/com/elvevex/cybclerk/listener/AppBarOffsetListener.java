package com.elvevex.cybclerk.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns an AppBarLayout's scroll offsets into state changes. The bar counts as collapsed once less
 * than the threshold (in dp, e.g. the title bar's height) of it is left to scroll. Each change is
 * reported once: the offset state to {@link #onOffsetStateChanged}, the bar state to both
 * {@link #onStateChanged} and {@link #onAppBarStateChanged} (subclasses override the one they use).
 */
public abstract class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    /** Whether the bar is fully expanded, collapsed or in between. */
    public enum AppBarState {
        EXPANDED, COLLAPSED, IDLE
    }

    /** Where the scroll offset is: at the top (0), in between, or at the end of the range. */
    public enum OffsetState {
        TOP, MIDDLE, BOTTOM
    }

    private final int thresholdDp;
    private AppBarState appBarState;
    private OffsetState offsetState;

    public AppBarOffsetListener(int thresholdDp) {
        this.thresholdDp = thresholdDp;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int scrolled = Math.abs(verticalOffset);
        int range = appBarLayout.getTotalScrollRange();
        OffsetState newOffsetState = scrolled == 0 ? OffsetState.TOP
                : scrolled >= range ? OffsetState.BOTTOM : OffsetState.MIDDLE;
        if (newOffsetState != offsetState) {
            offsetState = newOffsetState;
            onOffsetStateChanged(appBarLayout, newOffsetState);
        }
        int threshold = Math.round(thresholdDp * appBarLayout.getResources().getDisplayMetrics().density);
        AppBarState newState;
        if (scrolled == 0) {
            newState = AppBarState.EXPANDED;
        } else if (scrolled >= range - threshold) {
            newState = AppBarState.COLLAPSED;
        } else {
            newState = AppBarState.IDLE;
        }
        if (newState != appBarState) {
            appBarState = newState;
            onStateChanged(appBarLayout, newState);
            onAppBarStateChanged(appBarLayout, newState);
        }
    }

    /** The offset reached the top, left it, or reached the end of the range. */
    public abstract void onOffsetStateChanged(AppBarLayout appBarLayout, OffsetState offsetState);

    /** The bar became expanded, collapsed or in between. Does nothing unless overridden. */
    public void onStateChanged(AppBarLayout appBarLayout, AppBarState appBarState) {
    }

    /** Same report as {@link #onStateChanged}. Does nothing unless overridden. */
    public void onAppBarStateChanged(AppBarLayout appBarLayout, AppBarState appBarState) {
    }
}
