package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 大区业绩Bean
 */

public class AreaPerformanceBean implements Parcelable {

    /**
     * Every field below goes through writeToParcel and the Parcel constructor in one fixed order.
     * A new field needs a write and a read at the same position in both, or every later value is
     * read from the wrong slot.
     */
    private int IsPerformance;
    private int IsPerson;
    private int IsRequestCount;
    private String TodaySysUserCount;
    private String TodayActivatedCount;
    private String SysUserCount;
    private String TotalMoney;
    private String TotalActivatedCount;
    private int RegionId;
    private String ProvinceText;
    private String PersonUrl;
    private String DealCountUrl;
    private String DealMoneyUrl;
    private String DateText;
    private String DateTime;
    private String Text;
    /**
     * IsSel is the only boolean field. It is parcelled as a single byte, 1 for true and 0 for
     * false.
     */
    private boolean IsSel;
    private String TotalAmount;
    private String DateFormat;
    /**
     * 单位
     */
    private String Unit;
    private int Sort;
    private String StartTime;
    private String EndTime;
    private String ActivatedCountTitle;
    private String MoneyTitle;
    private String SysUserCountTitle;
    private String TotalDealCount;
    private String TotalJobnumberCount;
    private String TotalAmountText;
    private String TotalDealText;
    private String TotalJobnumberText;
    /**
     * Both lists may be null. writeTypedList stores null as a length of -1, and
     * createTypedArrayList turns that back into null rather than an empty list.
     */
    private List<AdminPermissionBean> PermissionList;
    private List<QueryListBean> QueryList;

    /**
     * The empty constructor leaves every int at 0, IsSel false, and every String and list null.
     */
    public AreaPerformanceBean() {
    }

    public int getIsPerformance() {
        return IsPerformance;
    }

    public void setIsPerformance(int IsPerformance) {
        this.IsPerformance = IsPerformance;
    }

    public int getIsPerson() {
        return IsPerson;
    }

    public void setIsPerson(int IsPerson) {
        this.IsPerson = IsPerson;
    }

    public int getIsRequestCount() {
        return IsRequestCount;
    }

    public void setIsRequestCount(int IsRequestCount) {
        this.IsRequestCount = IsRequestCount;
    }

    public String getTodaySysUserCount() {
        return TodaySysUserCount;
    }

    public void setTodaySysUserCount(String TodaySysUserCount) {
        this.TodaySysUserCount = TodaySysUserCount;
    }

    public String getTodayActivatedCount() {
        return TodayActivatedCount;
    }

    public void setTodayActivatedCount(String TodayActivatedCount) {
        this.TodayActivatedCount = TodayActivatedCount;
    }

    public String getSysUserCount() {
        return SysUserCount;
    }

    public void setSysUserCount(String SysUserCount) {
        this.SysUserCount = SysUserCount;
    }

    public String getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(String TotalMoney) {
        this.TotalMoney = TotalMoney;
    }

    public String getTotalActivatedCount() {
        return TotalActivatedCount;
    }

    public void setTotalActivatedCount(String TotalActivatedCount) {
        this.TotalActivatedCount = TotalActivatedCount;
    }

    public int getRegionId() {
        return RegionId;
    }

    public void setRegionId(int RegionId) {
        this.RegionId = RegionId;
    }

    public String getProvinceText() {
        return ProvinceText;
    }

    public void setProvinceText(String ProvinceText) {
        this.ProvinceText = ProvinceText;
    }

    public String getPersonUrl() {
        return PersonUrl;
    }

    public void setPersonUrl(String PersonUrl) {
        this.PersonUrl = PersonUrl;
    }

    public String getDealCountUrl() {
        return DealCountUrl;
    }

    public void setDealCountUrl(String DealCountUrl) {
        this.DealCountUrl = DealCountUrl;
    }

    public String getDealMoneyUrl() {
        return DealMoneyUrl;
    }

    public void setDealMoneyUrl(String DealMoneyUrl) {
        this.DealMoneyUrl = DealMoneyUrl;
    }

    public String getDateText() {
        return DateText;
    }

    public void setDateText(String DateText) {
        this.DateText = DateText;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String DateTime) {
        this.DateTime = DateTime;
    }

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public boolean getIsSel() {
        return IsSel;
    }

    public void setIsSel(boolean IsSel) {
        this.IsSel = IsSel;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public String getDateFormat() {
        return DateFormat;
    }

    public void setDateFormat(String DateFormat) {
        this.DateFormat = DateFormat;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getActivatedCountTitle() {
        return ActivatedCountTitle;
    }

    public void setActivatedCountTitle(String ActivatedCountTitle) {
        this.ActivatedCountTitle = ActivatedCountTitle;
    }

    public String getMoneyTitle() {
        return MoneyTitle;
    }

    public void setMoneyTitle(String MoneyTitle) {
        this.MoneyTitle = MoneyTitle;
    }

    public String getSysUserCountTitle() {
        return SysUserCountTitle;
    }

    public void setSysUserCountTitle(String SysUserCountTitle) {
        this.SysUserCountTitle = SysUserCountTitle;
    }

    public String getTotalDealCount() {
        return TotalDealCount;
    }

    public void setTotalDealCount(String TotalDealCount) {
        this.TotalDealCount = TotalDealCount;
    }

    public String getTotalJobnumberCount() {
        return TotalJobnumberCount;
    }

    public void setTotalJobnumberCount(String TotalJobnumberCount) {
        this.TotalJobnumberCount = TotalJobnumberCount;
    }

    public String getTotalAmountText() {
        return TotalAmountText;
    }

    public void setTotalAmountText(String TotalAmountText) {
        this.TotalAmountText = TotalAmountText;
    }

    public String getTotalDealText() {
        return TotalDealText;
    }

    public void setTotalDealText(String TotalDealText) {
        this.TotalDealText = TotalDealText;
    }

    public String getTotalJobnumberText() {
        return TotalJobnumberText;
    }

    public void setTotalJobnumberText(String TotalJobnumberText) {
        this.TotalJobnumberText = TotalJobnumberText;
    }

    public List<AdminPermissionBean> getPermissionList() {
        return PermissionList;
    }

    public void setPermissionList(List<AdminPermissionBean> PermissionList) {
        this.PermissionList = PermissionList;
    }

    public List<QueryListBean> getQueryList() {
        return QueryList;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list show up here and in
     * anything parcelled afterwards.
     */
    public void setQueryList(List<QueryListBean> queryList) {
        QueryList = queryList;
    }

    /**
     * Row type held in QueryList. Its four fields follow the same rule as the outer class: write
     * and read in one order.
     */
    public static class QueryListBean implements Parcelable {
        private int Id;
        private String Name;
        private String StartTime;
        private String EndTime;

        public QueryListBean() {
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is Id, Name, StartTime, EndTime. It must match the Parcel constructor
         * below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Id);
            dest.writeString(this.Name);
            dest.writeString(this.StartTime);
            dest.writeString(this.EndTime);
        }

        /**
         * Reads in the order writeToParcel writes. Name and the two times come back null if they
         * were written as null.
         */
        protected QueryListBean(Parcel in) {
            this.Id = in.readInt();
            this.Name = in.readString();
            this.StartTime = in.readString();
            this.EndTime = in.readString();
        }

        /**
         * Android finds this through the public static field named CREATOR. Renaming it or making
         * it non-static breaks rebuilding QueryList from a parcel.
         */
        public static final Creator<QueryListBean> CREATOR = new Creator<QueryListBean>() {
            @Override
            public QueryListBean createFromParcel(Parcel source) {
                return new QueryListBean(source);
            }

            @Override
            public QueryListBean[] newArray(int size) {
                return new QueryListBean[size];
            }
        };
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.IsPerformance);
        dest.writeInt(this.IsPerson);
        dest.writeInt(this.IsRequestCount);
        dest.writeString(this.TodaySysUserCount);
        dest.writeString(this.TodayActivatedCount);
        dest.writeString(this.SysUserCount);
        dest.writeString(this.TotalMoney);
        dest.writeString(this.TotalActivatedCount);
        dest.writeInt(this.RegionId);
        dest.writeString(this.ProvinceText);
        dest.writeString(this.PersonUrl);
        dest.writeString(this.DealCountUrl);
        dest.writeString(this.DealMoneyUrl);
        dest.writeString(this.DateText);
        dest.writeString(this.DateTime);
        dest.writeString(this.Text);
        // The boolean is encoded as one byte. The constructor treats any non-zero byte as true.
        dest.writeByte(this.IsSel ? (byte) 1 : (byte) 0);
        dest.writeString(this.TotalAmount);
        dest.writeString(this.DateFormat);
        dest.writeString(this.Unit);
        dest.writeInt(this.Sort);
        dest.writeString(this.StartTime);
        dest.writeString(this.EndTime);
        dest.writeString(this.ActivatedCountTitle);
        dest.writeString(this.MoneyTitle);
        dest.writeString(this.SysUserCountTitle);
        dest.writeString(this.TotalDealCount);
        dest.writeString(this.TotalJobnumberCount);
        dest.writeString(this.TotalAmountText);
        dest.writeString(this.TotalDealText);
        dest.writeString(this.TotalJobnumberText);
        // PermissionList is written before QueryList. The constructor reads them in that order,
        // each with the CREATOR of its own element type.
        dest.writeTypedList(this.PermissionList);
        dest.writeTypedList(this.QueryList);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. The ints take fixed slots
     * and the strings are length-prefixed, so one swapped read shifts every value after it.
     */
    protected AreaPerformanceBean(Parcel in) {
        this.IsPerformance = in.readInt();
        this.IsPerson = in.readInt();
        this.IsRequestCount = in.readInt();
        this.TodaySysUserCount = in.readString();
        this.TodayActivatedCount = in.readString();
        this.SysUserCount = in.readString();
        this.TotalMoney = in.readString();
        this.TotalActivatedCount = in.readString();
        this.RegionId = in.readInt();
        this.ProvinceText = in.readString();
        this.PersonUrl = in.readString();
        this.DealCountUrl = in.readString();
        this.DealMoneyUrl = in.readString();
        this.DateText = in.readString();
        this.DateTime = in.readString();
        this.Text = in.readString();
        // Any non-zero byte gives true, so only 0 restores false.
        this.IsSel = in.readByte() != 0;
        this.TotalAmount = in.readString();
        this.DateFormat = in.readString();
        this.Unit = in.readString();
        this.Sort = in.readInt();
        this.StartTime = in.readString();
        this.EndTime = in.readString();
        this.ActivatedCountTitle = in.readString();
        this.MoneyTitle = in.readString();
        this.SysUserCountTitle = in.readString();
        this.TotalDealCount = in.readString();
        this.TotalJobnumberCount = in.readString();
        this.TotalAmountText = in.readString();
        this.TotalDealText = in.readString();
        this.TotalJobnumberText = in.readString();
        // AdminPermissionBean.CREATOR builds each element. The result is an ArrayList, or null
        // when null was written.
        this.PermissionList = in.createTypedArrayList(AdminPermissionBean.CREATOR);
        this.QueryList = in.createTypedArrayList(QueryListBean.CREATOR);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild the bean. newArray only
     * sizes an array of nulls.
     */
    public static final Creator<AreaPerformanceBean> CREATOR = new Creator<AreaPerformanceBean>() {
        @Override
        public AreaPerformanceBean createFromParcel(Parcel source) {
            return new AreaPerformanceBean(source);
        }

        @Override
        public AreaPerformanceBean[] newArray(int size) {
            return new AreaPerformanceBean[size];
        }
    };
}
