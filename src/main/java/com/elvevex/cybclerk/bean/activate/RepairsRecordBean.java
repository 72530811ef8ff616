/*
 * Holds one repair record of eleven strings, including the amount and the status color, all kept
 * as text so nothing is parsed or computed here. The Parcel constructor and writeToParcel move the
 * fields in the same order, ClaimOrderNo first and ModelName last, and CREATOR connects that
 * constructor to the Android framework. Getters and setters only read and assign.
 */
package com.elvevex.cybclerk.bean.activate;

import android.os.Parcel;
import android.os.Parcelable;

public class RepairsRecordBean  implements Parcelable {

    /**
     * ClaimOrderNo : string
     * CreateTime : string
     * CarNumber : string                        车牌
     * FaultType : string                        故障类型
     * FaultDescription : string                 故障描述
     * StateText : string                        状态
     * StateTextColor : string                   状态颜色
     * ClaimOrderPrice : string                  共计金额
     * ClaimOrderDetailUrl : string
     * BrandImg : string                         品牌url
     * ModelName : string
     */

    private String ClaimOrderNo;
    private String CreateTime;
    private String CarNumber;
    private String FaultType;
    private String FaultDescription;
    private String StateText;
    /**
     * Kept as the raw string from the data; this class never checks its format, so code that
     * renders it has to cope with null or unexpected values.
     */
    private String StateTextColor;
    /**
     * A string rather than a number, so any formatting or parsing happens in the caller; no
     * arithmetic is done on it here.
     */
    private String ClaimOrderPrice;
    private String ClaimOrderDetailUrl;
    private String BrandImg;
    private String ModelName;

    /**
     * Leaves every field null until the setters run.
     */
    public RepairsRecordBean() {
    }


    protected RepairsRecordBean(Parcel in) {
        // Reads the eleven strings back in exactly the write order; because every field has the
        // same type, a swapped pair would not fail at runtime but would silently put, for example,
        // CarNumber into CreateTime.
        ClaimOrderNo = in.readString();
        CreateTime = in.readString();
        CarNumber = in.readString();
        FaultType = in.readString();
        FaultDescription = in.readString();
        StateText = in.readString();
        StateTextColor = in.readString();
        ClaimOrderPrice = in.readString();
        ClaimOrderDetailUrl = in.readString();
        BrandImg = in.readString();
        ModelName = in.readString();
    }

    /**
     * Android locates this static field by name to rebuild the bean; createFromParcel delegates to
     * the protected constructor and newArray returns an array of nulls.
     */
    public static final Creator<RepairsRecordBean> CREATOR = new Creator<RepairsRecordBean>() {
        @Override
        public RepairsRecordBean createFromParcel(Parcel in) {
            return new RepairsRecordBean(in);
        }

        @Override
        public RepairsRecordBean[] newArray(int size) {
            return new RepairsRecordBean[size];
        }
    };

    public String getBrandImg() {
        return BrandImg;
    }

    public String getCarNumber() {
        return CarNumber;
    }

    public String getClaimOrderDetailUrl() {
        return ClaimOrderDetailUrl;
    }

    public String getClaimOrderNo() {
        return ClaimOrderNo;
    }

    public String getClaimOrderPrice() {
        return ClaimOrderPrice;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getFaultDescription() {
        return FaultDescription;
    }

    public String getFaultType() {
        return FaultType;
    }

    public String getModelName() {
        return ModelName;
    }

    public String getStateText() {
        return StateText;
    }

    public String getStateTextColor() {
        return StateTextColor;
    }


    public void setBrandImg(String BrandImg) {
        this.BrandImg = BrandImg;
    }

    public void setCarNumber(String CarNumber) {
        this.CarNumber = CarNumber;
    }

    public void setClaimOrderDetailUrl(String ClaimOrderDetailUrl) {
        this.ClaimOrderDetailUrl = ClaimOrderDetailUrl;
    }

    public void setClaimOrderNo(String ClaimOrderNo) {
        this.ClaimOrderNo = ClaimOrderNo;
    }

    public void setClaimOrderPrice(String ClaimOrderPrice) {
        this.ClaimOrderPrice = ClaimOrderPrice;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setFaultDescription(String FaultDescription) {
        this.FaultDescription = FaultDescription;
    }

    public void setFaultType(String FaultType) {
        this.FaultType = FaultType;
    }

    public void setModelName(String ModelName) {
        this.ModelName = ModelName;
    }

    public void setStateText(String StateText) {
        this.StateText = StateText;
    }

    public void setStateTextColor(String StateTextColor) {
        this.StateTextColor = StateTextColor;
    }

    @Override
    public int describeContents() {
        // Zero means the contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written as a string; null values are allowed and read back as null.
        dest.writeString(this.ClaimOrderNo);
        dest.writeString(this.CreateTime);
        dest.writeString(this.CarNumber);
        dest.writeString(this.FaultType);
        dest.writeString(this.FaultDescription);
        dest.writeString(this.StateText);
        dest.writeString(this.StateTextColor);
        dest.writeString(this.ClaimOrderPrice);
        dest.writeString(this.ClaimOrderDetailUrl);
        dest.writeString(this.BrandImg);
        dest.writeString(this.ModelName);
    }
}
