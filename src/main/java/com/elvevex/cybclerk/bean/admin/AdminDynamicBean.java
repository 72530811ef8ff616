/*
 * Holds one activity entry made of eight string fields that match the keys in the block comment,
 * and copies it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor move the fields in the same order, Type first and JurisdictionName last, and CREATOR
 * ties that constructor to the framework. Nothing is validated: getters and setters only read and
 * assign, and null fields parcel as null.
 */
package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

public class AdminDynamicBean  implements Parcelable {


    /**
     * Type : string
     * TypeColor : string
     * BusinessHallText : string
     * Name : string
     * Jobnumber : string
     * Content : string
     * Time : string
     * JurisdictionName : string
     */

    private String Type;
    /**
     * Plain text with no format check in this class, so whoever turns it into a display color has
     * to handle null or unexpected values.
     */
    private String TypeColor;
    private String BusinessHallText;
    private String Name;
    private String Jobnumber;
    private String Content;
    private String Time;
    private String JurisdictionName;

    /**
     * Leaves all eight fields null until the setters run.
     */
    public AdminDynamicBean() {
    }

    protected AdminDynamicBean(Parcel in) {
        // Since every field is a string, reordering these reads would not fail at runtime but
        // would put each value into the wrong field, for example Name into Jobnumber.
        Type = in.readString();
        TypeColor = in.readString();
        BusinessHallText = in.readString();
        Name = in.readString();
        Jobnumber = in.readString();
        Content = in.readString();
        Time = in.readString();
        JurisdictionName = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild the bean; createFromParcel delegates
     * to the protected constructor.
     */
    public static final Creator<AdminDynamicBean> CREATOR = new Creator<AdminDynamicBean>() {
        @Override
        public AdminDynamicBean createFromParcel(Parcel in) {
            return new AdminDynamicBean(in);
        }

        @Override
        public AdminDynamicBean[] newArray(int size) {
            return new AdminDynamicBean[size];
        }
    };

    public String getBusinessHallText() {
        return BusinessHallText;
    }

    public String getContent() {
        return Content;
    }

    public String getJobnumber() {
        return Jobnumber;
    }

    public String getJurisdictionName() {
        return JurisdictionName;
    }

    public String getName() {
        return Name;
    }

    public String getTime() {
        return Time;
    }

    public String getType() {
        return Type;
    }

    public String getTypeColor() {
        return TypeColor;
    }

    public void setBusinessHallText(String BusinessHallText) {
        this.BusinessHallText = BusinessHallText;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setJobnumber(String Jobnumber) {
        this.Jobnumber = Jobnumber;
    }

    public void setJurisdictionName(String JurisdictionName) {
        this.JurisdictionName = JurisdictionName;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setTypeColor(String TypeColor) {
        this.TypeColor = TypeColor;
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the exact order the constructor reads; a field added here must be added at the
        // same position there.
        dest.writeString(this.Type);
        dest.writeString(this.TypeColor);
        dest.writeString(this.BusinessHallText);
        dest.writeString(this.Name);
        dest.writeString(this.Jobnumber);
        dest.writeString(this.Content);
        dest.writeString(this.Time);
        dest.writeString(this.JurisdictionName);
    }
}
