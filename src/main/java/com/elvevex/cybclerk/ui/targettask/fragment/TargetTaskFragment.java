/*
 * Hosts either the yearly or the monthly target task list in one container and switches between
 * them with a radio group. initData attaches the group's listener and shows YearTargetTaskFragment
 * first. Each later choice replaces the container's content with a new fragment through the child
 * fragment manager. This fragment loads no data of its own.
 */
package com.elvevex.cybclerk.ui.targettask.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseFragment;

/**
 * 目标任务fragment
 */
public class TargetTaskFragment extends NBaseFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_year)
    RadioButton rbYear;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rg_statistics)
    RadioGroup rgFilter;
    @BindView(R.id.btn_task_manager)
    TextView btnManager;
    @BindView(R.id.fl_task_lay)
    FrameLayout flLay;
    /**
     * The child manager nests the year and month fragments inside this fragment's lifecycle.
     */
    FragmentManager fragmentManager;
    /**
     * Holds the most recent transaction. A new one is begun for each switch because a committed
     * transaction cannot be committed again.
     */
    FragmentTransaction transaction;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_target_task, container, false);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        super.initData();
        // The initial year list is added directly here, not through the listener, so it appears
        // without any button being checked.
        rgFilter.setOnCheckedChangeListener(this);
        fragmentManager = getChildFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_task_lay, new YearTargetTaskFragment());
        transaction.commit();
    }

    @OnClick(R.id.btn_task_manager)
    public void onViewClicked() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the month and year buttons are ignored.
        switch (checkedId) {
            case R.id.rb_month:
                transaction = fragmentManager.beginTransaction();
                // replace removes whatever the container holds, so every switch starts from a new
                // fragment instance.
                transaction.replace(R.id.fl_task_lay, new MonthTargetTaskFragment());
                transaction.commit();
                break;
            case R.id.rb_year:
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fl_task_lay, new YearTargetTaskFragment());
                transaction.commit();
                break;
        }
    }
}
