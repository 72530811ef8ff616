/*
 * Carries the single page number of a paged query so it can travel through an Android Parcel;
 * writeToParcel writes pageIndex as one int, and CREATOR rebuilds the object through the Parcel
 * constructor, which reads it back.
 */
package com.elvevex.cybclerk.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：分页查询参数bean
 */

public class PageBean implements Parcelable {
    public int pageIndex;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageIndex);
    }

    public PageBean() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them, so adding a field means changing both
     * methods in step.
     */
    protected PageBean(Parcel in) {
        this.pageIndex = in.readInt();
    }

    public static final Parcelable.Creator<PageBean> CREATOR = new Parcelable.Creator<PageBean>() {
        @Override
        public PageBean createFromParcel(Parcel source) {
            return new PageBean(source);
        }

        @Override
        public PageBean[] newArray(int size) {
            return new PageBean[size];
        }
    };
}
