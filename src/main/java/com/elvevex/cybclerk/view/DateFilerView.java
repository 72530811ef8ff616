/*
 * Shows a grid of preset date ranges above start and end date fields, and reports the chosen range
 * through OnDateFilterListener. The fields startTime and endTime are the shared state. A tap on a
 * preset, setFilterData or setDateEditText fills both from a ListFilterChildBean, while each date
 * picker overwrites only one of them. Opening either picker first unchecks every preset, so the
 * grid never marks a range the fields no longer show. Confirm hands the current pair to the
 * listener only when both are non-empty, and cancel just notifies it.
 */
package com.elvevex.cybclerk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;
import com.elvevex.cybclerk.bean.ListFilterChildBean;
import com.elvevex.cybclerk.utils.DateUtils;
import com.elvevex.cybclerk.view.adapter.DateFilterAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * desc: 时间日期快捷筛选view
 */
public class DateFilerView extends LinearLayout implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rvDate)
    RecyclerView rvDate;

    @BindView(R.id.btnAffirm)
    Button btnAffirm;

    @BindView(R.id.tvStartTime)
    TextView tvStartTime;

    @BindView(R.id.tvEndTime)
    TextView tvEndTime;

    @BindView(R.id.btnCancel)
    Button btnCancel;

    /**
     * Kept so setFilterData can build a new grid layout manager.
     */
    private Context context;
    /**
     * Both pickers are built once in initView with the same range, and each writes its result
     * straight into one time string and its label.
     */
    private TimePickerView startPicker, endPicker;
    DateFilterAdapter adapter;
    OnDateFilterListener listener;
    /**
     * Null until a preset is chosen or a picker is used; confirm ignores the pair while either one
     * is empty.
     */
    String startTime;
    String endTime;

    /**
     * Every constructor inflates and binds first, then reads attributes, so the bound views exist
     * before any other method touches them.
     */
    public DateFilerView(Context context) {
        super(context);
        initView(context);
        initAttributes(context, null, 0);
    }

    public DateFilerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttributes(context, attrs, 0);
    }

    public DateFilerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout as children, which must exist before
        // ButterKnife.bind looks them up by id.
        LinearLayout.inflate(context, R.layout.layout_view_date_filter, this);
        ButterKnife.bind(this);
        this.context = context;

        // Passing null still makes the view clickable, so touches on its empty areas are consumed
        // here instead of reaching views behind it.
        setOnClickListener(null);

        adapter = new DateFilterAdapter();

        // Five columns for now; setFilterData later replaces this with a column count fitted to
        // the data.
        setupRecyclerView(rvDate, new GridLayoutManager(context, 5), adapter);

        adapter.setOnItemClickListener(this);

        // 初始化选择器
        Calendar startDate = Calendar.getInstance();
        // endDate stays at the current moment and is both the upper bound and each picker's
        // initial selection; startDate is the lower bound, with Calendar months counted from 0.
        Calendar endDate = Calendar.getInstance();
        startDate.set(2021, 0, 1);

        // The boolean array turns on only the first three wheels (year, month, day); a selection
        // replaces startTime and its label and leaves endTime as it was.
        startPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startTime = DateUtils.formatDate(date);
                tvStartTime.setText(startTime);
            }
        }).setDate(endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangeDate(startDate, endDate)
                .build();

        endPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                endTime = DateUtils.formatDate(date);
                tvEndTime.setText(endTime);
            }
        }).setDate(endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangeDate(startDate, endDate)
                .build();

        // Unchecking all presets before the picker opens keeps the grid from marking a preset
        // whose dates the custom pick is about to replace.
        tvStartTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    adapter.setAllChecked(false);
                }
                startPicker.show();
            }
        });
        tvEndTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (adapter != null) {
                    adapter.setAllChecked(false);
                }
                endPicker.show();
            }
        });
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HorizontalTextView,
                defStyleAttr, 0);
        if (array == null) {
            return;
        }
        array.recycle();
    }

    /**
     * Single-select check mode with toggling off is set before the adapter is attached, so at most
     * one preset is marked at a time.
     */
    protected void setupRecyclerView(RecyclerView recyclerView, @Nullable RecyclerView.LayoutManager layout, BaseCheckRecycleViewAdapter adapter) {
        recyclerView.setLayoutManager(layout);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.enableCheckMode();
        adapter.setSingleSelect(true);
        adapter.setAllowToggle(false);
        recyclerView.setAdapter(adapter);
    }

    public DateFilerView setFilterData(List<ListFilterChildBean> dateData) {
        // A null or empty list leaves the grid, the fields and the times untouched, and this is
        // still returned for chaining.
        if (dateData == null || dateData.size() == 0) {
            return this;
        }

        // Columns are capped at five: 3 presets give 3 columns in one row, while 8 presets give 5
        // columns over two rows.
        rvDate.setLayoutManager(new GridLayoutManager(context, dateData.size() > 5 ? 5 : dateData.size()));

        adapter.setNewData(dateData);
        // The first preset becomes checked and its times fill the fields, so confirm has a range
        // ready without any tap.
        adapter.toggleItem(0, false);
        setDateEditText(dateData.get(0));
        return this;
    }

    public DateFilerView setDateFilterListener(OnDateFilterListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because the only adapter given this listener is the DateFilterAdapter
        // from initView; the tapped preset's times then replace both fields, discarding any picker
        // choice.
        DateFilterAdapter filterAdapter = (DateFilterAdapter) adapter;
        filterAdapter.toggleItem(position, false);
        setDateEditText((ListFilterChildBean) adapter.getItem(position));
    }

    @OnClick({R.id.btnCancel, R.id.btnAffirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                // With no listener set, both buttons do nothing.
                if (listener == null) {
                    return;
                }
                listener.onCancelled();
                break;
            case R.id.btnAffirm:
                if (listener == null) {
                    return;
                }
                // If either time is empty the tap is ignored and no callback runs.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    listener.onDateRangeSelected(startTime, endTime);
                }
                break;
        }
    }

    public interface OnDateFilterListener {
        void onDateRangeSelected(String startTime, String endTime);

        void onCancelled();
    }

    /**
     * Public so a caller can fill the fields from a bean directly; a null bean throws
     * NullPointerException, and a null time from the bean makes confirm ignore taps.
     */
    public void setDateEditText(ListFilterChildBean bean) {
        startTime = bean.getSTime();
        endTime = bean.getETime();

        tvStartTime.setText(bean.getSTime());
        tvEndTime.setText(bean.getETime());
    }
}
