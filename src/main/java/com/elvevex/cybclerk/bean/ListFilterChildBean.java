/*
 * Represents one selectable option inside a filter menu, with an id, a name, start and end time
 * strings and a checked flag. It implements the adapter's CheckableItem contract so a checkable
 * list adapter can read and toggle isChecked. Because it is parcelable, the checked state is kept
 * when the option is passed in a bundle.
 */
package com.elvevex.cybclerk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvevex.cybclerk.base.BaseCheckRecycleViewAdapter;

/**
 * @Description:列表筛选菜单子数据实体
 */
public class ListFilterChildBean implements Parcelable, BaseCheckRecycleViewAdapter.CheckableItem {

    public static final Creator<ListFilterChildBean> CREATOR = new Creator<ListFilterChildBean>() {
        @Override
        public ListFilterChildBean createFromParcel(Parcel in) {
            return new ListFilterChildBean(in);
        }

        @Override
        public ListFilterChildBean[] newArray(int size) {
            return new ListFilterChildBean[size];
        }
    };
    private int Id;
    private String Name;
    private String STime;
    private String ETime;
    private boolean isChecked;

    public ListFilterChildBean() {
    }

    public String getETime() {
        return ETime;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getSTime() {
        return STime;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setETime(String ETime) {
        this.ETime = ETime;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSTime(String STime) {
        this.STime = STime;
    }

    /**
     * Always reports type 0, so the adapter treats every option as the same item type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.Name);
        dest.writeString(this.STime);
        dest.writeString(this.ETime);
        // The boolean is stored as one byte, 1 for checked and 0 otherwise.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; any nonzero flag byte is read
     * as checked.
     */
    protected ListFilterChildBean(Parcel in) {
        this.Id = in.readInt();
        this.Name = in.readString();
        this.STime = in.readString();
        this.ETime = in.readString();
        this.isChecked = in.readByte() != 0;
    }
}
