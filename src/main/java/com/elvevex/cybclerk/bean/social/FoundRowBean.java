/*
 * Wraps one row of the grid as a list of FoundSubBean items. FoundBean parcels it as an element of
 * its own rowList, and this class delegates the actual item writing to FoundSubBean.
 */
package com.elvevex.cybclerk.bean.social;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FoundRowBean implements Parcelable {

    private List<FoundSubBean> rowList;

    public List<FoundSubBean> getRowList() {
        return rowList;
    }

    public void setRowList(List<FoundSubBean> rowList) {
        this.rowList = rowList;
    }

    public FoundRowBean(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the count and then each FoundSubBean. A null list is written as -1 and is read
        // back as null.
        dest.writeTypedList(this.rowList);
    }

    protected FoundRowBean(Parcel in) {
        // Uses FoundSubBean.CREATOR for every element, so any change to FoundSubBean's format
        // applies here too.
        this.rowList = in.createTypedArrayList(FoundSubBean.CREATOR);
    }

    public static final Creator<FoundRowBean> CREATOR = new Creator<FoundRowBean>() {
        @Override
        public FoundRowBean createFromParcel(Parcel source) {
            return new FoundRowBean(source);
        }

        @Override
        public FoundRowBean[] newArray(int size) {
            return new FoundRowBean[size];
        }
    };
}
