/*
 * Holds one vehicle record from a VIN lookup as plain text fields and lets it cross Android
 * process or component boundaries as a Parcelable. Every attribute, including ones that look
 * numeric such as prices, displacement, seat count and weights, is stored as a String, so any
 * parsing or arithmetic is left to callers. The getters and setters only read and assign fields.
 * Flattening goes through writeToParcel, and rebuilding goes through CREATOR and the protected
 * Parcel constructor, which must read the fields in exactly the order they were written.
 */
package com.elvevex.cybclerk.bean.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 说明:车辆VIN查询结果
 */
public class CarVinQueryResultBean implements Parcelable {
    /**
     * Each field starts as null and stays null until a setter or the Parcel constructor assigns
     * it. A null written with writeString is read back as null, so unset fields survive a round
     * trip unchanged.
     */
    private String brandName;// 品牌名称
    private String importFlag;
    private String familyName;
    private String groupName;// 车系名称
    private String groupCode;
    private String vehicleId;
    private String vehicleName;// 车型名称
    private String standardName;
    private String displacement;// 排量
    private String yearPattern;// 年款
    private String gearboxType;// 变速箱
    private String supplyOil;// 供油方式
    private String fuelJetType;
    private String engineModel;// 发动机型号
    private String drivenType;// 驱动
    private String remark;
    private String hasConfig;// 车型配置
    private String vehicleAlias;// 车型别名
    /**
     * Both prices are kept as the text supplied, so "12.5" and "12.50" stay distinct and nothing
     * here checks that the value is a number.
     */
    private String listPrice;
    private String purchasePrice;
    private String seat;
    private String cfgLevel;
    private String marketDate;
    private String vehicleSize;// 车型尺寸
    private String wheelbase;// 轴距
    private String gearNum;
    private String fullWeight;// 最大总质量
    private String power;// 发动机功率
    private String bodyType;
    private String effluentStandard;// 排放标准
    private String vehicleWeight;// 车型重量
    private String uploadDate;
    private String standardname2;
    private String vehIsSeri;

    public String getBodyType() {
        return bodyType;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCfgLevel() {
        return cfgLevel;
    }

    public String getDisplacement() {
        return displacement;
    }

    public String getDrivenType() {
        return drivenType;
    }

    public String getEffluentStandard() {
        return effluentStandard;
    }

    public String getEngineModel() {
        return engineModel;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFuelJetType() {
        return fuelJetType;
    }

    public String getFullWeight() {
        return fullWeight;
    }

    public String getGearNum() {
        return gearNum;
    }

    public String getGearboxType() {
        return gearboxType;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHasConfig() {
        return hasConfig;
    }

    public String getImportFlag() {
        return importFlag;
    }

    public String getListPrice() {
        return listPrice;
    }

    public String getMarketDate() {
        return marketDate;
    }

    public String getPower() {
        return power;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getRemark() {
        return remark;
    }

    public String getSeat() {
        return seat;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getStandardname2() {
        return standardname2;
    }

    public String getSupplyOil() {
        return supplyOil;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public String getVehIsSeri() {
        return vehIsSeri;
    }

    public String getVehicleAlias() {
        return vehicleAlias;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleSize() {
        return vehicleSize;
    }

    public String getVehicleWeight() {
        return vehicleWeight;
    }

    public String getWheelbase() {
        return wheelbase;
    }

    public String getYearPattern() {
        return yearPattern;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCfgLevel(String cfgLevel) {
        this.cfgLevel = cfgLevel;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public void setDrivenType(String drivenType) {
        this.drivenType = drivenType;
    }

    public void setEffluentStandard(String effluentStandard) {
        this.effluentStandard = effluentStandard;
    }

    public void setEngineModel(String engineModel) {
        this.engineModel = engineModel;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFuelJetType(String fuelJetType) {
        this.fuelJetType = fuelJetType;
    }

    public void setFullWeight(String fullWeight) {
        this.fullWeight = fullWeight;
    }

    public void setGearNum(String gearNum) {
        this.gearNum = gearNum;
    }

    public void setGearboxType(String gearboxType) {
        this.gearboxType = gearboxType;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHasConfig(String hasConfig) {
        this.hasConfig = hasConfig;
    }

    public void setImportFlag(String importFlag) {
        this.importFlag = importFlag;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public void setMarketDate(String marketDate) {
        this.marketDate = marketDate;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setStandardname2(String standardname2) {
        this.standardname2 = standardname2;
    }

    public void setSupplyOil(String supplyOil) {
        this.supplyOil = supplyOil;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public void setVehIsSeri(String vehIsSeri) {
        this.vehIsSeri = vehIsSeri;
    }

    public void setVehicleAlias(String vehicleAlias) {
        this.vehicleAlias = vehicleAlias;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setVehicleSize(String vehicleSize) {
        this.vehicleSize = vehicleSize;
    }

    public void setVehicleWeight(String vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public void setWheelbase(String wheelbase) {
        this.wheelbase = wheelbase;
    }

    public void setYearPattern(String yearPattern) {
        this.yearPattern = yearPattern;
    }

    /**
     * An explicit no-arg constructor is required because declaring the Parcel constructor removes
     * Java's implicit default one; it leaves every field null.
     */
    public CarVinQueryResultBean() {

    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors, which holds because only
     * strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 34 fields as strings in a fixed sequence with no tags or field names, so the
     * Parcel constructor identifies each value only by its position. Adding, removing or
     * reordering a field means changing both methods the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value written must be the first value read: brandName here pairs with the
        // first readString in the Parcel constructor.
        dest.writeString(this.brandName);
        dest.writeString(this.importFlag);
        dest.writeString(this.familyName);
        dest.writeString(this.groupName);
        dest.writeString(this.groupCode);
        dest.writeString(this.vehicleId);
        dest.writeString(this.vehicleName);
        dest.writeString(this.standardName);
        dest.writeString(this.displacement);
        dest.writeString(this.yearPattern);
        dest.writeString(this.gearboxType);
        dest.writeString(this.supplyOil);
        dest.writeString(this.fuelJetType);
        dest.writeString(this.engineModel);
        dest.writeString(this.drivenType);
        dest.writeString(this.remark);
        dest.writeString(this.hasConfig);
        dest.writeString(this.vehicleAlias);
        dest.writeString(this.listPrice);
        dest.writeString(this.purchasePrice);
        dest.writeString(this.seat);
        dest.writeString(this.cfgLevel);
        dest.writeString(this.marketDate);
        dest.writeString(this.vehicleSize);
        dest.writeString(this.wheelbase);
        dest.writeString(this.gearNum);
        dest.writeString(this.fullWeight);
        dest.writeString(this.power);
        dest.writeString(this.bodyType);
        dest.writeString(this.effluentStandard);
        dest.writeString(this.vehicleWeight);
        dest.writeString(this.uploadDate);
        dest.writeString(this.standardname2);
        // vehIsSeri is the 34th and final value written, matching the last readString in the
        // constructor. Any new field appended here must also be appended there.
        dest.writeString(this.vehIsSeri);
    }

    /**
     * Reads back the 34 strings in the same order writeToParcel wrote them. If the two orders
     * drift apart, no error is raised; each later field silently receives its neighbour's value,
     * for example vehicleId would take groupCode's text if one read were skipped.
     */
    protected CarVinQueryResultBean(Parcel in) {
        // Assignment order mirrors the write order exactly. Parcel keeps a read cursor, so each
        // readString consumes the next value.
        this.brandName = in.readString();
        this.importFlag = in.readString();
        this.familyName = in.readString();
        this.groupName = in.readString();
        this.groupCode = in.readString();
        this.vehicleId = in.readString();
        this.vehicleName = in.readString();
        this.standardName = in.readString();
        this.displacement = in.readString();
        this.yearPattern = in.readString();
        this.gearboxType = in.readString();
        this.supplyOil = in.readString();
        this.fuelJetType = in.readString();
        this.engineModel = in.readString();
        this.drivenType = in.readString();
        this.remark = in.readString();
        this.hasConfig = in.readString();
        this.vehicleAlias = in.readString();
        this.listPrice = in.readString();
        this.purchasePrice = in.readString();
        this.seat = in.readString();
        this.cfgLevel = in.readString();
        this.marketDate = in.readString();
        this.vehicleSize = in.readString();
        this.wheelbase = in.readString();
        this.gearNum = in.readString();
        this.fullWeight = in.readString();
        this.power = in.readString();
        this.bodyType = in.readString();
        this.effluentStandard = in.readString();
        this.vehicleWeight = in.readString();
        this.uploadDate = in.readString();
        this.standardname2 = in.readString();
        this.vehIsSeri = in.readString();
    }

    /**
     * Android uses this public static CREATOR to rebuild instances from a Parcel. It only
     * delegates to the protected constructor, so all ordering rules live there.
     */
    public static final Creator<CarVinQueryResultBean> CREATOR = new Creator<CarVinQueryResultBean>() {
        @Override
        public CarVinQueryResultBean createFromParcel(Parcel source) {
            return new CarVinQueryResultBean(source);
        }

        @Override
        public CarVinQueryResultBean[] newArray(int size) {
            return new CarVinQueryResultBean[size];
        }
    };
}
