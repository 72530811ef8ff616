package com.elvevex.cybclerk.view.viewpager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of a tab screen: count pages titled by the titles, each page's fragment made by
 * the screen's {@link TabFragmentProvider} or {@link TabPagerCallback}. It remembers the page on
 * show ({@link #getCurrentFragment()}). The context argument is the screen that shows the pager.
 */
public class CommonTabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Makes the fragment of a page. The screens name the one method differently; each overrides
     * one of the three names and the others lead to it.
     */
    public interface TabFragmentProvider {
        default Fragment createFragment(int position) {
            return getFragment(position);
        }

        default Fragment getFragment(int position) {
            return getItem(position);
        }

        default Fragment getItem(int position) {
            return null;
        }
    }

    /** Makes the fragment of a page (screens that hold a pager inside a scrolling page). */
    public interface TabPagerCallback {
        Fragment getFragment(int position);
    }

    private final int count;
    private List<String> titles;
    private TabFragmentProvider fragmentProvider;
    private TabPagerCallback tabPagerCallback;
    private Fragment currentFragment;

    public CommonTabPagerAdapter(FragmentManager fm, int count, List<String> titles, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
        this.titles = titles == null ? new ArrayList<>() : titles;
    }

    public void setFragmentProvider(TabFragmentProvider provider) {
        this.fragmentProvider = provider;
    }

    /** Same as {@link #setFragmentProvider}. */
    public void setTabFragmentProvider(TabFragmentProvider provider) {
        setFragmentProvider(provider);
    }

    /** Same as {@link #setFragmentProvider}. */
    public void setListener(TabFragmentProvider provider) {
        setFragmentProvider(provider);
    }

    public void setTabPagerCallback(TabPagerCallback callback) {
        this.tabPagerCallback = callback;
    }

    /** Replaces the tab titles (the page count stays). */
    public void setTitles(List<String> titles) {
        this.titles = titles == null ? new ArrayList<>() : titles;
        notifyDataSetChanged();
    }

    /** The fragment of the page on show, or null before the first page is shown. */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (fragmentProvider != null) {
            fragment = fragmentProvider.createFragment(position);
        } else if (tabPagerCallback != null) {
            fragment = tabPagerCallback.getFragment(position);
        }
        if (fragment == null) {
            throw new IllegalStateException("no fragment for tab " + position);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : null;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof Fragment) {
            currentFragment = (Fragment) object;
        }
    }
}
