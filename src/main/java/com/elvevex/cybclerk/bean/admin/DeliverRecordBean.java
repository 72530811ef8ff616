package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvevex.cybclerk.bean.activate.CardBean;

import java.util.Date;
import java.util.List;

/**
 * 返单发货记录
 */
public class DeliverRecordBean implements Parcelable {

    /**
     * Every field is parcelled in declaration order. time goes as a long and the two lists as
     * typed lists. Keep writeToParcel and the Parcel constructor in step when adding fields.
     */
    private int id;
    /**
     * time may be null. It crosses the parcel as epoch milliseconds, with -1 standing for null.
     */
    private Date time;
    private int totalCount;
    private String province;
    private String city;
    private String area;
    private String description;
    private String ReceiverName;
    private String ReceiverPhone;
    private String ReceiveProvince;
    private String ReceiveCity;
    private String ReceiveArea;
    private String ReceiveHall;
    private String ReceiveFullAddress;
    private String InvoiceWay;
    private String DeliverTime;
    private List<LogisticsCompanyBean> DeliverNos;
    private List<CardBean> CountInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String ReceiverName) {
        this.ReceiverName = ReceiverName;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public void setReceiverPhone(String ReceiverPhone) {
        this.ReceiverPhone = ReceiverPhone;
    }

    public String getReceiveProvince() {
        return ReceiveProvince;
    }

    public void setReceiveProvince(String ReceiveProvince) {
        this.ReceiveProvince = ReceiveProvince;
    }

    public String getReceiveCity() {
        return ReceiveCity;
    }

    public void setReceiveCity(String ReceiveCity) {
        this.ReceiveCity = ReceiveCity;
    }

    public String getReceiveArea() {
        return ReceiveArea;
    }

    public void setReceiveArea(String ReceiveArea) {
        this.ReceiveArea = ReceiveArea;
    }

    public String getReceiveHall() {
        return ReceiveHall;
    }

    public void setReceiveHall(String ReceiveHall) {
        this.ReceiveHall = ReceiveHall;
    }

    public String getReceiveFullAddress() {
        return ReceiveFullAddress;
    }

    public void setReceiveFullAddress(String ReceiveFullAddress) {
        this.ReceiveFullAddress = ReceiveFullAddress;
    }

    public String getInvoiceWay() {
        return InvoiceWay;
    }

    public void setInvoiceWay(String InvoiceWay) {
        this.InvoiceWay = InvoiceWay;
    }

    public String getDeliverTime() {
        return DeliverTime;
    }

    public void setDeliverTime(String DeliverTime) {
        this.DeliverTime = DeliverTime;
    }

    public List<LogisticsCompanyBean> getDeliverNos() {
        return DeliverNos;
    }

    public void setDeliverNos(List<LogisticsCompanyBean> DeliverNos) {
        this.DeliverNos = DeliverNos;
    }

    public List<CardBean> getCountInfo() {
        return CountInfo;
    }

    public void setCountInfo(List<CardBean> CountInfo) {
        this.CountInfo = CountInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // -1 is the null marker. A Date whose getTime() is exactly -1 is therefore restored as
        // null rather than as that instant.
        dest.writeLong(this.time != null ? this.time.getTime() : -1);
        dest.writeInt(this.totalCount);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.description);
        dest.writeString(this.ReceiverName);
        dest.writeString(this.ReceiverPhone);
        dest.writeString(this.ReceiveProvince);
        dest.writeString(this.ReceiveCity);
        dest.writeString(this.ReceiveArea);
        dest.writeString(this.ReceiveHall);
        dest.writeString(this.ReceiveFullAddress);
        dest.writeString(this.InvoiceWay);
        dest.writeString(this.DeliverTime);
        // A null list is written as length -1. On the way back, DeliverNos uses
        // LogisticsCompanyBean.CREATOR and CountInfo uses CardBean.CREATOR, so each element type
        // must stay Parcelable.
        dest.writeTypedList(this.DeliverNos);
        dest.writeTypedList(this.CountInfo);
    }

    public DeliverRecordBean() {
    }

    /**
     * Reads in the same order writeToParcel writes. time is read as a long right after id because
     * that is where it was written.
     */
    protected DeliverRecordBean(Parcel in) {
        this.id = in.readInt();
        long tmpTime = in.readLong();
        // A new Date is built from the millisecond value, so the restored time is a separate
        // object from the one that was parcelled.
        this.time = tmpTime == -1 ? null : new Date(tmpTime);
        this.totalCount = in.readInt();
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.description = in.readString();
        this.ReceiverName = in.readString();
        this.ReceiverPhone = in.readString();
        this.ReceiveProvince = in.readString();
        this.ReceiveCity = in.readString();
        this.ReceiveArea = in.readString();
        this.ReceiveHall = in.readString();
        this.ReceiveFullAddress = in.readString();
        this.InvoiceWay = in.readString();
        this.DeliverTime = in.readString();
        this.DeliverNos = in.createTypedArrayList(LogisticsCompanyBean.CREATOR);
        // CardBean comes from another package. Its CREATOR must stay public for this line to
        // compile.
        this.CountInfo = in.createTypedArrayList(CardBean.CREATOR);
    }

    /**
     * Declared with the full Parcelable.Creator name. It is the same type the other beans refer to
     * as Creator.
     */
    public static final Parcelable.Creator<DeliverRecordBean> CREATOR = new Parcelable.Creator<DeliverRecordBean>() {
        @Override
        public DeliverRecordBean createFromParcel(Parcel source) {
            return new DeliverRecordBean(source);
        }

        @Override
        public DeliverRecordBean[] newArray(int size) {
            return new DeliverRecordBean[size];
        }
    };
}
