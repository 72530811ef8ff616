/*
 * Holds one area's row: a name, an int code and level, two int flags and three float amounts. The
 * class only stores what setters give it, so FinishedPercent is never computed from FinishedAmount
 * and TargetAmount, and callers must keep the three consistent themselves. Parcelling writes and
 * reads the fields in declaration order, with the three floats as one consecutive run between the
 * int fields.
 */
package com.elvevex.cybclerk.bean.targettask;

import android.os.Parcel;
import android.os.Parcelable;

public class AreasTaskBean implements Parcelable {
    private String Area;
    private int AreaCode;
    private int AreaLevel;
    /**
     * CanAccessChildren and HasManageRight are ints, not booleans. Both are parcelled with
     * writeInt, so any int value set here is kept exactly.
     */
    private int CanAccessChildren;
    private float TargetAmount;
    private float FinishedAmount;
    /**
     * Stored as given. For example, with TargetAmount 200 and FinishedAmount 50, this stays at
     * whatever was last set, not 25 or 0.25, unless a caller sets it.
     */
    private float FinishedPercent;
    private int HasManageRight;

    public AreasTaskBean() {

    }


    public String getArea() {
        return Area;
    }

    public int getAreaCode() {
        return AreaCode;
    }

    public int getAreaLevel() {
        return AreaLevel;
    }

    public int getCanAccessChildren() {
        return CanAccessChildren;
    }

    public float getFinishedAmount() {
        return FinishedAmount;
    }

    public float getFinishedPercent() {
        return FinishedPercent;
    }

    public int getHasManageRight() {
        return HasManageRight;
    }

    public float getTargetAmount() {
        return TargetAmount;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setAreaCode(int areaCode) {
        AreaCode = areaCode;
    }

    public void setAreaLevel(int areaLevel) {
        AreaLevel = areaLevel;
    }

    public void setCanAccessChildren(int canAccessChildren) {
        CanAccessChildren = canAccessChildren;
    }

    public void setFinishedAmount(float finishedAmount) {
        FinishedAmount = finishedAmount;
    }

    public void setFinishedPercent(float finishedPercent) {
        FinishedPercent = finishedPercent;
    }

    public void setHasManageRight(int hasManageRight) {
        HasManageRight = hasManageRight;
    }

    public void setTargetAmount(float targetAmount) {
        TargetAmount = targetAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. Area is the only String and goes first; a null Area is
     * written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Area);
        dest.writeInt(this.AreaCode);
        dest.writeInt(this.AreaLevel);
        dest.writeInt(this.CanAccessChildren);
        // The floats use writeFloat and readFloat. Reading one with readInt instead would take the
        // same slot but return the float's raw bits as an unrelated number.
        dest.writeFloat(this.TargetAmount);
        dest.writeFloat(this.FinishedAmount);
        dest.writeFloat(this.FinishedPercent);
        dest.writeInt(this.HasManageRight);
    }

    /**
     * It mirrors writeToParcel value by value: a String, three ints, three floats, then the final
     * int HasManageRight.
     */
    protected AreasTaskBean(Parcel in) {
        this.Area = in.readString();
        this.AreaCode = in.readInt();
        this.AreaLevel = in.readInt();
        this.CanAccessChildren = in.readInt();
        this.TargetAmount = in.readFloat();
        this.FinishedAmount = in.readFloat();
        this.FinishedPercent = in.readFloat();
        this.HasManageRight = in.readInt();
    }

    /**
     * Parcel finds this field under the exact name CREATOR; createFromParcel delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<AreasTaskBean> CREATOR = new Parcelable.Creator<AreasTaskBean>() {
        @Override
        public AreasTaskBean createFromParcel(Parcel source) {
            return new AreasTaskBean(source);
        }

        @Override
        public AreasTaskBean[] newArray(int size) {
            return new AreasTaskBean[size];
        }
    };
}
