/*
 * Describes one filter tab: a title, a category flag and two lists of AreaBean and FilterDateBean
 * entries, parcelled as one unit. Both lists travel as typed lists, and each entry is rebuilt with
 * its element class's CREATOR.
 */
package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AddressAndDateFilterEntity implements Parcelable {
    //选项栏标题
    private String title;
    //选择类别
    private String flag;
    //省市信息List
    private List<AreaBean> provincesList;
    //日期list
    private List<FilterDateBean> dateList;


    public AddressAndDateFilterEntity() {
    }

    protected AddressAndDateFilterEntity(Parcel in) {
        title = in.readString();
        flag = in.readString();
        // createTypedArrayList returns a new ArrayList built with the element CREATOR, or null
        // when writeTypedList was given null, so a null list comes back as null, not as an empty
        // list.
        provincesList = in.createTypedArrayList(AreaBean.CREATOR);
        dateList = in.createTypedArrayList(FilterDateBean.CREATOR);
    }

    public static final Creator<AddressAndDateFilterEntity> CREATOR = new Creator<AddressAndDateFilterEntity>() {
        @Override
        public AddressAndDateFilterEntity createFromParcel(Parcel in) {
            return new AddressAndDateFilterEntity(in);
        }

        @Override
        public AddressAndDateFilterEntity[] newArray(int size) {
            return new AddressAndDateFilterEntity[size];
        }
    };

    public List<FilterDateBean> getDateList() {
        return dateList;
    }

    public String getFlag() {
        return flag;
    }

    public List<AreaBean> getProvincesList() {
        return provincesList;
    }

    public String getTitle() {
        return title;
    }

    public void setDateList(List<FilterDateBean> dateList) {
        this.dateList = dateList;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setProvincesList(List<AreaBean> provincesList) {
        this.provincesList = provincesList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(flag);
        // writeTypedList writes the element count and then each element without its class name,
        // which is why the reader has to name the element CREATOR explicitly and keep the same
        // list order.
        dest.writeTypedList(provincesList);
        dest.writeTypedList(dateList);
    }
}
