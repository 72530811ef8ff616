/*
 * Carries one vehicle record: identifiers, brand, series and model codes with their display names,
 * registration and creation times in raw and formatted string forms, a price and a query type.
 * fastjson fills it from JSON, and it moves between Android components as a Parcel. Getters and
 * setters are plain field access except getBrandLogo, which builds an image address from carBrand
 * instead of reading the stored brandLogo field. writeToParcel and the Parcel constructor walk all
 * 24 fields in one fixed order, and adding or moving a field needs the same change in both, or
 * every later field is read from the wrong position.
 */
package com.elvevex.cybclerk.bean.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class CarBean implements Parcelable {

    private String id;
    private String carBrand;
    private String carSeries;
    private String carModel;
    private String carBrandName;
    private String carSeriesName;
    private String carModelName;
    private String carTypeName;
    private String zone;
    private String vin;
    private int queryType;
    private String carNumber;
    private String registerTime;
    private String registerTimeStr;
    private String drivingLicense;
    private String createTime;
    private String createTimeStr;
    /**
     * fastjson reads and writes this field under the JSON key vistorNumber, spelled as shown,
     * while Java code reaches it as visitorNumber.
     */
    @JSONField(name = "vistorNumber")
    private String visitorNumber;
    private String vehicleId;
    /**
     * Stored by setBrandLogo and carried through the Parcel, but getBrandLogo does not return it.
     */
    private String brandLogo;
    private String customer;
    private String qrCode;
    /**
     * Kept as a float, so a price carries only about seven significant digits and may not print
     * exactly as entered.
     */
    private float price;
    private String carType;

    public CarBean() {
    }

    /**
     * Fills the %1$s slot of a fixed address pattern with carBrand, so for carBrand "12" the
     * address ends in 12.jpg, and a null carBrand puts the text null in that slot. Whatever
     * setBrandLogo stored plays no part here.
     */
    public String getBrandLogo() {
        return String.format("http://api.carlogos.example/LogoStudio/%1$s.jpg", carBrand);
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getCustomer() {
        return customer;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getId() {
        return id;
    }

    public float getPrice() {
        return price;
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getQueryType() {
        return queryType;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getRegisterTimeStr() {
        return registerTimeStr;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public String getVisitorNumber() {
        return visitorNumber;
    }

    public String getZone() {
        return zone;
    }

    /**
     * Changes only the stored field that gets parceled; getBrandLogo keeps deriving its value from
     * carBrand.
     */
    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setRegisterTimeStr(String registerTimeStr) {
        this.registerTimeStr = registerTimeStr;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setVisitorNumber(String visitorNumber) {
        this.visitorNumber = visitorNumber;
    }

    public void setZone(String zone) {
        this.zone = zone;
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
        dest.writeString(this.id);
        dest.writeString(this.carBrand);
        dest.writeString(this.carSeries);
        dest.writeString(this.carModel);
        dest.writeString(this.carBrandName);
        dest.writeString(this.carSeriesName);
        dest.writeString(this.carModelName);
        dest.writeString(this.carTypeName);
        dest.writeString(this.zone);
        dest.writeString(this.vin);
        dest.writeInt(this.queryType);
        dest.writeString(this.carNumber);
        dest.writeString(this.registerTime);
        dest.writeString(this.registerTimeStr);
        dest.writeString(this.drivingLicense);
        dest.writeString(this.createTime);
        dest.writeString(this.createTimeStr);
        dest.writeString(this.visitorNumber);
        dest.writeString(this.vehicleId);
        dest.writeString(this.brandLogo);
        dest.writeString(this.customer);
        dest.writeString(this.qrCode);
        dest.writeFloat(this.price);
        dest.writeString(this.carType);
    }

    /**
     * Must read in exactly the order writeToParcel wrote. The Parcel carries no field names, so a
     * mismatch shifts values into the wrong fields instead of matching them by name.
     */
    protected CarBean(Parcel in) {
        this.id = in.readString();
        this.carBrand = in.readString();
        this.carSeries = in.readString();
        this.carModel = in.readString();
        this.carBrandName = in.readString();
        this.carSeriesName = in.readString();
        this.carModelName = in.readString();
        this.carTypeName = in.readString();
        this.zone = in.readString();
        this.vin = in.readString();
        this.queryType = in.readInt();
        this.carNumber = in.readString();
        this.registerTime = in.readString();
        this.registerTimeStr = in.readString();
        this.drivingLicense = in.readString();
        this.createTime = in.readString();
        this.createTimeStr = in.readString();
        this.visitorNumber = in.readString();
        this.vehicleId = in.readString();
        this.brandLogo = in.readString();
        this.customer = in.readString();
        this.qrCode = in.readString();
        this.price = in.readFloat();
        this.carType = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild a CarBean from a Parcel; it delegates to the
     * protected constructor above.
     */
    public static final Parcelable.Creator<CarBean> CREATOR = new Parcelable.Creator<CarBean>() {
        @Override
        public CarBean createFromParcel(Parcel source) {
            return new CarBean(source);
        }

        @Override
        public CarBean[] newArray(int size) {
            return new CarBean[size];
        }
    };
}
