/*
 * Builds the two drop-down panels of a filter bar: an area panel with three linked single-select
 * lists (province, city, district) and a date panel with preset ranges plus start and end pickers.
 * The filter bar calls the a_2 methods to get tab titles, the tab count, a panel per index and its
 * height, and the panel type is chosen by each entity's flag. Both panels write into the one
 * shared AddressAndDateFilterRequestEntity instance, then pass it with the tab position to
 * FilterSelectListener. Area fields and date fields therefore sit side by side in one object, and
 * each confirm updates only its own part.
 */
package com.elvevex.cybclerk.ui.admin.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;
import com.elvevex.cybclerk.bean.admin.AddressAndDateFilterEntity;
import com.elvevex.cybclerk.bean.admin.AddressAndDateFilterRequestEntity;
import com.elvevex.cybclerk.bean.admin.AreaBean;
import com.elvevex.cybclerk.bean.admin.AreaDetailBean;
import com.elvevex.cybclerk.bean.admin.FilterDateBean;
import com.elvevex.cybclerk.utils.DateUtils;
import com.elvevex.cybclerk.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import o.a_2;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Each entity in entities describes one tab: its title, its flag and the data (provinces or date
 * presets) its panel shows.
 */
public class AddressAndDateFilterAdapter implements a_2 {
    private final Context context;
    /**
     * Can be null, in which case dispatchSelect drops the result.
     */
    private FilterSelectListener listener;
    List<AddressAndDateFilterEntity> entities;

    public AddressAndDateFilterAdapter(Context context, List<AddressAndDateFilterEntity> entities, FilterSelectListener listener) {
        this.context = context;
        this.entities = entities;
        this.listener = listener;
    }

    /**
     * Returns the entity's title for the tab at index, or "" when no entities exist.
     */
    @Override
    public String b(int index) {
        if (entities == null || entities.isEmpty()) {
            return "";
        }
        return entities.get(index).getTitle();
    }

    /**
     * Tab count; a null list counts as zero tabs.
     */
    @Override
    public int c() {
        return entities == null ? 0 : entities.size();
    }

    /**
     * Builds a new panel each time it is called: flag "1001" gives the area panel and "1002" the
     * date panel. Any other flag returns the frame's existing child at that index, which is null
     * if there is none.
     */
    @Override
    public View a(int index, FrameLayout frameLayout) {
        View holder = frameLayout.getChildAt(index);
        String flag = entities.get(index).getFlag();
        if ("1001".equals(flag)) {
            holder = createAreaFilterView(index);
        } else if ("1002".equals(flag)) {
            holder = createDateFilterView(index);
        }
        return holder;
    }

    /**
     * Every panel gets the same height, 150 dp converted to pixels for this context's screen
     * density.
     */
    @Override
    public int d(int i) {
        return DensityUtils.dp2px(context, 150.0f);
    }

    /**
     * Returns a new list with a code-0 "全部" entry put in front of a copy of the given items, so
     * the caller's list is left unchanged. A null or empty list is returned as is, with no entry
     * added. Code 0 is the marker that updateAreaText and the area confirm button skip.
     */
    public List<AreaBean> withAllOption(List<AreaBean> list) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        List<AreaBean> result = new ArrayList<>();
        result.addAll(list);
        AreaBean areaBean = new AreaBean();
        AreaDetailBean areaDetailBean = new AreaDetailBean();
        areaDetailBean.setCode(0);
        areaDetailBean.setName("全部");
        areaBean.setAreaDetail(areaDetailBean);
        areaBean.setChecked(false);
        areaBean.setChild(new ArrayList<>());
        result.add(0, areaBean);
        return result;
    }

    /**
     * The start and end text views hold the range that confirm sends, and presets and pickers both
     * just rewrite them. Choosing a date in a picker unchecks every preset, because the text no
     * longer matches a preset.
     */
    public View createDateFilterView(int position) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dropdown_date_filter, null);
        RecyclerView rvDate = contentView.findViewById(R.id.rv_date);
        TextView tvStartDate = contentView.findViewById(R.id.tvStartDate);
        TextView tvEndDate = contentView.findViewById(R.id.tvEndDate);
        Button btnConfirm = contentView.findViewById(R.id.btnConfirm);

        FilterDateAdapter dataAdapter = new FilterDateAdapter();

        final TimePickerView startPicker;

        // Both pickers are limited to the range from a fixed earliest date up to now. The start
        // picker opens at that earliest date and the end picker at today.
        Calendar now = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        start.set(2019, 0, 1);
        tvStartDate.setText(DateUtils.formatDate(start.getTime()));
        tvEndDate.setText(DateUtils.formatDate(now.getTime()));
        startPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvStartTime", "onTimeSelect");
                tvStartDate.setText(DateUtils.formatDate(date));
                dataAdapter.setAllChecked(false);
            }
        })
                .g(start)
                .j(start, now)
                .a();
        final TimePickerView endPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvEndTime", "onTimeSelect");
                tvEndDate.setText(DateUtils.formatDate(date));
                dataAdapter.setAllChecked(false);
            }
        })
                .g(now)
                .j(start, now)
                .a();

        // A tapped preset is checked, its dates are copied into the text views, and its parsed
        // start and end calendars are handed to the two pickers so that they open on the preset's
        // dates.
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int index) {
                dataAdapter.toggleItem(index, false);
                FilterDateBean dateBean = (FilterDateBean) baseQuickAdapter.getItem(index);
                tvStartDate.setText(dateBean.getStartDate());
                tvEndDate.setText(dateBean.getEndDate());
                Calendar pCalendar = DateUtils.parseCalendar(dateBean.getStartDate());
                startPicker.B(pCalendar);
                Calendar pEndCalendar = DateUtils.parseCalendar(dateBean.getEndDate());
                endPicker.B(pEndCalendar);
            }
        });

        // When presets exist, the grid's span count is the number of presets, capped at 7: 3
        // presets give 3 spans, 10 give 7. The first preset is checked and shown at once. With no
        // presets, the text keeps the earliest date to today.
        List<FilterDateBean> dateList = entities.get(position) != null ? entities.get(position).getDateList() : null;
        if (null != dateList && !dateList.isEmpty()) {
            int rows = dateList.size() < 7 ? dateList.size() : 7;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, rows);
            setupRecycler(rvDate, gridLayoutManager, dataAdapter);
            dataAdapter.setNewData(dateList);
            dataAdapter.toggleItem(0, false);
            tvStartDate.setText(dateList.get(0).getStartDate());
            tvEndDate.setText(dateList.get(0).getEndDate());
        }

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPicker.u();
            }
        });
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endPicker.u();
            }
        });
        // Sends the trimmed text of the two views as the date range. The area fields in the shared
        // instance are not touched here.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String startDate = tvStartDate.getText().toString().trim();
                String endDate = tvEndDate.getText().toString().trim();
                AddressAndDateFilterRequestEntity.getInstance().setStartDate(startDate);
                AddressAndDateFilterRequestEntity.getInstance().setEndDate(endDate);
                dispatchSelect(position, AddressAndDateFilterRequestEntity.getInstance());
            }
        });
        return contentView;
    }

    /**
     * The three lists cascade. Picking a province loads its children, with a "全部" entry, into the
     * city list, clears the city and district checks and hides the district list. Picking a city
     * fills the district list the same way. The label above the lists shows the names chosen so
     * far.
     */
    public View createAreaFilterView(int position) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dropdown_area_filter, null);
        RecyclerView rvProvince = contentView.findViewById(R.id.rv_province);
        RecyclerView rvCity = contentView.findViewById(R.id.rv_city);
        RecyclerView rvArea = contentView.findViewById(R.id.rv_district);
        Button btnConfirm = contentView.findViewById(R.id.btnConfirm);
        TextView tvScanArea = contentView.findViewById(R.id.tvScanArea);

        ProvincesSelectAdapter addressPAdapter = new ProvincesSelectAdapter();
        ProvincesSelectAdapter addressCAdapter = new ProvincesSelectAdapter();
        ProvincesSelectAdapter addressAAdapter = new ProvincesSelectAdapter();

        setupRecycler(rvProvince, new LinearLayoutManager(context), addressPAdapter);
        setupRecycler(rvCity, new LinearLayoutManager(context), addressCAdapter);
        setupRecycler(rvArea, new LinearLayoutManager(context), addressAAdapter);

        //省
        addressPAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int index) {
                AreaBean areaBean = (AreaBean) baseQuickAdapter.getItem(index);
                if (addressPAdapter.getCheckedItems() != null && !addressPAdapter.getCheckedItems().isEmpty()) {
                    if (areaBean.equals(addressPAdapter.getCheckedItems().get(0))) {
                        return;
                    }
                }
                addressPAdapter.toggleItem(index, false);

                if (areaBean != null) {
                    addressCAdapter.setAllChecked(false);
                    addressAAdapter.setAllChecked(false);
                    addressCAdapter.setNewData(withAllOption(areaBean.getChild()));
                    rvArea.setVisibility(View.GONE);
                }
                updateAreaText(tvScanArea, addressPAdapter, addressCAdapter, addressAAdapter);
            }
        });
        //市
        addressCAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int index) {
                AreaBean areaBean = (AreaBean) baseQuickAdapter.getItem(index);
                if (addressCAdapter.getCheckedItems() != null && !addressCAdapter.getCheckedItems().isEmpty()) {
                    if (areaBean.equals(addressCAdapter.getCheckedItems().get(0))) {
                        return;
                    }
                }
                addressCAdapter.toggleItem(index, false);
                if (areaBean != null) {
                    addressAAdapter.setAllChecked(false);
                    addressAAdapter.setNewData(withAllOption(areaBean.getChild()));
                    // The district list is shown only when the city has children. A childless city
                    // hides the list even though withAllOption leaves it with a null or empty
                    // list.
                    if (areaBean.getChild() != null && areaBean.getChild().size() > 0) {
                        rvArea.setVisibility(View.VISIBLE);
                    } else {
                        rvArea.setVisibility(View.GONE);
                    }
                }
                updateAreaText(tvScanArea, addressPAdapter, addressCAdapter, addressAAdapter);
            }
        });
        //区
        addressAAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int index) {
                addressAAdapter.toggleItem(index, false);
                AreaBean areaBean = (AreaBean) baseQuickAdapter.getItem(index);
                updateAreaText(tvScanArea, addressPAdapter, addressCAdapter, addressAAdapter);
            }
        });
        //确认
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AreaBean areaBean = null;
                if (addressAAdapter.getCheckedItems() != null
                        && !addressAAdapter.getCheckedItems().isEmpty()
                        && addressAAdapter.getCheckedItems().get(0).getAreaDetail().getCode() != 0) {
                    areaBean = addressAAdapter.getCheckedItems().get(0);
                } else {
                    if (addressCAdapter.getCheckedItems() != null
                            && !addressCAdapter.getCheckedItems().isEmpty()
                            && addressCAdapter.getCheckedItems().get(0).getAreaDetail().getCode() != 0) {
                        areaBean = addressCAdapter.getCheckedItems().get(0);
                    } else {
                        if (addressPAdapter.getCheckedItems() != null
                                && !addressPAdapter.getCheckedItems().isEmpty()
                                && addressPAdapter.getCheckedItems().get(0).getAreaDetail().getCode() != 0) {
                            areaBean = addressPAdapter.getCheckedItems().get(0);
                        }
                    }
                }
                // When nothing real is chosen at any level, clear() is called on the shared
                // instance and that instance is still dispatched.
                if (null == areaBean) {
                    AddressAndDateFilterRequestEntity.getInstance().clear();
                    dispatchSelect(position, AddressAndDateFilterRequestEntity.getInstance());
                    return;
                }
                AddressAndDateFilterRequestEntity.getInstance().setAreaCode(areaBean.getAreaDetail().getCode());
                AddressAndDateFilterRequestEntity.getInstance().setAreaLevel(areaBean.getAreaDetail().getLevel());
                AddressAndDateFilterRequestEntity.getInstance().setAreaName(areaBean.getAreaDetail().getName());
                dispatchSelect(position, AddressAndDateFilterRequestEntity.getInstance());
            }
        });
        //默认加载数据
        AddressAndDateFilterEntity entity = entities.get(position);
        addressPAdapter.setNewData(withAllOption(entity.getProvincesList()));
        return contentView;
    }

    /**
     * Puts a list into check mode with single selection, which is why each panel reads only
     * getCheckedItems().get(0).
     */
    protected void setupRecycler(RecyclerView mRecyclerView, @Nullable RecyclerView.LayoutManager layout, BaseCheckRecycleViewAdapter mAdapter) {
        mRecyclerView.setLayoutManager(layout);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.enableCheckMode();
        mAdapter.setSingleSelect(true);
        mAdapter.setAllowToggle(false);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The same shared instance is passed on every call, so a listener that keeps it sees later
     * changes.
     */
    private void dispatchSelect(int position, AddressAndDateFilterRequestEntity requestEntity) {
        if (listener != null) {
            listener.onFilterSelected(position, requestEntity);
        }
    }

    /**
     * Joins the names of the checked province, city and district, skipping any code-0 entry. For
     * example, province "A", city "B" and district "全部" give "A  B  ".
     */
    private void updateAreaText(TextView tvArea, ProvincesSelectAdapter pAdapter, ProvincesSelectAdapter cAdapter, ProvincesSelectAdapter aAdapter) {
        String seleText = "";
        if (pAdapter.getCheckedItems() != null && !pAdapter.getCheckedItems().isEmpty()) {
            if (pAdapter.getCheckedItems().get(0).getAreaDetail().getCode() != 0) {
                seleText += pAdapter.getCheckedItems().get(0).getAreaDetail().getName() + "  ";
            }
        }
        if (cAdapter.getCheckedItems() != null && !cAdapter.getCheckedItems().isEmpty()) {
            if (cAdapter.getCheckedItems().get(0).getAreaDetail().getCode() != 0) {
                seleText += cAdapter.getCheckedItems().get(0).getAreaDetail().getName() + "  ";
            }
        }
        if (aAdapter.getCheckedItems() != null && !aAdapter.getCheckedItems().isEmpty()) {
            if (aAdapter.getCheckedItems().get(0).getAreaDetail().getCode() != 0) {
                seleText += aAdapter.getCheckedItems().get(0).getAreaDetail().getName();
            }
        }
        tvArea.setText(seleText);
    }

    /**
     * 定义回调接口，监听Filter下拉框选择
     */
    public interface FilterSelectListener {
        void onFilterSelected(int position, AddressAndDateFilterRequestEntity requestEntity);
    }
}
