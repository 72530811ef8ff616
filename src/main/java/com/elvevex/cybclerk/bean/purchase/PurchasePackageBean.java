/*
 * Describes a card-purchase tariff package: an id, a name, an icon, content text, a count and a
 * nested list of CardTypeBean children. Parcelling writes the scalar fields first and the child
 * list last. The Parcel constructor rebuilds that list through CardTypeBean.CREATOR, so
 * CardTypeBean must itself be Parcelable for a package to cross a Parcel.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 购卡资费套餐
 */
public class PurchasePackageBean implements Parcelable {

    private int PackageId;
    private String PackageName;
    private String PackageIcon;
    private String ContentStr;
    /**
     * Stored separately from ChildData. Nothing here keeps it equal to the size of that list.
     */
    private int Count;
    private List<CardTypeBean> ChildData;

    public List<CardTypeBean> getChildData() {
        return ChildData;
    }

    public String getContentStr() {
        return ContentStr;
    }

    public int getCount() {
        return Count;
    }

    public String getPackageIcon() {
        return PackageIcon;
    }

    public int getPackageId() {
        return PackageId;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setChildData(List<CardTypeBean> childData) {
        ChildData = childData;
    }

    public void setContentStr(String contentStr) {
        ContentStr = contentStr;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setPackageIcon(String packageIcon) {
        PackageIcon = packageIcon;
    }

    public void setPackageId(int packageId) {
        PackageId = packageId;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public PurchasePackageBean() {

    }

    protected PurchasePackageBean(Parcel in) {
        PackageId = in.readInt();
        PackageName = in.readString();
        PackageIcon = in.readString();
        ContentStr = in.readString();
        Count = in.readInt();
        // Returns null when a null list was written, so callers of getChildData must handle null
        // as well as an empty list.
        ChildData = in.createTypedArrayList(CardTypeBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(PackageId);
        dest.writeString(PackageName);
        dest.writeString(PackageIcon);
        dest.writeString(ContentStr);
        dest.writeInt(Count);
        // Writes the list size followed by each element. A null list is written as a -1 size
        // marker, which the constructor turns back into null.
        dest.writeTypedList(ChildData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PurchasePackageBean> CREATOR = new Creator<PurchasePackageBean>() {
        @Override
        public PurchasePackageBean createFromParcel(Parcel in) {
            return new PurchasePackageBean(in);
        }

        @Override
        public PurchasePackageBean[] newArray(int size) {
            return new PurchasePackageBean[size];
        }
    };
}
