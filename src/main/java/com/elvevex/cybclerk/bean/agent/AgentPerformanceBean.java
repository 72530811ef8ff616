/*
 * Groups a performance summary, a list of query entries and a list of button entries, and parcels
 * the three parts as nested Parcelables. The outer writeToParcel writes MainData with
 * writeParcelable, which records the class name before the fields, and writes the two lists with
 * writeTypedList. The Parcel constructor reads the parts back in the same order, using
 * MainDataBean's class loader and each nested CREATOR. Each nested class flattens its own four
 * fields, so a change inside one stays local as long as that class's writer and reader remain in
 * step.
 */
package com.elvevex.cybclerk.bean.agent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AgentPerformanceBean implements Parcelable {

    /**
     * Any of these three may be null. Null survives parceling, because writeParcelable and
     * writeTypedList both encode its absence and the matching reads return null.
     */
    private MainDataBean               MainData;
    private List<QueryListBean>        QueryList;
    private List<ButtonListBean>       ButtonList;

    public MainDataBean getMainData() {
        return MainData;
    }

    public void setMainData(MainDataBean MainData) {
        this.MainData = MainData;
    }

    public List<QueryListBean> getQueryList() {
        return QueryList;
    }

    public void setQueryList(List<QueryListBean> QueryList) {
        this.QueryList = QueryList;
    }

    public List<ButtonListBean> getButtonList() {
        return ButtonList;
    }

    public void setButtonList(List<ButtonListBean> ButtonList) {
        this.ButtonList = ButtonList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the concrete class name ahead of MainData's fields, which is why
        // the reader must supply a class loader. The flags are forwarded to
        // MainDataBean.writeToParcel.
        dest.writeParcelable(this.MainData, flags);
        // The two lists follow MainData in this exact order. QueryListBean and ButtonListBean
        // share one layout, an int and then three strings. Swapping these two calls would
        // therefore make the reader build query entries from button data, and no error would be
        // raised.
        dest.writeTypedList(this.QueryList);
        dest.writeTypedList(this.ButtonList);
    }

    public AgentPerformanceBean() {
    }

    protected AgentPerformanceBean(Parcel in) {
        // readParcelable resolves the stored class name through MainDataBean's own class loader
        // and then builds the object with MainDataBean.CREATOR.
        this.MainData = in.readParcelable(MainDataBean.class.getClassLoader());
        this.QueryList = in.createTypedArrayList(QueryListBean.CREATOR);
        this.ButtonList = in.createTypedArrayList(ButtonListBean.CREATOR);
    }

    public static final Parcelable.Creator<AgentPerformanceBean> CREATOR = new Parcelable
            .Creator<AgentPerformanceBean>() {
        @Override
        public AgentPerformanceBean createFromParcel(Parcel source) {
            return new AgentPerformanceBean(source);
        }

        @Override
        public AgentPerformanceBean[] newArray(int size) {
            return new AgentPerformanceBean[size];
        }
    };

    /**
     * Summary figures: two ints followed by two strings, parcelled in declaration order. Both
     * figures are int, so they cannot hold values above Integer.MAX_VALUE.
     */
    public static class MainDataBean implements Parcelable {

        private int    SellCount;
        private int    SellPrice;
        private String AgentImg;
        private String Title;

        public int getSellCount() {
            return SellCount;
        }

        public void setSellCount(int SellCount) {
            this.SellCount = SellCount;
        }

        public int getSellPrice() {
            return SellPrice;
        }

        public void setSellPrice(int SellPrice) {
            this.SellPrice = SellPrice;
        }

        public String getAgentImg() {
            return AgentImg;
        }

        public void setAgentImg(String agentImg) {
            AgentImg = agentImg;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as int, int, string, string; MainDataBean(Parcel) reads the same sequence
            // back.
            dest.writeInt(this.SellCount);
            dest.writeInt(this.SellPrice);
            dest.writeString(this.AgentImg);
            dest.writeString(this.Title);
        }

        public MainDataBean() {
        }

        protected MainDataBean(Parcel in) {
            this.SellCount = in.readInt();
            this.SellPrice = in.readInt();
            this.AgentImg = in.readString();
            this.Title = in.readString();
        }

        public static final Parcelable.Creator<MainDataBean> CREATOR = new Parcelable
                .Creator<MainDataBean>() {
            @Override
            public MainDataBean createFromParcel(Parcel source) {
                return new MainDataBean(source);
            }

            @Override
            public MainDataBean[] newArray(int size) {
                return new MainDataBean[size];
            }
        };
    }

    /**
     * One query entry with an id, a name and start and end times. The times are kept as raw
     * strings and are never parsed in this class.
     */
    public static class QueryListBean implements Parcelable {

        private int    Id;
        private String Name;
        private String STime;
        private String ETime;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getSTime() {
            return STime;
        }

        public void setSTime(String STime) {
            this.STime = STime;
        }

        public String getETime() {
            return ETime;
        }

        public void setETime(String ETime) {
            this.ETime = ETime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Id first, then the three strings. The QueryListBean(Parcel) constructor mirrors this
            // order, and the outer class relies on that when it reads the list.
            dest.writeInt(this.Id);
            dest.writeString(this.Name);
            dest.writeString(this.STime);
            dest.writeString(this.ETime);
        }

        public QueryListBean() {
        }

        protected QueryListBean(Parcel in) {
            this.Id = in.readInt();
            this.Name = in.readString();
            this.STime = in.readString();
            this.ETime = in.readString();
        }

        public static final Parcelable.Creator<QueryListBean> CREATOR = new Parcelable
                .Creator<QueryListBean>() {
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
     * One button entry with an id, a name, an icon URL and a target URL, all passed through
     * unchanged.
     */
    public static class ButtonListBean implements Parcelable {

        private int    Id;
        private String Name;
        private String IconUrl;
        private String Url;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIconUrl() {
            return IconUrl;
        }

        public void setIconUrl(String IconUrl) {
            this.IconUrl = IconUrl;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Uses the same int-then-three-strings layout as QueryListBean, which is why the order
            // of the outer class's two list writes matters.
            dest.writeInt(this.Id);
            dest.writeString(this.Name);
            dest.writeString(this.IconUrl);
            dest.writeString(this.Url);
        }

        public ButtonListBean() {
        }

        protected ButtonListBean(Parcel in) {
            this.Id = in.readInt();
            this.Name = in.readString();
            this.IconUrl = in.readString();
            this.Url = in.readString();
        }

        /**
         * createTypedArrayList in the outer class uses this CREATOR to rebuild each button entry.
         */
        public static final Parcelable.Creator<ButtonListBean> CREATOR = new Parcelable
                .Creator<ButtonListBean>() {
            @Override
            public ButtonListBean createFromParcel(Parcel source) {
                return new ButtonListBean(source);
            }

            @Override
            public ButtonListBean[] newArray(int size) {
                return new ButtonListBean[size];
            }
        };
    }
}
