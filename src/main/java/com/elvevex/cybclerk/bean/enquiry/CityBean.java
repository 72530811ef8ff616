/*
 * Represents one city row with its own ids, name, administrative code, initial, creation time, and
 * the id and name of its province. It serves both as a picker entry, where getPickerViewText
 * supplies the displayed label, and as a Parcelable. In the Parcelable path, ints and strings are
 * written in one fixed order and read back in that same order.
 */
package com.elvevex.cybclerk.bean.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 说明:城市数据
 */
public class CityBean implements IPickerViewData, Parcelable {
    /**
     * The id and city_id fields are separate values. Neither is computed from the other here, and
     * both default to 0 when unset.
     */
    private int id;
    private int city_id;
    private String city_name;
    private String admin_code;
    private String initial;
    /**
     * prov_id and prov_name repeat the owning province's data on each city. They are not checked
     * against any ProvinceBean that lists this city as a child.
     */
    private int prov_id;
    private String prov_name;
    private String create_time;

    public String getAdmin_code() {
        return admin_code;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getInitial() {
        return initial;
    }

    /**
     * The picker shows whatever city_name holds, so a city with no name set appears with a null
     * label.
     */
    @Override
    public String getPickerViewText() {
        return city_name;
    }

    public int getProv_id() {
        return prov_id;
    }

    public String getProv_name() {
        return prov_name;
    }

    public void setAdmin_code(String admin_code) {
        this.admin_code = admin_code;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setProv_id(int prov_id) {
        this.prov_id = prov_id;
    }

    public void setProv_name(String prov_name) {
        this.prov_name = prov_name;
    }

    public CityBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes two ints, three strings, an int, then two strings. The Parcel constructor must use
     * the same mix of readInt and readString in the same order, or values land in the wrong
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.city_id);
        dest.writeString(this.city_name);
        dest.writeString(this.admin_code);
        dest.writeString(this.initial);
        dest.writeInt(this.prov_id);
        dest.writeString(this.prov_name);
        dest.writeString(this.create_time);
    }

    /**
     * Mirrors writeToParcel type for type. For example, swapping the prov_id and initial reads
     * would misread the parcel's data instead of failing cleanly.
     */
    protected CityBean(Parcel in) {
        this.id = in.readInt();
        this.city_id = in.readInt();
        this.city_name = in.readString();
        this.admin_code = in.readString();
        this.initial = in.readString();
        this.prov_id = in.readInt();
        this.prov_name = in.readString();
        this.create_time = in.readString();
    }

    public static final Parcelable.Creator<CityBean> CREATOR = new Parcelable.Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };
}
