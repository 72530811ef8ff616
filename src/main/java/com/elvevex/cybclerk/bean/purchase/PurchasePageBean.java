/*
 * Carries the base data for the card purchase page: three text values plus four lists of menu
 * entries. The top menu and the stock-use list both hold PurchaseFunctionBean, the job-number menu
 * holds PurchaseDiscountBean and the card menu holds PurchaseTabBean. Each list is written with
 * writeTypedList and rebuilt through its element type's CREATOR, so the whole tree travels in one
 * Parcel. Reading and writing must keep the same order: three strings, then TopMenu,
 * JobNumberMenu, CardMenu and StockUseList.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 购卡页面的基础数据
 */
public class PurchasePageBean implements Parcelable {

    /**
     * Held as a string, unlike the int Price in PurchaseNumBean, so it is passed on as received
     * with no parsing here.
     */
    private String StockPrice;
    private String StockCompany;
    private String UnderText;
    private List<PurchaseFunctionBean> TopMenu;
    private List<PurchaseDiscountBean> JobNumberMenu;
    private List<PurchaseTabBean> CardMenu;
    private List<PurchaseFunctionBean> StockUseList;

    public List<PurchaseTabBean> getCardMenu() {
        return CardMenu;
    }

    public List<PurchaseDiscountBean> getJobNumberMenu() {
        return JobNumberMenu;
    }

    public String getStockCompany() {
        return StockCompany;
    }

    public String getStockPrice() {
        return StockPrice;
    }

    public List<PurchaseFunctionBean> getStockUseList() {
        return StockUseList;
    }

    public List<PurchaseFunctionBean> getTopMenu() {
        return TopMenu;
    }

    public String getUnderText() {
        return UnderText;
    }

    public void setCardMenu(List<PurchaseTabBean> cardMenu) {
        CardMenu = cardMenu;
    }

    public void setJobNumberMenu(List<PurchaseDiscountBean> jobNumberMenu) {
        JobNumberMenu = jobNumberMenu;
    }

    public void setStockCompany(String stockCompany) {
        StockCompany = stockCompany;
    }

    public void setStockPrice(String stockPrice) {
        StockPrice = stockPrice;
    }

    public void setStockUseList(List<PurchaseFunctionBean> stockUseList) {
        StockUseList = stockUseList;
    }

    public void setTopMenu(List<PurchaseFunctionBean> topMenu) {
        TopMenu = topMenu;
    }

    public void setUnderText(String underText) {
        UnderText = underText;
    }

    public PurchasePageBean() {

    }

    protected PurchasePageBean(Parcel in) {
        StockPrice = in.readString();
        StockCompany = in.readString();
        UnderText = in.readString();
        // TopMenu and StockUseList share an element type. Swapping their order on one side would
        // not fail; it would silently exchange the two lists.
        TopMenu = in.createTypedArrayList(PurchaseFunctionBean.CREATOR);
        JobNumberMenu = in.createTypedArrayList(PurchaseDiscountBean.CREATOR);
        CardMenu = in.createTypedArrayList(PurchaseTabBean.CREATOR);
        StockUseList = in.createTypedArrayList(PurchaseFunctionBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(StockPrice);
        dest.writeString(StockCompany);
        dest.writeString(UnderText);
        // Each typed list needs the matching CREATOR on the read side. A null list round-trips as
        // null, so any menu getter may return null.
        dest.writeTypedList(TopMenu);
        dest.writeTypedList(JobNumberMenu);
        dest.writeTypedList(CardMenu);
        dest.writeTypedList(StockUseList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PurchasePageBean> CREATOR = new Creator<PurchasePageBean>() {
        @Override
        public PurchasePageBean createFromParcel(Parcel in) {
            return new PurchasePageBean(in);
        }

        @Override
        public PurchasePageBean[] newArray(int size) {
            return new PurchasePageBean[size];
        }
    };
}
