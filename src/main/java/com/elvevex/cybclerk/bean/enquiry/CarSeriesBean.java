/*
 * Holds one car series entry of five strings, series_id, series_name, maker_type,
 * series_group_name and update_time, and parcels it so it can be passed between Android
 * components. The Parcel write and read handle the five fields in declaration order, so a new
 * field must be added at the same position in both.
 */
package com.elvevex.cybclerk.bean.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

public class CarSeriesBean implements Parcelable {

    private String series_id;
    private String series_name;
    private String maker_type;
    private String series_group_name;
    private String update_time;

    public CarSeriesBean() {
    }

    public String getMaker_type() {
        return maker_type;
    }

    public String getSeries_group_name() {
        return series_group_name;
    }

    public String getSeries_id() {
        return series_id;
    }

    public String getSeries_name() {
        return series_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setMaker_type(String maker_type) {
        this.maker_type = maker_type;
    }

    public void setSeries_group_name(String series_group_name) {
        this.series_group_name = series_group_name;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * 0 tells Android the flattened object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.series_id);
        dest.writeString(this.series_name);
        dest.writeString(this.maker_type);
        dest.writeString(this.series_group_name);
        dest.writeString(this.update_time);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; a Parcel has no field names, so
     * order alone decides which value lands in which field.
     */
    protected CarSeriesBean(Parcel in) {
        this.series_id = in.readString();
        this.series_name = in.readString();
        this.maker_type = in.readString();
        this.series_group_name = in.readString();
        this.update_time = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild a CarSeriesBean from a Parcel.
     */
    public static final Parcelable.Creator<CarSeriesBean> CREATOR = new Parcelable.Creator<CarSeriesBean>() {
        @Override
        public CarSeriesBean createFromParcel(Parcel source) {
            return new CarSeriesBean(source);
        }

        @Override
        public CarSeriesBean[] newArray(int size) {
            return new CarSeriesBean[size];
        }
    };
}
