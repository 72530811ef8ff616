/*
 * Holds one car model entry as twelve String fields, from model_id through update_time, and moves
 * it between Android components as a Parcel. Every field, including model_price and the year
 * fields, is kept as text, so any numeric comparison or arithmetic has to parse the values first
 * and cope with null or non-numeric input. writeToParcel and the Parcel constructor handle the
 * fields in declaration order, which differs from the alphabetical order of the getters and
 * setters, and both must change together if a field is added.
 */
package com.elvevex.cybclerk.bean.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

public class CarModelBean implements Parcelable {

    private String model_id;
    private String model_name;
    private String short_name;
    /**
     * Stored as a String, not a number, so comparing or sorting prices as text orders them by
     * characters: "9" comes after "10".
     */
    private String model_price;
    private String model_year;
    /**
     * min_reg_year and max_reg_year are set and read separately, with no check linking one to the
     * other.
     */
    private String min_reg_year;
    private String max_reg_year;
    private String liter;
    private String gear_type;
    private String discharge_standard;
    /**
     * Also text; a seat count must be parsed before it can be used as a number.
     */
    private String seat_number;
    private String update_time;

    public CarModelBean() {
    }

    public String getDischarge_standard() {
        return discharge_standard;
    }

    public String getGear_type() {
        return gear_type;
    }

    public String getLiter() {
        return liter;
    }

    public String getMax_reg_year() {
        return max_reg_year;
    }

    public String getMin_reg_year() {
        return min_reg_year;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getModel_price() {
        return model_price;
    }

    public String getModel_year() {
        return model_year;
    }

    public String getSeat_number() {
        return seat_number;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setDischarge_standard(String discharge_standard) {
        this.discharge_standard = discharge_standard;
    }

    public void setGear_type(String gear_type) {
        this.gear_type = gear_type;
    }

    public void setLiter(String liter) {
        this.liter = liter;
    }

    public void setMax_reg_year(String max_reg_year) {
        this.max_reg_year = max_reg_year;
    }

    public void setMin_reg_year(String min_reg_year) {
        this.min_reg_year = min_reg_year;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public void setModel_price(String model_price) {
        this.model_price = model_price;
    }

    public void setModel_year(String model_year) {
        this.model_year = model_year;
    }

    public void setSeat_number(String seat_number) {
        this.seat_number = seat_number;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the flattened object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.model_id);
        dest.writeString(this.model_name);
        dest.writeString(this.short_name);
        dest.writeString(this.model_price);
        dest.writeString(this.model_year);
        dest.writeString(this.min_reg_year);
        dest.writeString(this.max_reg_year);
        dest.writeString(this.liter);
        dest.writeString(this.gear_type);
        dest.writeString(this.discharge_standard);
        dest.writeString(this.seat_number);
        dest.writeString(this.update_time);
    }

    /**
     * Reads the twelve strings in the exact order writeToParcel wrote them; a Parcel carries no
     * field names, so any difference in order shifts each later value into the wrong field.
     */
    protected CarModelBean(Parcel in) {
        this.model_id = in.readString();
        this.model_name = in.readString();
        this.short_name = in.readString();
        this.model_price = in.readString();
        this.model_year = in.readString();
        this.min_reg_year = in.readString();
        this.max_reg_year = in.readString();
        this.liter = in.readString();
        this.gear_type = in.readString();
        this.discharge_standard = in.readString();
        this.seat_number = in.readString();
        this.update_time = in.readString();
    }

    /**
     * Android looks up this static CREATOR when rebuilding a CarModelBean from a Parcel; it
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<CarModelBean> CREATOR = new Parcelable.Creator<CarModelBean>() {
        @Override
        public CarModelBean createFromParcel(Parcel source) {
            return new CarModelBean(source);
        }

        @Override
        public CarModelBean[] newArray(int size) {
            return new CarModelBean[size];
        }
    };
}
