// Stand-in for Banner v1's listener.OnBannerListener (library not served); written from the app's callers.
package com.youth.banner.listener;

/**
 * Told when a banner page is tapped.
 */
public interface OnBannerListener {

    /**
     * @param position index of the tapped image in the list given to Banner.setImages
     */
    void OnBannerClick(int position);
}
