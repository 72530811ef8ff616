/*
 * Carries a card-check application: a count, a total price text, two lists of CardBean, the
 * receiver's name, contact and region ids with matching texts, an address and two proof-image
 * strings. fastjson binds the two lists from capitalised JSON keys. Parceling writes the nested
 * CardBean lists with their own creator, so CardBean has to stay Parcelable with a CREATOR. The
 * field order in writeToParcel and the Parcel constructor must match exactly.
 */
package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.elvevex.cybclerk.bean.activate.CardBean;

import java.util.List;

/**
 * 申请核卡实体类
 */
public class ApplyCardAffirmBean implements Parcelable {

    /**
     * A plain int that defaults to 0; this class neither checks it nor links it to the size of
     * either list.
     */
    private int Number;
    private String TotalPriceText;
    /**
     * Filled from the JSON key "DataList".
     */
    @JSONField(name = "DataList")
    private List<CardBean> dataList;
    /**
     * Filled from the JSON key "CardProducts"; it holds the same CardBean type as dataList and is
     * parceled right after it.
     */
    @JSONField(name = "CardProducts")
    private List<CardBean> cardProducts;
    private String Receiver;
    private String ReceiverContact;
    /**
     * Province, city and region are each held as an id and a text; setters change them separately,
     * so nothing here keeps an id in step with its text.
     */
    private int ReceiverProvinceId;
    private String ReceiverProvinceText;
    private int ReceiverCityId;
    private String ReceiverCityText;
    private int ReceiverRegionId;
    private String ReceiverRegionText;
    private String ReceiverAddress;
    /**
     * ImgProve and ImgProveUrl are separate strings that this class sets, gets and parcels without
     * tying one to the other.
     */
    private String ImgProve;
    private String ImgProveUrl;

    public List<CardBean> getCardProducts() {
        return cardProducts;
    }

    public List<CardBean> getDataList() {
        return dataList;
    }

    public String getImgProve() {
        return ImgProve;
    }

    public String getImgProveUrl() {
        return ImgProveUrl;
    }

    public int getNumber() {
        return Number;
    }

    public String getReceiver() {
        return Receiver;
    }

    public String getReceiverAddress() {
        return ReceiverAddress;
    }

    public int getReceiverCityId() {
        return ReceiverCityId;
    }

    public String getReceiverCityText() {
        return ReceiverCityText;
    }

    public String getReceiverContact() {
        return ReceiverContact;
    }

    public int getReceiverProvinceId() {
        return ReceiverProvinceId;
    }

    public String getReceiverProvinceText() {
        return ReceiverProvinceText;
    }

    public int getReceiverRegionId() {
        return ReceiverRegionId;
    }

    public String getReceiverRegionText() {
        return ReceiverRegionText;
    }

    public String getTotalPriceText() {
        return TotalPriceText;
    }

    public void setCardProducts(List<CardBean> cardProducts) {
        this.cardProducts = cardProducts;
    }

    public void setDataList(List<CardBean> dataList) {
        this.dataList = dataList;
    }

    public void setImgProve(String imgProve) {
        ImgProve = imgProve;
    }

    public void setImgProveUrl(String imgProveUrl) {
        ImgProveUrl = imgProveUrl;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public void setReceiverAddress(String receiverAddress) {
        ReceiverAddress = receiverAddress;
    }

    public void setReceiverCityId(int receiverCityId) {
        ReceiverCityId = receiverCityId;
    }

    public void setReceiverCityText(String receiverCityText) {
        ReceiverCityText = receiverCityText;
    }

    public void setReceiverContact(String receiverContact) {
        ReceiverContact = receiverContact;
    }

    public void setReceiverProvinceId(int receiverProvinceId) {
        ReceiverProvinceId = receiverProvinceId;
    }

    public void setReceiverProvinceText(String receiverProvinceText) {
        ReceiverProvinceText = receiverProvinceText;
    }

    public void setReceiverRegionId(int receiverRegionId) {
        ReceiverRegionId = receiverRegionId;
    }

    public void setReceiverRegionText(String receiverRegionText) {
        ReceiverRegionText = receiverRegionText;
    }

    public void setTotalPriceText(String totalPriceText) {
        TotalPriceText = totalPriceText;
    }

    /**
     * Returns 0 since no field carries file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout starts with Number then TotalPriceText, followed by the two lists; the
        // Parcel constructor reads in this same order.
        dest.writeInt(this.Number);
        dest.writeString(this.TotalPriceText);
        // writeTypedList writes the list size, then each CardBean through its own writeToParcel; a
        // null list is written as size -1.
        dest.writeTypedList(this.dataList);
        // Must come after dataList; swapping these two lines without swapping the reads would
        // place each list's contents in the other field.
        dest.writeTypedList(this.cardProducts);
        dest.writeString(this.Receiver);
        dest.writeString(this.ReceiverContact);
        dest.writeInt(this.ReceiverProvinceId);
        dest.writeString(this.ReceiverProvinceText);
        dest.writeInt(this.ReceiverCityId);
        dest.writeString(this.ReceiverCityText);
        dest.writeInt(this.ReceiverRegionId);
        dest.writeString(this.ReceiverRegionText);
        dest.writeString(this.ReceiverAddress);
        dest.writeString(this.ImgProve);
        dest.writeString(this.ImgProveUrl);
    }

    /**
     * All strings and lists start null and the ids start at 0.
     */
    public ApplyCardAffirmBean() {
    }

    protected ApplyCardAffirmBean(Parcel in) {
        this.Number = in.readInt();
        this.TotalPriceText = in.readString();
        // createTypedArrayList rebuilds each element with CardBean.CREATOR and returns null when
        // the stored size is -1, so a null list comes back null rather than empty.
        this.dataList = in.createTypedArrayList(CardBean.CREATOR);
        this.cardProducts = in.createTypedArrayList(CardBean.CREATOR);
        this.Receiver = in.readString();
        this.ReceiverContact = in.readString();
        // Each id is read as an int immediately before its text, matching the writes.
        this.ReceiverProvinceId = in.readInt();
        this.ReceiverProvinceText = in.readString();
        this.ReceiverCityId = in.readInt();
        this.ReceiverCityText = in.readString();
        this.ReceiverRegionId = in.readInt();
        this.ReceiverRegionText = in.readString();
        this.ReceiverAddress = in.readString();
        this.ImgProve = in.readString();
        this.ImgProveUrl = in.readString();
    }

    /**
     * Android reads this public static CREATOR field by name when it unparcels the bean.
     */
    public static final Creator<ApplyCardAffirmBean> CREATOR = new Creator<ApplyCardAffirmBean>() {
        @Override
        public ApplyCardAffirmBean createFromParcel(Parcel source) {
            return new ApplyCardAffirmBean(source);
        }

        @Override
        public ApplyCardAffirmBean[] newArray(int size) {
            return new ApplyCardAffirmBean[size];
        }
    };
}
