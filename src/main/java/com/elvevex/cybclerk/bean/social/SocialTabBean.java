/*
 * Carries one tab entry, an int Id plus Name, Icon and IconSelect strings, and flattens it to a
 * Parcel. writeToParcel writes Id, Name, Icon and IconSelect in that order, and the Parcel
 * constructor reads them back in the same order. Any change must be made at the same position in
 * both.
 */
package com.elvevex.cybclerk.bean.social;

import android.os.Parcel;
import android.os.Parcelable;

public class SocialTabBean implements Parcelable {
    private int Id;
    private String Name;
    private String Icon;
    private String IconSelect;

    public SocialTabBean() {

    }


    public String getIcon() {
        return Icon;
    }

    public String getIconSelect() {
        return IconSelect;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public void setIconSelect(String iconSelect) {
        IconSelect = iconSelect;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Id goes first as an int. The three Strings that follow may each be null and come back as
        // null.
        dest.writeInt(this.Id);
        dest.writeString(this.Name);
        dest.writeString(this.Icon);
        dest.writeString(this.IconSelect);
    }

    /**
     * It reads exactly four values in the order they were written. Reading Icon before Name would
     * swap the two strings without any error.
     */
    protected SocialTabBean(Parcel in) {
        this.Id = in.readInt();
        this.Name = in.readString();
        this.Icon = in.readString();
        this.IconSelect = in.readString();
    }

    /**
     * Parcel finds this field by reflection under the exact name CREATOR. createFromParcel hands
     * the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<SocialTabBean> CREATOR = new Parcelable.Creator<SocialTabBean>() {
        @Override
        public SocialTabBean createFromParcel(Parcel source) {
            return new SocialTabBean(source);
        }

        @Override
        public SocialTabBean[] newArray(int size) {
            return new SocialTabBean[size];
        }
    };
}
