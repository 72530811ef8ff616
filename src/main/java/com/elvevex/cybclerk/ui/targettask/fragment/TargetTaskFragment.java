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

import com.elvevex.cybclerk.base.NBaseFragment;

/**
 * 目标任务fragment
 */
public class TargetTaskFragment extends NBaseFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(2131362601)
    RadioButton rbYear;
    @BindView(2131362598)
    RadioButton rbMonth;
    @BindView(2131362605)
    RadioGroup rgFilter;
    @BindView(2131361956)
    TextView btnManager;
    @BindView(2131362191)
    FrameLayout flLay;
    FragmentManager fragmentManager;
    /**
     * A fresh transaction is begun for every switch, because a transaction can be committed only
     * once.
     */
    FragmentTransaction transaction;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131558562, container, false);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        super.initData();
        // The listener is attached before the first child fragment is shown.
        rgFilter.setOnCheckedChangeListener(this);
        fragmentManager = getChildFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // The year list is shown first.
        transaction.replace(2131362191, new YearTargetTaskFragment());
        transaction.commit();
    }

    @OnClick(2131361956)
    public void onViewClicked() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each switch replaces the child with a new instance, so the previous child's state is
        // discarded.
        switch (checkedId) {
            case 2131362598:
                transaction = fragmentManager.beginTransaction();
                transaction.replace(2131362191, new MonthTargetTaskFragment());
                transaction.commit();
                break;
            case 2131362601:
                transaction = fragmentManager.beginTransaction();
                transaction.replace(2131362191, new YearTargetTaskFragment());
                transaction.commit();
                break;
        }
    }
}
