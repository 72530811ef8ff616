/*
 * Groups the data for a home-page card. It holds two ProvincesDataBean blocks, assigned to
 * province and city, each made of a total string plus a list of HomeRankBean items. It also holds
 * one detail record with names, place texts and a sale time. All three types implement Parcelable,
 * so the whole card can travel between Android components as one Parcel. The outer bean nests the
 * inner beans with writeParcelable, each inner bean writes its own fields, and the HomeRankBean
 * list is rebuilt through that type's CREATOR.
 */
package com.elvevex.cybclerk.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * 包名: com.elvevex.cybclerk.bean.main
 * 简述: 首页card 动态卡片 实体类
 */

public class HomeDynamicBean implements Parcelable {

    /**
     * CityData and ProvinceData share the ProvincesDataBean type; only the field they sit in tells
     * them apart.
     */
    private ProvincesDataBean CityData;
    private NewCardDetailDataBean NewCardDetailData;
    private ProvincesDataBean ProvinceData;

    public HomeDynamicBean() {
    }

    public ProvincesDataBean getCityData() {
        return CityData;
    }

    public void setCityData(ProvincesDataBean cityData) {
        CityData = cityData;
    }

    public NewCardDetailDataBean getNewCardDetailData() {
        return NewCardDetailData;
    }

    public void setNewCardDetailData(NewCardDetailDataBean newCardDetailData) {
        NewCardDetailData = newCardDetailData;
    }

    public ProvincesDataBean getProvinceData() {
        return ProvinceData;
    }

    public void setProvinceData(ProvincesDataBean provinceData) {
        ProvinceData = provinceData;
    }

    /**
     * This is the detail record for the card; its Date field needs special handling because a
     * Parcel has no Date type.
     */
    public static class NewCardDetailDataBean implements Parcelable {

        private String ProvinceText;
        private String CityText;
        private String Name;
        private String ShortName;
        private Date SellDateTime;

        public NewCardDetailDataBean() {
        }

        public String getCityText() {
            return CityText;
        }

        public void setCityText(String cityText) {
            CityText = cityText;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getProvinceText() {
            return ProvinceText;
        }

        public void setProvinceText(String provinceText) {
            ProvinceText = provinceText;
        }

        public Date getSellDateTime() {
            return SellDateTime;
        }

        public void setSellDateTime(Date sellDateTime) {
            SellDateTime = sellDateTime;
        }

        public String getShortName() {
            return ShortName;
        }

        public void setShortName(String shortName) {
            ShortName = shortName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ProvinceText);
            dest.writeString(this.CityText);
            dest.writeString(this.Name);
            dest.writeString(this.ShortName);
            // The Date is stored as epoch milliseconds, with -1 standing for null; for example, a
            // null SellDateTime writes -1, and the constructor turns that back into null.
            dest.writeLong(this.SellDateTime != null ? this.SellDateTime.getTime() : -1);
        }

        protected NewCardDetailDataBean(Parcel in) {
            this.ProvinceText = in.readString();
            this.CityText = in.readString();
            this.Name = in.readString();
            this.ShortName = in.readString();
            long tmpSellDateTime = in.readLong();
            // Any other long, such as 0, becomes a Date at that millisecond offset from the epoch.
            this.SellDateTime = tmpSellDateTime == -1 ? null : new Date(tmpSellDateTime);
        }

        public static final Creator<NewCardDetailDataBean> CREATOR = new Creator<NewCardDetailDataBean>() {
            @Override
            public NewCardDetailDataBean createFromParcel(Parcel source) {
                return new NewCardDetailDataBean(source);
            }

            @Override
            public NewCardDetailDataBean[] newArray(int size) {
                return new NewCardDetailDataBean[size];
            }
        };
    }

    /**
     * This type serves both the province block and the city block: a total text plus a list of
     * HomeRankBean entries.
     */
    public static class ProvincesDataBean implements Parcelable {

        private String TotalString;
        private List<HomeRankBean> Data;

        public ProvincesDataBean() {
        }

        public List<HomeRankBean> getData() {
            return Data;
        }

        public void setData(List<HomeRankBean> data) {
            Data = data;
        }

        public String getTotalString() {
            return TotalString;
        }

        public void setTotalString(String totalString) {
            TotalString = totalString;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.TotalString);
            // writeTypedList writes the list size and then each element's own fields without class
            // names, so the reader must know the element type; a null list is written as -1 and
            // read back as null.
            dest.writeTypedList(this.Data);
        }

        protected ProvincesDataBean(Parcel in) {
            this.TotalString = in.readString();
            // The element CREATOR must be HomeRankBean's, matching the type written above;
            // createTypedArrayList returns an ArrayList.
            this.Data = in.createTypedArrayList(HomeRankBean.CREATOR);
        }

        public static final Creator<ProvincesDataBean> CREATOR = new Creator<ProvincesDataBean>() {
            @Override
            public ProvincesDataBean createFromParcel(Parcel source) {
                return new ProvincesDataBean(source);
            }

            @Override
            public ProvincesDataBean[] newArray(int size) {
                return new ProvincesDataBean[size];
            }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is province, city, detail here and in the constructor, which differs from the
        // field declaration order; writeParcelable also stores each class name and handles null
        // values.
        dest.writeParcelable(this.ProvinceData, flags);
        dest.writeParcelable(this.CityData, flags);
        dest.writeParcelable(this.NewCardDetailData, flags);
    }

    protected HomeDynamicBean(Parcel in) {
        // Each read passes a class loader so the stored class name can be resolved; a field
        // written as null reads back as null.
        this.ProvinceData = in.readParcelable(ProvincesDataBean.class.getClassLoader());
        this.CityData = in.readParcelable(ProvincesDataBean.class.getClassLoader());
        this.NewCardDetailData = in.readParcelable(NewCardDetailDataBean.class.getClassLoader());
    }

    public static final Creator<HomeDynamicBean> CREATOR = new Creator<HomeDynamicBean>() {
        @Override
        public HomeDynamicBean createFromParcel(Parcel source) {
            return new HomeDynamicBean(source);
        }

        @Override
        public HomeDynamicBean[] newArray(int size) {
            return new HomeDynamicBean[size];
        }
    };
}
