/*
 * Groups two lists of ActivateClassifyBean entries and parcels them as typed lists, rebuilding
 * each element with ActivateClassifyBean.CREATOR. The write and the read must both take list1
 * first and list2 second.
 */
package com.elvevex.cybclerk.bean.activate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ActivateClassifyResultBean implements Parcelable {

    private List<ActivateClassifyBean> list1;
    private List<ActivateClassifyBean> list2;

    public List<ActivateClassifyBean> getList1() {
        return list1;
    }

    public List<ActivateClassifyBean> getList2() {
        return list2;
    }

    public void setList1(List<ActivateClassifyBean> list1) {
        this.list1 = list1;
    }

    public void setList2(List<ActivateClassifyBean> list2) {
        this.list2 = list2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each element through its own writeToParcel and marks a null list,
        // so a null list comes back null rather than empty.
        dest.writeTypedList(this.list1);
        dest.writeTypedList(this.list2);
    }

    public ActivateClassifyResultBean() {
    }

    protected ActivateClassifyResultBean(Parcel in) {
        // createTypedArrayList builds a new ArrayList, so whatever list type was passed to
        // setList1 is not kept after parcelling.
        this.list1 = in.createTypedArrayList(ActivateClassifyBean.CREATOR);
        this.list2 = in.createTypedArrayList(ActivateClassifyBean.CREATOR);
    }

    public static final Parcelable.Creator<ActivateClassifyResultBean> CREATOR = new Parcelable.Creator<ActivateClassifyResultBean>() {
        @Override
        public ActivateClassifyResultBean createFromParcel(Parcel source) {
            return new ActivateClassifyResultBean(source);
        }

        @Override
        public ActivateClassifyResultBean[] newArray(int size) {
            return new ActivateClassifyResultBean[size];
        }
    };
}
