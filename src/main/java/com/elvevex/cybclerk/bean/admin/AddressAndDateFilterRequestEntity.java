/*
 * Keeps an area code and level, a start and end date and an area name in one process-wide instance
 * reached through getInstance, so every caller reads and writes the same filter values. clear
 * drops that shared reference, and the next getInstance call starts over with an object whose
 * fields are defaults. Parcelling goes through the public CREATOR, which builds separate objects
 * with new rather than touching the shared one.
 */
package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地区日期筛选
 */
public class AddressAndDateFilterRequestEntity implements Parcelable {
    /**
     * AreaCode : 0
     * AreaLevel : 0
     * startDate: string
     * endDate: string
     *
     */

    private int AreaCode;
    private int AreaLevel;
    private String startDate;
    private String endDate;
    private String areaName;

    /**
     * Private, so outside this class objects come only from getInstance or from CREATOR through
     * the protected Parcel constructor.
     */
    private AddressAndDateFilterRequestEntity(){
    }

    protected AddressAndDateFilterRequestEntity(Parcel in) {
        // Reads back in write order: the two ints first, then the three strings.
        AreaCode = in.readInt();
        AreaLevel = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
        areaName = in.readString();
    }

    /**
     * Null before the first getInstance call and again after clear.
     */
    private static AddressAndDateFilterRequestEntity mAddressAndDateFilterRequestEntity;

    /**
     * Creates the shared instance on the first call, testing for null a second time while holding
     * the class lock before constructing it, and returns that same object on later calls until
     * clear runs.
     */
    public static AddressAndDateFilterRequestEntity getInstance(){
        if(mAddressAndDateFilterRequestEntity == null){
            synchronized (AddressAndDateFilterRequestEntity.class){
                if(mAddressAndDateFilterRequestEntity == null){
                    mAddressAndDateFilterRequestEntity = new AddressAndDateFilterRequestEntity();
                }
            }
        }
        return mAddressAndDateFilterRequestEntity;
    }

    /**
     * Resets only the static reference: callers that already hold the old object keep it with its
     * values, while the next getInstance returns a new one with default fields.
     */
    public void clear(){
        mAddressAndDateFilterRequestEntity = null;
    }

    public static final Creator<AddressAndDateFilterRequestEntity> CREATOR = new Creator<AddressAndDateFilterRequestEntity>() {
        @Override
        public AddressAndDateFilterRequestEntity createFromParcel(Parcel in) {
            return new AddressAndDateFilterRequestEntity(in);
        }

        @Override
        public AddressAndDateFilterRequestEntity[] newArray(int size) {
            return new AddressAndDateFilterRequestEntity[size];
        }
    };

    public int getAreaCode() {
        return AreaCode;
    }

    public int getAreaLevel() {
        return AreaLevel;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAreaCode(int AreaCode) {
        this.AreaCode = AreaCode;
    }

    public void setAreaLevel(int AreaLevel) {
        this.AreaLevel = AreaLevel;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: AreaCode, AreaLevel, startDate, endDate,
        // areaName.
        dest.writeInt(this.AreaCode);
        dest.writeInt(this.AreaLevel);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.areaName);
    }
}
