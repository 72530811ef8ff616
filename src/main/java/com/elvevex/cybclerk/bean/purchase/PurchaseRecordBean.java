/*
 * Holds one purchase record. It has an id, a number, a state given both as an int and as display
 * text with a colour, a creation time, a free-package flag, a list of title/value rows and one
 * nested AffirmPurchasePackageBean. The rows are parceled as a typed list and read back with
 * TitleContentBean.CREATOR. The nested bean is written with writeParcelable, which stores its
 * class name so readParcelable can locate its CREATOR through the given class loader. The
 * constructor must read the nine fields in the order writeToParcel writes them.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 购货记录Bean
 */
public class PurchaseRecordBean implements Parcelable {

    private int PurchaseId;
    private String PurchaseNo;
    private String StateStr;
    private String StateColor;
    /**
     * The int State and the StateStr and StateColor strings are set independently. Nothing here
     * derives one from another.
     */
    private int State;
    private String CreateTime;
    /**
     * An int flag rather than a boolean, parceled with writeInt.
     */
    private int IsFreePackage;
    private List<TitleContentBean> SortList;
    private AffirmPurchasePackageBean DataList;

    public String getCreateTime() {
        return CreateTime;
    }

    public AffirmPurchasePackageBean getDataList() {
        return DataList;
    }

    public int getIsFreePackage() {
        return IsFreePackage;
    }

    public int getPurchaseId() {
        return PurchaseId;
    }

    public String getPurchaseNo() {
        return PurchaseNo;
    }

    public List<TitleContentBean> getSortList() {
        return SortList;
    }

    public int getState() {
        return State;
    }

    public String getStateColor() {
        return StateColor;
    }

    public String getStateStr() {
        return StateStr;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDataList(AffirmPurchasePackageBean dataList) {
        DataList = dataList;
    }

    public void setIsFreePackage(int isFreePackage) {
        IsFreePackage = isFreePackage;
    }

    public void setPurchaseId(int purchaseId) {
        PurchaseId = purchaseId;
    }

    public void setPurchaseNo(String purchaseNo) {
        PurchaseNo = purchaseNo;
    }

    public void setSortList(List<TitleContentBean> sortList) {
        SortList = sortList;
    }

    public void setState(int state) {
        State = state;
    }

    public void setStateColor(String stateColor) {
        StateColor = stateColor;
    }

    public void setStateStr(String stateStr) {
        StateStr = stateStr;
    }

    public PurchaseRecordBean() {

    }

    protected PurchaseRecordBean(Parcel in) {
        PurchaseId = in.readInt();
        PurchaseNo = in.readString();
        StateStr = in.readString();
        StateColor = in.readString();
        State = in.readInt();
        CreateTime = in.readString();
        IsFreePackage = in.readInt();
        SortList = in.createTypedArrayList(TitleContentBean.CREATOR);
        // Uses AffirmPurchasePackageBean's class loader to resolve the class name stored by
        // writeParcelable. A null DataList written on the other side comes back as null.
        DataList = in.readParcelable(AffirmPurchasePackageBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(PurchaseId);
        dest.writeString(PurchaseNo);
        dest.writeString(StateStr);
        dest.writeString(StateColor);
        dest.writeInt(State);
        dest.writeString(CreateTime);
        dest.writeInt(IsFreePackage);
        dest.writeTypedList(SortList);
        // Passes flags through, so the nested bean receives the same write flags as this record.
        dest.writeParcelable(DataList, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PurchaseRecordBean> CREATOR = new Creator<PurchaseRecordBean>() {
        @Override
        public PurchaseRecordBean createFromParcel(Parcel in) {
            return new PurchaseRecordBean(in);
        }

        @Override
        public PurchaseRecordBean[] newArray(int size) {
            return new PurchaseRecordBean[size];
        }
    };
}
