/*
 * Describes one filter menu: an id, a type, a display name and its list of ListFilterChildBean
 * options, made parcelable so it can be passed between Android components. The child list is
 * written as a typed list and rebuilt through ListFilterChildBean.CREATOR, so each child is
 * written and read by its own parcel methods.
 */
package com.elvevex.cybclerk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Description:列表筛选菜单数据实体
 */
public class ListFilterBean implements Parcelable {

    public static final Creator<ListFilterBean> CREATOR = new Creator<ListFilterBean>() {
        @Override
        public ListFilterBean createFromParcel(Parcel in) {
            return new ListFilterBean(in);
        }

        @Override
        public ListFilterBean[] newArray(int size) {
            return new ListFilterBean[size];
        }
    };
    private int MenuId;

    private int MenuType;

    private String MenuName;

    private List<ListFilterChildBean> MenuData;

    public ListFilterBean() {
    }

    public List<ListFilterChildBean> getMenuData() {
        return MenuData;
    }

    public int getMenuId() {
        return MenuId;
    }

    public String getMenuName() {
        return MenuName;
    }

    public int getMenuType() {
        return MenuType;
    }

    public void setMenuData(List<ListFilterChildBean> menuData) {
        MenuData = menuData;
    }

    public void setMenuId(int menuId) {
        MenuId = menuId;
    }

    public void setMenuName(String menuName) {
        MenuName = menuName;
    }

    public void setMenuType(int menuType) {
        MenuType = menuType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.MenuId);
        dest.writeInt(this.MenuType);
        dest.writeString(this.MenuName);
        // writeTypedList accepts a null list and writes a marker that createTypedArrayList reads
        // back as null, so a menu without options survives the round trip.
        dest.writeTypedList(this.MenuData);
    }

    /**
     * Leaves MenuType at its default of 0 and stores the given list reference as it is.
     */
    public ListFilterBean(int menuId, String menuName, List<ListFilterChildBean> data) {
        this.MenuId = menuId;
        this.MenuName = menuName;
        this.MenuData = data;
    }

    /**
     * Reads id, type, name and then the child list, the same order writeToParcel uses.
     */
    protected ListFilterBean(Parcel in) {
        this.MenuId = in.readInt();
        this.MenuType = in.readInt();
        this.MenuName = in.readString();
        this.MenuData = in.createTypedArrayList(ListFilterChildBean.CREATOR);
    }
}
