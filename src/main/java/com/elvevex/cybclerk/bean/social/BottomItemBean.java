/*
 * Holds an icon resource id, a text color and an operation name, and passes them through Android
 * Parcels so the item can travel in an Intent or Bundle. writeToParcel and the Parcel constructor
 * must handle the two ints and then the string in the same order.
 */
package com.elvevex.cybclerk.bean.social;

import android.os.Parcel;
import android.os.Parcelable;

//底部按钮item
public class BottomItemBean implements Parcelable {

    private int iconRes;
    private int textColor;
    private String OperateName;

    public int getIconRes() {
        return iconRes;
    }

    public String getOperateName() {
        return OperateName;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setOperateName(String operateName) {
        OperateName = operateName;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public BottomItemBean(){

    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special contents flag is needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iconRes);
        dest.writeInt(this.textColor);
        dest.writeString(this.OperateName);
    }

    /**
     * Reads back in writeToParcel's order: iconRes, textColor, then the name. A null name was
     * written as null and is read back as null.
     */
    protected BottomItemBean(Parcel in) {
        this.iconRes = in.readInt();
        this.textColor = in.readInt();
        this.OperateName = in.readString();
    }

    public static final Creator<BottomItemBean> CREATOR = new Creator<BottomItemBean>() {
        @Override
        public BottomItemBean createFromParcel(Parcel source) {
            return new BottomItemBean(source);
        }

        @Override
        public BottomItemBean[] newArray(int size) {
            return new BottomItemBean[size];
        }
    };
}
