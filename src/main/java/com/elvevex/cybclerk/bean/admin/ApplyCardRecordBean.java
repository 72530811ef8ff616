/*
 * Describes one card-check application record with its delivery state, receiver details, creation
 * time, count, description and delivery info, including a list of LogisticsCompanyBean. The parcel
 * format differs from the declaration order and stores the time as milliseconds with -1 standing
 * for null. writeToParcel and the Parcel constructor must stay field-for-field aligned.
 */
package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * 申请核卡实体
 */
public class ApplyCardRecordBean implements Parcelable {

    /**
     * Declared first but parceled after Count, so the declaration order is no guide to the parcel
     * layout.
     */
    private int DeliverState;
    private String Nick;
    private String ImgProveUrl;
    private String Receiver;
    private String ReceiverContact;
    private String ReceiverAddress;
    private int ReceiveId;
    /**
     * 使用 java.util.Date 绑定接口时间
     */
    private Date CreateTime;
    private int Count;
    private String Description;
    private String DeliverText;
    /**
     * Parceled last, after all the strings, through LogisticsCompanyBean's own Parcelable support.
     */
    private List<LogisticsCompanyBean> DeliverNos;
    private String DeliverType;
    private String DeliverNo;
    private String ReceiverProvinceText;
    private String ReceiverCityText;
    private String ReceiverRegionText;

    public int getCount() {
        return Count;
    }

    public Date getCreateTime() {
        return CreateTime;
    }

    public String getDeliverNo() {
        return DeliverNo;
    }

    public List<LogisticsCompanyBean> getDeliverNos() {
        return DeliverNos;
    }

    public int getDeliverState() {
        return DeliverState;
    }

    public String getDeliverText() {
        return DeliverText;
    }

    public String getDeliverType() {
        return DeliverType;
    }

    public String getDescription() {
        return Description;
    }

    public String getImgProveUrl() {
        return ImgProveUrl;
    }

    public String getNick() {
        return Nick;
    }

    public int getReceiveId() {
        return ReceiveId;
    }

    public String getReceiver() {
        return Receiver;
    }

    public String getReceiverAddress() {
        return ReceiverAddress;
    }

    public String getReceiverCityText() {
        return ReceiverCityText;
    }

    public String getReceiverContact() {
        return ReceiverContact;
    }

    public String getReceiverProvinceText() {
        return ReceiverProvinceText;
    }

    public String getReceiverRegionText() {
        return ReceiverRegionText;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setCreateTime(Date createTime) {
        CreateTime = createTime;
    }

    public void setDeliverNo(String deliverNo) {
        DeliverNo = deliverNo;
    }

    public void setDeliverNos(List<LogisticsCompanyBean> deliverNos) {
        DeliverNos = deliverNos;
    }

    public void setDeliverState(int deliverState) {
        DeliverState = deliverState;
    }

    public void setDeliverText(String deliverText) {
        DeliverText = deliverText;
    }

    public void setDeliverType(String deliverType) {
        DeliverType = deliverType;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setImgProveUrl(String imgProveUrl) {
        ImgProveUrl = imgProveUrl;
    }

    public void setNick(String nick) {
        Nick = nick;
    }

    public void setReceiveId(int receiveId) {
        ReceiveId = receiveId;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public void setReceiverAddress(String receiverAddress) {
        ReceiverAddress = receiverAddress;
    }

    public void setReceiverCityText(String receiverCityText) {
        ReceiverCityText = receiverCityText;
    }

    public void setReceiverContact(String receiverContact) {
        ReceiverContact = receiverContact;
    }

    public void setReceiverProvinceText(String receiverProvinceText) {
        ReceiverProvinceText = receiverProvinceText;
    }

    public void setReceiverRegionText(String receiverRegionText) {
        ReceiverRegionText = receiverRegionText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is Nick, ImgProveUrl, the receiver fields, ReceiveId, time, Count, DeliverState,
     * the remaining strings and finally DeliverNos.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Nick);
        dest.writeString(this.ImgProveUrl);
        dest.writeString(this.Receiver);
        dest.writeString(this.ReceiverContact);
        dest.writeString(this.ReceiverAddress);
        dest.writeInt(this.ReceiveId);
        // A Date is stored as epoch milliseconds, for example 1000 becomes writeLong(1000); null
        // becomes -1, so -1 is reserved and a Date whose getTime() is exactly -1 reads back as
        // null.
        dest.writeLong(this.CreateTime != null ? this.CreateTime.getTime() : -1);
        dest.writeInt(this.Count);
        dest.writeInt(this.DeliverState);
        dest.writeString(this.Description);
        dest.writeString(this.DeliverText);
        dest.writeString(this.DeliverType);
        dest.writeString(this.DeliverNo);
        dest.writeString(this.ReceiverProvinceText);
        dest.writeString(this.ReceiverCityText);
        dest.writeString(this.ReceiverRegionText);
        // writeTypedList stores the size first, or -1 for a null list.
        dest.writeTypedList(this.DeliverNos);
    }

    public ApplyCardRecordBean() {
    }

    /**
     * Reads in the same sequence writeToParcel used; any change to one side must be made to the
     * other.
     */
    protected ApplyCardRecordBean(Parcel in) {
        this.Nick = in.readString();
        this.ImgProveUrl = in.readString();
        this.Receiver = in.readString();
        this.ReceiverContact = in.readString();
        this.ReceiverAddress = in.readString();
        this.ReceiveId = in.readInt();
        // Reverses the time encoding: -1 gives null, and any other value such as 1000 gives new
        // Date(1000).
        long tmpCreateTime = in.readLong();
        this.CreateTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        this.Count = in.readInt();
        this.DeliverState = in.readInt();
        this.Description = in.readString();
        this.DeliverText = in.readString();
        this.DeliverType = in.readString();
        this.DeliverNo = in.readString();
        this.ReceiverProvinceText = in.readString();
        this.ReceiverCityText = in.readString();
        this.ReceiverRegionText = in.readString();
        // Returns null when the stored size was -1; otherwise each element is rebuilt by
        // LogisticsCompanyBean.CREATOR.
        this.DeliverNos = in.createTypedArrayList(LogisticsCompanyBean.CREATOR);
    }

    /**
     * Must stay public static final and be named CREATOR for Android to unparcel this type.
     */
    public static final Creator<ApplyCardRecordBean> CREATOR = new Creator<ApplyCardRecordBean>() {
        @Override
        public ApplyCardRecordBean createFromParcel(Parcel source) {
            return new ApplyCardRecordBean(source);
        }

        @Override
        public ApplyCardRecordBean[] newArray(int size) {
            return new ApplyCardRecordBean[size];
        }
    };

}
