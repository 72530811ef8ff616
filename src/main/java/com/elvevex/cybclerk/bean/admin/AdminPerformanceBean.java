/*
 * Holds one period of a performance report: a date label with its sort key and selected flag, plus
 * amount, deal and job-number totals with their companion text fields. Callers fill it through
 * setters or parcel it as a unit. writeToParcel and the Parcel constructor walk the fields in the
 * same fixed order, so that order is the parcel format.
 */
package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 业绩报表：商务报表
 */

public class AdminPerformanceBean implements Parcelable {

    private String Text;
    private String DateTime;
    private String DateText;
    private String DateFormat;
    /**
     * Plain int that is set by callers; nothing in this class orders a list by it.
     */
    private int Sort;
    /**
     * Travels through a parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean IsSel;

    /**
     * Totals are kept as strings, so this class does no parsing, rounding or arithmetic on them;
     * whatever text is set is what comes back.
     */
    private String TotalAmount;
    private String Unit;
    private String TotalDealCount;
    private String TotalJobnumberCount;

    private String TotalAmountText;
    private String TotalDealText;
    private String TotalJobnumberText;

    public String getDateFormat() {
        return DateFormat;
    }

    public String getDateText() {
        return DateText;
    }

    public String getDateTime() {
        return DateTime;
    }

    public int getSort() {
        return Sort;
    }

    public String getText() {
        return Text;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public String getTotalAmountText() {
        return TotalAmountText;
    }

    public String getTotalDealCount() {
        return TotalDealCount;
    }

    public String getTotalDealText() {
        return TotalDealText;
    }

    public String getTotalJobnumberCount() {
        return TotalJobnumberCount;
    }

    public String getTotalJobnumberText() {
        return TotalJobnumberText;
    }

    public String getUnit() {
        return Unit;
    }

    /**
     * Bean-style tools derive the property name from a getter's name, so renaming this getter
     * changes that property name.
     */
    public boolean isIsSel() {
        return IsSel;
    }

    public void setDateFormat(String dateFormat) {
        DateFormat = dateFormat;
    }

    public void setDateText(String dateText) {
        DateText = dateText;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public void setIsSel(boolean isSel) {
        IsSel = isSel;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public void setTotalAmountText(String totalAmountText) {
        TotalAmountText = totalAmountText;
    }

    public void setTotalDealCount(String totalDealCount) {
        TotalDealCount = totalDealCount;
    }

    public void setTotalDealText(String totalDealText) {
        TotalDealText = totalDealText;
    }

    public void setTotalJobnumberCount(String totalJobnumberCount) {
        TotalJobnumberCount = totalJobnumberCount;
    }

    public void setTotalJobnumberText(String totalJobnumberText) {
        TotalJobnumberText = totalJobnumberText;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings, ints and a byte, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout; a field added here must be read at the same
        // position in the Parcel constructor, or every later field is read from the wrong slot.
        dest.writeString(this.Text);
        dest.writeString(this.DateTime);
        dest.writeString(this.DateText);
        dest.writeString(this.DateFormat);
        dest.writeInt(this.Sort);
        // Any byte other than 0 is read back as true by the Parcel constructor.
        dest.writeByte(this.IsSel ? (byte) 1 : (byte) 0);
        dest.writeString(this.TotalAmount);
        dest.writeString(this.Unit);
        dest.writeString(this.TotalDealCount);
        dest.writeString(this.TotalJobnumberCount);
        dest.writeString(this.TotalAmountText);
        dest.writeString(this.TotalDealText);
        dest.writeString(this.TotalJobnumberText);
    }

    /**
     * Leaves every string null, Sort at 0 and IsSel false until setters run.
     */
    public AdminPerformanceBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote, for example Text, DateTime, DateText and
     * DateFormat as strings, then Sort as an int.
     */
    protected AdminPerformanceBean(Parcel in) {
        this.Text = in.readString();
        this.DateTime = in.readString();
        this.DateText = in.readString();
        this.DateFormat = in.readString();
        this.Sort = in.readInt();
        this.IsSel = in.readByte() != 0;
        this.TotalAmount = in.readString();
        this.Unit = in.readString();
        this.TotalDealCount = in.readString();
        this.TotalJobnumberCount = in.readString();
        this.TotalAmountText = in.readString();
        this.TotalDealText = in.readString();
        this.TotalJobnumberText = in.readString();
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the object, so this field must keep
     * that name and stay public static final.
     */
    public static final Creator<AdminPerformanceBean> CREATOR = new Creator<AdminPerformanceBean>() {
        @Override
        public AdminPerformanceBean createFromParcel(Parcel source) {
            return new AdminPerformanceBean(source);
        }

        @Override
        public AdminPerformanceBean[] newArray(int size) {
            return new AdminPerformanceBean[size];
        }
    };
}
