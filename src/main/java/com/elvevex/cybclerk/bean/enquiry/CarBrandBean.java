/*
 * Holds one car brand entry: an id, a name, an initial, an update time and a logo address.
 * fastjson fills it from JSON, and it is passed between Android components as a Parcel. The Parcel
 * write and read walk the five fields in the same order.
 */
package com.elvevex.cybclerk.bean.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class CarBrandBean implements Parcelable {

    private String brand_id;
    private String brand_name;
    private String initial;
    private String update_time;
    /**
     * fastjson maps the JSON key imgUrl onto brand_logo, so the logo address arrives under that
     * key while Java callers use getBrand_logo and setBrand_logo.
     */
    @JSONField(name = "imgUrl")
    private String brand_logo;

    public CarBrandBean() {
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getInitial() {
        return initial;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brand_id);
        dest.writeString(this.brand_name);
        dest.writeString(this.initial);
        dest.writeString(this.update_time);
        dest.writeString(this.brand_logo);
    }

    protected CarBrandBean(Parcel in) {
        this.brand_id = in.readString();
        this.brand_name = in.readString();
        this.initial = in.readString();
        this.update_time = in.readString();
        this.brand_logo = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild a CarBrandBean from a Parcel.
     */
    public static final Parcelable.Creator<CarBrandBean> CREATOR = new Parcelable.Creator<CarBrandBean>() {
        @Override
        public CarBrandBean createFromParcel(Parcel source) {
            return new CarBrandBean(source);
        }

        @Override
        public CarBrandBean[] newArray(int size) {
            return new CarBrandBean[size];
        }
    };
}
