/*
 * Supplies ViewPager2 pages: the page count comes from itemCount, and each page's Fragment is
 * produced on demand by the FragmentProvider for its position.
 */
package com.elvevex.cybclerk.view.viewpager2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * 多个Fragment页滑动，ViewPager2实现方式
 */
public class ViewPager2FragmentAdapter extends FragmentStateAdapter {

    private int itemCount;

    private FragmentProvider fragmentProvider;

    /**
     * createFragment delegates here for each position the pager asks for.
     */
    public interface FragmentProvider {
        Fragment getFragment(int position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentProvider.getFragment(position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    protected ViewPager2FragmentAdapter() {
        super((Fragment) null);
    }

}
