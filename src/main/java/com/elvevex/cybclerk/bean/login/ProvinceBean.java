/*
 * Describes one node in a region tree: a numeric code, a second code, a name, a level and a list
 * of child nodes of the same type, plus a separately held selected node. Parceling is recursive.
 * writeToParcel writes the children as a typed list and the selected node as a nested Parcelable.
 * The Parcel constructor rebuilds both through CREATOR and the class loader, so a whole subtree
 * travels in one Parcel.
 */
package com.elvevex.cybclerk.bean.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProvinceBean implements Parcelable {

    /**
     * Code : 100000000000
     * SCode : 100000000000
     * Name : string
     * Level : 1
     * Children : []
     */

    private int Code;
    private int SCode;
    private String Name;
    private int Level;
    /**
     * Children holds the nested nodes; a null list is written by writeTypedList and restored by
     * createTypedArrayList as null.
     */
    private List<ProvinceBean> Children;
    /**
     * selectProvince is not part of Children; it records a chosen node and is parceled after the
     * list.
     */
    private ProvinceBean selectProvince;
    public int getCode() {
        return Code;
    }

    public int getSCode() {
        return SCode;
    }

    public String getName() {
        return Name;
    }

    public int getLevel() {
        return Level;
    }

    public List<ProvinceBean> getChildren() {
        return Children;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setSCode(int SCode) {
        this.SCode = SCode;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    public void setChildren(List<ProvinceBean> Children) {
        this.Children = Children;
    }

    public ProvinceBean getSelectProvince() {
        return selectProvince;
    }

    public void setSelectProvince(ProvinceBean selectProvince) {
        this.selectProvince = selectProvince;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Code);
        dest.writeInt(this.SCode);
        dest.writeString(this.Name);
        dest.writeInt(this.Level);
        // Each child is written through its own writeToParcel, so every level of a deep tree adds
        // to the size of the Parcel.
        dest.writeTypedList(this.Children);
        dest.writeParcelable(this.selectProvince, flags);
    }

    public ProvinceBean() {
    }

    protected ProvinceBean(Parcel in) {
        this.Code = in.readInt();
        this.SCode = in.readInt();
        this.Name = in.readString();
        this.Level = in.readInt();
        // Children are rebuilt through CREATOR, and this read must come after Level and before
        // selectProvince to match the write order.
        this.Children = in.createTypedArrayList(ProvinceBean.CREATOR);
        // readParcelable uses this class loader to resolve the nested ProvinceBean, and a null
        // written by writeParcelable reads back as null.
        this.selectProvince = in.readParcelable(ProvinceBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProvinceBean> CREATOR = new Creator<ProvinceBean>() {
        @Override
        public ProvinceBean createFromParcel(Parcel source) {
            return new ProvinceBean(source);
        }

        @Override
        public ProvinceBean[] newArray(int size) {
            return new ProvinceBean[size];
        }
    };
}
