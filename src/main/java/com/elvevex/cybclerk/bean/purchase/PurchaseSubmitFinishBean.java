/*
 * Holds the result shown after a purchase is submitted. All seven fields are strings: price, state
 * text, content text, purchase number, and the payee's company, account and bank. Being
 * Parcelable, it can be placed in an Intent or Bundle and rebuilt through CREATOR. The constructor
 * reads the seven strings in the order writeToParcel writes them.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseSubmitFinishBean implements Parcelable {

    /**
     * Kept as a string, so any formatting such as decimals is carried through exactly as received.
     */
    private String Price;
    private String StateStr;
    private String ContentStr;
    private String PurchaseNo;
    private String PayeeCompany;
    private String PayeeAccount;
    private String PayeeBank;

    public String getContentStr() {
        return ContentStr;
    }

    public String getPayeeAccount() {
        return PayeeAccount;
    }

    public String getPayeeBank() {
        return PayeeBank;
    }

    public String getPayeeCompany() {
        return PayeeCompany;
    }

    public String getPrice() {
        return Price;
    }

    public String getPurchaseNo() {
        return PurchaseNo;
    }

    public String getStateStr() {
        return StateStr;
    }

    public void setContentStr(String contentStr) {
        ContentStr = contentStr;
    }

    public void setPayeeAccount(String payeeAccount) {
        PayeeAccount = payeeAccount;
    }

    public void setPayeeBank(String payeeBank) {
        PayeeBank = payeeBank;
    }

    public void setPayeeCompany(String payeeCompany) {
        PayeeCompany = payeeCompany;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setPurchaseNo(String purchaseNo) {
        PurchaseNo = purchaseNo;
    }

    public void setStateStr(String stateStr) {
        StateStr = stateStr;
    }

    public PurchaseSubmitFinishBean() {

    }

    /**
     * All seven fields are strings, so reordering here would not throw. It would instead put, for
     * example, the payee account into the bank field. Any change must be mirrored in
     * writeToParcel.
     */
    protected PurchaseSubmitFinishBean(Parcel in) {
        Price = in.readString();
        StateStr = in.readString();
        ContentStr = in.readString();
        PurchaseNo = in.readString();
        PayeeCompany = in.readString();
        PayeeAccount = in.readString();
        PayeeBank = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Price);
        dest.writeString(StateStr);
        dest.writeString(ContentStr);
        dest.writeString(PurchaseNo);
        dest.writeString(PayeeCompany);
        dest.writeString(PayeeAccount);
        dest.writeString(PayeeBank);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances and arrays of this bean from a Parcel under the name Android requires.
     */
    public static final Creator<PurchaseSubmitFinishBean> CREATOR = new Creator<PurchaseSubmitFinishBean>() {
        @Override
        public PurchaseSubmitFinishBean createFromParcel(Parcel in) {
            return new PurchaseSubmitFinishBean(in);
        }

        @Override
        public PurchaseSubmitFinishBean[] newArray(int size) {
            return new PurchaseSubmitFinishBean[size];
        }
    };
}
