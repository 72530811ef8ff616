/*
 * Collects the current filter choices for a list request: a map from an integer key to the chosen
 * ListMenuBean, optional begin and end time strings, and which entry is currently selected.
 * Callers fill the map through getMap, which creates it on first use. getList rebuilds a list from
 * that map on each call instead of returning the stored list field. Parceling writes the selection
 * fields, then the map as a count followed by key and value pairs, then the list field and the two
 * times, and the Parcel constructor reads them back in that same order.
 */
package com.elvevex.cybclerk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:列表筛选请求参数数据实体
 */
public class ListFilterRequestBean implements Parcelable {

    public static final Creator<ListFilterRequestBean> CREATOR = new Creator<ListFilterRequestBean>() {
        @Override
        public ListFilterRequestBean createFromParcel(Parcel in) {
            return new ListFilterRequestBean(in);
        }

        @Override
        public ListFilterRequestBean[] newArray(int size) {
            return new ListFilterRequestBean[size];
        }
    };
    /**
     * A second put with the same key replaces the earlier entry, so at most one ListMenuBean is
     * kept per key.
     */
    private Map<Integer, ListMenuBean> map;
    /**
     * Only set through setList and carried through parcels; getList does not read it.
     */
    private List<ListMenuBean> list;
    private String beginTime;
    private String endTime;

    //当前选择的筛选栏位
    private int checkedPosition;
    /**
     * Stored and parceled alongside checkedPosition and checkedName; it stays 0 until set.
     */
    private int checkedParentPosition;
    private String checkedName;

    public ListFilterRequestBean() {
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCheckedName() {
        return checkedName;
    }

    public int getCheckedParentPosition() {
        return checkedParentPosition;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Builds a new list from the map on every call, so changes to the returned list do not reach
     * the map; its order follows the map's iteration order, which for the default HashMap is not
     * insertion order.
     */
    public List<ListMenuBean> getList() {
        return mapTransitionList(getMap());
    }

    /**
     * Creates an empty HashMap on first access so callers can put entries straight into it; it
     * never returns null, even after setMap(null).
     */
    public Map<Integer, ListMenuBean> getMap() {
        if (map == null)
            map = new HashMap<>();
        return map;
    }

    /**
     * 将map转换为list
     */
    public List<ListMenuBean> mapTransitionList(Map<Integer, ListMenuBean> map) {
        // A null map gives null and an empty map gives an empty list.
        if (map == null)
            return null;
        List<ListMenuBean> list = new ArrayList<>();
        for (Map.Entry<Integer, ListMenuBean> listMenuBeanEntry : map.entrySet()) {
            list.add(listMenuBeanEntry.getValue());
        }
        return list;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCheckedName(String checkedName) {
        this.checkedName = checkedName;
    }

    public void setCheckedParentPosition(int checkedParentPosition) {
        this.checkedParentPosition = checkedParentPosition;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setList(List<ListMenuBean> list) {
        this.list = list;
    }

    public void setMap(Map<Integer, ListMenuBean> map) {
        this.map = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.checkedPosition);
        dest.writeInt(this.checkedParentPosition);
        dest.writeString(this.checkedName);
        // Going through getMap means a null map is written as size 0 and reads back as an empty
        // map.
        Map<Integer, ListMenuBean> map = getMap();
        dest.writeInt(map.size());
        for (Map.Entry<Integer, ListMenuBean> entry : map.entrySet()) {
            // writeValue stores the boxed Integer key with a type tag, which readValue uses to
            // restore it.
            dest.writeValue(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
        dest.writeTypedList(this.list);
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
    }

    protected ListFilterRequestBean(Parcel in) {
        this.checkedPosition = in.readInt();
        this.checkedParentPosition = in.readInt();
        this.checkedName = in.readString();
        int mapSize = in.readInt();
        // Sized to the stored count; the loop then reads exactly that many key and value pairs
        // before moving on to the list.
        this.map = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            Integer key = (Integer) in.readValue(Integer.class.getClassLoader());
            ListMenuBean value = in.readParcelable(ListMenuBean.class.getClassLoader());
            this.map.put(key, value);
        }
        // The list field is restored here, but getList still builds its result from the map.
        this.list = in.createTypedArrayList(ListMenuBean.CREATOR);
        this.beginTime = in.readString();
        this.endTime = in.readString();
    }
}
