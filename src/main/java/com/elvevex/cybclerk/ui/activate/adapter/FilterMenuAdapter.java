/*
 * Builds the panels of a filter menu: each entry in menus becomes either a single-choice list or a
 * date-range view, and every selection is written into one shared ListFilterRequestBean that is
 * handed to the FilterChangeListener. List panels register their child adapter in childAdapters
 * under the menu position, so restoreChecked can only reselect an item after createMenuView has
 * built that position. buildRequest looks up a selection by child id and fills the same shared
 * request, which restoreChecked then checks against the child adapter's data before toggling the
 * item and reporting it.
 */
package com.elvevex.cybclerk.ui.activate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;
import com.elvevex.cybclerk.bean.ListFilterBean;
import com.elvevex.cybclerk.bean.ListFilterChildBean;
import com.elvevex.cybclerk.bean.ListFilterRequestBean;
import com.elvevex.cybclerk.bean.ListMenuBean;
import com.elvevex.cybclerk.view.DateFilerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import filter.FilterPanelAdapter;

public class FilterMenuAdapter implements FilterPanelAdapter {

    /**
     * Single request object kept for the adapter's lifetime; list clicks, date picks and
     * buildRequest all overwrite its fields, and its map keeps one ListMenuBean per menu position,
     * so choices in different menus accumulate while a later choice in the same menu replaces the
     * earlier one.
     */
    ListFilterRequestBean request;

    private FilterChangeListener listener;

    /**
     * Child list adapters keyed by menu position, filled by createListView and read by
     * restoreChecked.
     */
    private Map<Integer, ListFilterChildAdapter> childAdapters;
    private final Context context;
    List<ListFilterBean> menus;

    public interface FilterChangeListener {
        /**
         * requestFilterBean is the shared request instance, or null when the date view is
         * cancelled.
         */
        void onFilterChanged(int menuPos, ListFilterRequestBean requestFilterBean);
    }

    public FilterMenuAdapter(Context context, List<ListFilterBean> items, FilterChangeListener listener) {
        this.context = context;
        this.menus = items;
        this.listener = listener;
        this.request = new ListFilterRequestBean();
        this.childAdapters = new HashMap<>();
    }

    private void notifyFilterChanged(int menuPos, ListFilterRequestBean requestFilterBean) {
        if (listener != null) {
            listener.onFilterChanged(menuPos, requestFilterBean);
        }
    }

    @Override
    public View createMenuView(int position, FrameLayout parent) {
        View menuView = null;
        // Type 1002 gets the date view; 1001 and every other type fall through to a list view.
        if (menus.get(position).getMenuType() == 1001) {
            menuView = createListView(position);
        } else if (menus.get(position).getMenuType() == 1002) {
            //日期
            menuView = createDateView(position);
        } else {
            menuView = createListView(position);
        }
        return menuView;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public String getMenuName2(int position) {
        // Returns an empty title when there are no menus.
        return menus == null || menus.isEmpty() ? "" : menus.get(position).getMenuName();
    }

    @Override
    public int getCount() {
        return menus == null ? 0 : menus.size();
    }

    /**
     * 恢复选中状态
     */
    public void restoreChecked(int checked) {
        // Zero means nothing to restore, so no lookup and no callback happen.
        if (checked == 0) {
            return;
        }
        ListFilterRequestBean bean = buildRequest(checked);
        if (bean != null) {
            ListFilterChildAdapter childAdapter = getChildAdapters().get(bean.getCheckedParentPosition());
            // buildRequest returns the shared request even when no child matched, so the positions
            // it holds may come from an earlier selection; isRestorable checks them before
            // anything is toggled or reported.
            if (childAdapter == null || !isRestorable(childAdapter, bean, checked)) {
                return;
            }
            childAdapter.toggleItem(bean.getCheckedPosition(), false);
            notifyFilterChanged(bean.getCheckedParentPosition(), bean);
        }
    }

    /**
     * True only if the stored child position is inside the adapter's data and the item there
     * carries the requested id, e.g. checked 1205 at position 2 passes only when
     * data.get(2).getId() is 1205.
     */
    private boolean isRestorable(ListFilterChildAdapter childAdapter, ListFilterRequestBean bean, int checked) {
        int pos = bean.getCheckedPosition();
        List<ListFilterChildBean> data = childAdapter.getData();
        return pos >= 0 && pos < data.size() && data.get(pos).getId() == checked;
    }

    public View createDateView(final int position) {
        DateFilerView dateFilerView = new DateFilerView(context);
        dateFilerView.setDateFilterListener(new DateFilerView.OnDateFilterListener() {
            @Override
            public void onDateRangeSelected(String beginTime, String endTime) {
                request.setBeginTime(beginTime);
                request.setEndTime(endTime);
                // The listener receives the shared request, so the begin and end times stay set
                // alongside any list choices already in it.
                notifyFilterChanged(position, request);
            }

            @Override
            public void onCancelled() {
                notifyFilterChanged(position, null);
            }
        });
        dateFilerView.setFilterData(menus.get(position).getMenuData());
        return dateFilerView;
    }

    public View createListView(final int position) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.layout_filter_list, null);
        RecyclerView mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);

        final ListFilterChildAdapter childAdapter = new ListFilterChildAdapter();
        // Registered before the data check, so a menu with no children still has an empty adapter
        // in the map, and isRestorable then rejects any position for it.
        getChildAdapters().put(position, childAdapter);
        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                //单选
                childAdapter.toggleItem(i, false);
                //改变筛选菜单标题值
                ListFilterChildBean childBean = (ListFilterChildBean) adapter.getItem(i);

                // A tap selects the item without allowing deselection, then this ListMenuBean
                // pairs the menu id with the tapped child so the request map holds one selection
                // per menu.
                ListMenuBean menuBean = new ListMenuBean();
                menuBean.setMenuId(menus.get(position).getMenuId());
                menuBean.setMenuData(childBean);

                request.setCheckedName(childBean.getName());
                request.setCheckedPosition(i);
                request.setCheckedParentPosition(position);
                request.getMap().put(position, menuBean);
                notifyFilterChanged(position, request);
            }
        });
        List<ListFilterChildBean> childBeans = null;
        if (menus.get(position) != null) {
            childBeans = menus.get(position).getMenuData();
        }
        // The recycler only gets a layout manager and adapter when there are children; the first
        // item is then marked selected without notifying the listener, so the panel opens with a
        // default choice that is not yet in the request.
        if (childBeans != null && !childBeans.isEmpty()) {
            setupRecyclerView(mRecyclerView, new LinearLayoutManager(context), childAdapter);
            childAdapter.setNewData(childBeans);
            childAdapter.toggleItem(0, false);
        }

        return contentView;
    }

    public Map<Integer, ListFilterChildAdapter> getChildAdapters() {
        if (childAdapters == null) {
            childAdapters = new HashMap<>();
        }
        return childAdapters;
    }

    public ListFilterRequestBean buildRequest(int checked) {
        for (int i = 0; i < menus.size(); i++) {
            // A menu is a candidate when its id's decimal text is a prefix of the checked id's
            // text, e.g. menu id 12 and checked 1205 give "1205".startsWith("12"); its children
            // are then scanned for an exact id match. If several children match, the last one sets
            // the checked fields while each matching menu gets its own map entry.
            if (String.valueOf(checked).startsWith(String.valueOf(menus.get(i).getMenuId()))) {
                List<ListFilterChildBean> children = menus.get(i).getMenuData();
                for (int j = 0; j < children.size(); j++) {
                    if (checked == children.get(j).getId()) {
                        ListFilterChildBean childBean = children.get(j);

                        ListMenuBean menuBean = new ListMenuBean();
                        menuBean.setMenuId(menus.get(i).getMenuId());
                        menuBean.setMenuData(childBean);

                        request.getMap().put(i, menuBean);
                        request.setCheckedPosition(j);
                        request.setCheckedName(childBean.getName());
                        request.setCheckedParentPosition(i);
                    }
                }
            }
        }
        return request;
    }


    /**
     * Puts the child list in single-select check mode in which a chosen item cannot be toggled
     * off, so one item per list stays selected.
     */
    protected void setupRecyclerView(RecyclerView recyclerView, @Nullable RecyclerView.LayoutManager layoutManager,
                                     BaseCheckRecycleViewAdapter adapter) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //是否需要选中标识
        adapter.enableCheckMode();
        //是否为单选模式
        adapter.setSingleSelect(true);
        //选中状态是否可以取消
        adapter.setAllowToggle(false);//不允许取消
        recyclerView.setAdapter(adapter);
    }

}
