/*
 * Holds two lists and one CardInventoryBean, the buttons as HomeItemBean entries, the areas as
 * CardInventoryBean entries and a current entry, and flattens them into an Android Parcel so the
 * whole object can be handed between components. writeToParcel and the Parcel constructor must
 * handle the three fields in the same order, buttons, areas, current, because a Parcel has no
 * field names and is read back strictly in sequence.
 */
package com.elvevex.cybclerk.bean.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvevex.cybclerk.bean.main.HomeItemBean;

import java.util.List;

public class ApplyCardHomeBean implements Parcelable {

    private List<HomeItemBean> buttonList;
    private List<CardInventoryBean> areaList;
    private CardInventoryBean current;

    public ApplyCardHomeBean() {
    }

    public List<CardInventoryBean> getAreaList() {
        return areaList;
    }

    public List<HomeItemBean> getButtonList() {
        return buttonList;
    }

    public CardInventoryBean getCurrent() {
        return current;
    }

    public void setAreaList(List<CardInventoryBean> areaList) {
        this.areaList = areaList;
    }

    public void setButtonList(List<HomeItemBean> buttonList) {
        this.buttonList = buttonList;
    }

    public void setCurrent(CardInventoryBean current) {
        this.current = current;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null rather than an empty list, so readers must still check both lists for null.
        dest.writeTypedList(this.buttonList);
        dest.writeTypedList(this.areaList);
        // current is written together with its class name, which is why the read side needs a
        // class loader that can find CardInventoryBean; a null current comes back as null.
        dest.writeParcelable(this.current, flags);
    }

    protected ApplyCardHomeBean(Parcel in) {
        this.buttonList = in.createTypedArrayList(HomeItemBean.CREATOR);
        this.areaList = in.createTypedArrayList(CardInventoryBean.CREATOR);
        this.current = in.readParcelable(CardInventoryBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR when rebuilding the object from a Parcel; it simply
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ApplyCardHomeBean> CREATOR = new Parcelable.Creator<ApplyCardHomeBean>() {
        @Override
        public ApplyCardHomeBean createFromParcel(Parcel source) {
            return new ApplyCardHomeBean(source);
        }

        @Override
        public ApplyCardHomeBean[] newArray(int size) {
            return new ApplyCardHomeBean[size];
        }
    };
}
