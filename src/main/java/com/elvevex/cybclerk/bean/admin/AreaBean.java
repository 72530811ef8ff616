/*
 * Builds a tree of areas: each node holds one AreaDetailBean and a list of child AreaBean nodes,
 * plus a checked flag used through BaseCheckRecycleViewAdapter.CheckableItem. Parceling writes the
 * detail and then recursively writes the child list. The checked flag is not parceled.
 */
package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区实体类
 */
public class AreaBean implements Parcelable, BaseCheckRecycleViewAdapter.CheckableItem {

    private AreaDetailBean AreaDetail;
    private List<AreaBean> Child;
    /**
     * Not written by writeToParcel, so a copy rebuilt from a parcel always starts unchecked.
     */
    private boolean isChecked; //是否选中

    public AreaDetailBean getAreaDetail() {
        return AreaDetail;
    }

    public List<AreaBean> getChild() {
        return Child;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    public void setAreaDetail(AreaDetailBean area) {
        AreaDetail = area;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setChild(List<AreaBean> child) {
        Child = child;
    }

    @Override
    public int getItemType() {
        // Every area reports item type 0 whatever its depth in the tree.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.AreaDetail, flags);
        // writeList writes each child in turn, and each child writes its own children, so the
        // whole subtree is written.
        dest.writeList(this.Child);
    }

    public AreaBean() {
    }

    protected AreaBean(Parcel in) {
        this.AreaDetail = in.readParcelable(AreaDetailBean.class.getClassLoader());
        // A fresh list is assigned before reading, so Child is never null after this constructor
        // even if it was null when written.
        this.Child = new ArrayList<AreaBean>();
        in.readList(this.Child, AreaBean.class.getClassLoader());
    }

    public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
        @Override
        public AreaBean createFromParcel(Parcel source) {
            return new AreaBean(source);
        }

        @Override
        public AreaBean[] newArray(int size) {
            return new AreaBean[size];
        }
    };
}
