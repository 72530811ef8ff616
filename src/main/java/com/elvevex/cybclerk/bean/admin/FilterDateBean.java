package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;

/**
 * Row for a checkable date filter. The checked state is parcelled together with the dates, so a
 * restored list keeps its selection.
 */
public class FilterDateBean implements Parcelable, BaseCheckRecycleViewAdapter.CheckableItem {
    private String desc;
    private String startDate;
    private String endDate;
    private boolean isChecked;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Every instance reports item type 0, so the adapter sees a single view type for these rows.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        // The checked state goes last as one byte, 1 or 0, and the Parcel constructor reads it
        // last.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public FilterDateBean() {
    }

    protected FilterDateBean(Parcel in) {
        this.desc = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    public static final Creator<FilterDateBean> CREATOR = new Creator<FilterDateBean>() {
        @Override
        public FilterDateBean createFromParcel(Parcel source) {
            return new FilterDateBean(source);
        }

        @Override
        public FilterDateBean[] newArray(int size) {
            return new FilterDateBean[size];
        }
    };
}
