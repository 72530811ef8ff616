/*
 * Represents a province with its id, name and list of CityBean children, and serves as the
 * first-level entry of a picker by showing prov_name. It parcels the id, the name, then the child
 * list. The child list is rebuilt through CityBean.CREATOR, so the whole province-to-city tree
 * crosses a Parcel in one write.
 */
package com.elvevex.cybclerk.bean.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 说明:省/直辖市 => city
 */
public class ProvinceBean implements IPickerViewData, Parcelable {

    private int prov_id;
    private String prov_name;
    /**
     * The children list reference is stored and returned as is, without copying. A null list is
     * allowed and is carried through parcelling as null rather than empty.
     */
    private List<CityBean> children;

    public List<CityBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return prov_name;
    }

    public int getProv_id() {
        return prov_id;
    }

    public String getProv_name() {
        return prov_name;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }

    public void setProv_id(int prov_id) {
        this.prov_id = prov_id;
    }

    public void setProv_name(String prov_name) {
        this.prov_name = prov_name;
    }

    public ProvinceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.prov_id);
        dest.writeString(this.prov_name);
        // The typed list is written last, after the scalar fields, so the constructor must read it
        // last. Each city is flattened by its own writeToParcel.
        dest.writeTypedList(this.children);
    }

    protected ProvinceBean(Parcel in) {
        this.prov_id = in.readInt();
        this.prov_name = in.readString();
        // createTypedArrayList uses CityBean.CREATOR to rebuild each city, so any change to
        // CityBean's parcel layout also affects provinces.
        this.children = in.createTypedArrayList(CityBean.CREATOR);
    }

    public static final Parcelable.Creator<ProvinceBean> CREATOR = new Parcelable.Creator<ProvinceBean>() {
        @Override
        public ProvinceBean createFromParcel(Parcel source) {
            return new ProvinceBean(source);
        }

        @Override
        public ProvinceBean[] newArray(int size) {
            return new ProvinceBean[size];
        }
    };
}
