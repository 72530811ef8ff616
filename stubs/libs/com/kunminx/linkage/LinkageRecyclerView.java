// Stand-in for Linkage-RecyclerView's com.kunminx.linkage.LinkageRecyclerView (library not served); written from the app's callers.
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.LinkagePrimaryAdapter;
import com.kunminx.linkage.adapter.LinkageSecondaryAdapter;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.bean.GroupedHeaderItem;

import java.util.ArrayList;
import java.util.List;

import linkage.LinkageAdapter;
import linkage.PrimaryItemConfig;

/**
 * Two linked lists side by side: the groups on the left, all rows (each group's header and
 * items) on the right. Tapping a group scrolls the right list to its header; scrolling the
 * right list marks the group in view on the left. s(data, primaryConfig, secondaryConfig) is
 * the name the app calls to fill it.
 */
public class LinkageRecyclerView extends LinearLayout {

    private final RecyclerView primaryList;
    private final RecyclerView secondaryList;
    private final LinearLayoutManager primaryManager;
    private final LinearLayoutManager secondaryManager;
    private final List<Integer> headerPositions = new ArrayList<>();
    private LinkagePrimaryAdapter primaryAdapter;
    private LinkageSecondaryAdapter secondaryAdapter;
    private boolean scrollingByClick;

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        primaryList = new RecyclerView(context);
        secondaryList = new RecyclerView(context);
        primaryManager = new LinearLayoutManager(context);
        secondaryManager = new LinearLayoutManager(context);
        primaryList.setLayoutManager(primaryManager);
        secondaryList.setLayoutManager(secondaryManager);
        addView(primaryList, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3f));
        addView(secondaryList, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 7f));
        secondaryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollingByClick = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!scrollingByClick) {
                    markGroupOf(secondaryManager.findFirstVisibleItemPosition());
                }
            }
        });
    }

    /**
     * Fills both lists: every header row of the data becomes a group on the left (title and
     * icon from the header), and all rows go to the right.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T extends BaseGroupedItem.ItemInfo> void s(List<? extends BaseGroupedItem<T>> data,
                                                       PrimaryItemConfig primaryConfig,
                                                       LinkageAdapter<T> secondaryConfig) {
        primaryConfig.init(getContext());
        secondaryConfig.setContext(getContext());
        List<GroupedHeaderItem> groups = new ArrayList<>();
        headerPositions.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                BaseGroupedItem<T> item = data.get(i);
                if (item.isHeader()) {
                    groups.add(new GroupedHeaderItem(item.getHeader(), item.getHeaderIcon()));
                    headerPositions.add(i);
                }
            }
        }
        primaryAdapter = new LinkagePrimaryAdapter(primaryConfig, new LinkagePrimaryAdapter.OnGroupClickListener() {
            @Override
            public void onGroupClick(int position) {
                primaryAdapter.setSelectedPosition(position);
                if (position < headerPositions.size()) {
                    scrollingByClick = true;
                    secondaryManager.scrollToPositionWithOffset(headerPositions.get(position), 0);
                }
            }
        });
        secondaryAdapter = new LinkageSecondaryAdapter(secondaryConfig);
        primaryAdapter.setGroups(groups);
        secondaryAdapter.setItems(data);
        primaryList.setAdapter(primaryAdapter);
        secondaryList.setAdapter(secondaryAdapter);
    }

    private void markGroupOf(int secondaryPosition) {
        if (primaryAdapter == null || secondaryPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int group = -1;
        for (int i = 0; i < headerPositions.size(); i++) {
            if (headerPositions.get(i) <= secondaryPosition) {
                group = i;
            } else {
                break;
            }
        }
        if (group >= 0 && group != primaryAdapter.getSelectedPosition()) {
            primaryAdapter.setSelectedPosition(group);
            primaryList.scrollToPosition(group);
        }
    }

    /** The left (group) list's adapter, or null before s(..). */
    public LinkagePrimaryAdapter getPrimaryAdapter() {
        return primaryAdapter;
    }

    /** The right list's adapter, or null before s(..). */
    public LinkageSecondaryAdapter getSecondaryAdapter() {
        return secondaryAdapter;
    }
}
