/*
 * Pairs a menu id with the single option chosen from that menu and makes the pair parcelable,
 * nesting the option as its own Parcelable. ListFilterRequestBean keeps these in its map and list.
 */
package com.elvevex.cybclerk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:列表筛选菜单数据实体
 */
public class ListMenuBean implements Parcelable {

    public static final Creator<ListMenuBean> CREATOR = new Creator<ListMenuBean>() {
        @Override
        public ListMenuBean createFromParcel(Parcel in) {
            return new ListMenuBean(in);
        }

        @Override
        public ListMenuBean[] newArray(int size) {
            return new ListMenuBean[size];
        }
    };
    private int menuId;
    private ListFilterChildBean menuData;

    public ListMenuBean() {
    }

    public ListFilterChildBean getMenuData() {
        return menuData;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuData(ListFilterChildBean menuData) {
        this.menuData = menuData;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.menuId);
        // writeParcelable also writes the class name, so a null menuData is written as null and
        // read back as null.
        dest.writeParcelable(this.menuData, flags);
    }

    protected ListMenuBean(Parcel in) {
        this.menuId = in.readInt();
        // The ListFilterChildBean class loader is passed so the class name written by
        // writeParcelable can be resolved.
        this.menuData = in.readParcelable(ListFilterChildBean.class.getClassLoader());
    }
}
