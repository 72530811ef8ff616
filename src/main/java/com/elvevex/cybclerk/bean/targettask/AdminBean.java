/*
 * Plain holder for a user name, an int Belong value, a job title, a work unit and an image URL,
 * and it can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor walk the fields in the same order: UserName, Belong, JobTitle, WorkUnit, ImgUrl. Any
 * change to the field list must be made at the same position in both.
 */
package com.elvevex.cybclerk.bean.targettask;

import android.os.Parcel;
import android.os.Parcelable;

public class AdminBean implements Parcelable {
    private String UserName;
    private int Belong;
    private String JobTitle;
    private String WorkUnit;
    private String ImgUrl;

    public AdminBean() {

    }


    public int getBelong() {
        return Belong;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getUserName() {
        return UserName;
    }

    public String getWorkUnit() {
        return WorkUnit;
    }

    public void setBelong(int belong) {
        Belong = belong;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setWorkUnit(String workUnit) {
        WorkUnit = workUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserName);
        // Belong is the only int and sits between two Strings. Reading it back with readString
        // instead of readInt would misalign every value after it.
        dest.writeInt(this.Belong);
        dest.writeString(this.JobTitle);
        dest.writeString(this.WorkUnit);
        dest.writeString(this.ImgUrl);
    }

    /**
     * Protected; other code obtains instances from a Parcel through CREATOR. It leaves no field
     * unread, so a parcel written by writeToParcel is consumed exactly.
     */
    protected AdminBean(Parcel in) {
        this.UserName = in.readString();
        this.Belong = in.readInt();
        this.JobTitle = in.readString();
        this.WorkUnit = in.readString();
        this.ImgUrl = in.readString();
    }

    public static final Parcelable.Creator<AdminBean> CREATOR = new Parcelable.Creator<AdminBean>() {
        @Override
        public AdminBean createFromParcel(Parcel source) {
            return new AdminBean(source);
        }

        @Override
        public AdminBean[] newArray(int size) {
            // Every slot of the returned array is null until the caller fills it.
            return new AdminBean[size];
        }
    };
}
