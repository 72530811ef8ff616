/*
 * Holds a payee state label and its colour string, an icon and a content string, plus a nested
 * PayeeDataBean with company, account and bank strings. Both the outer and the nested class are
 * Parcelable. The outer writeToParcel writes its four strings and then hands PayeeData to
 * Parcel.writeParcelable. The outer Parcel constructor reads them back in that order and rebuilds
 * the nested object through its own CREATOR.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  代理业务 提现账户
 */
public class AgentBusinessBean implements Parcelable {

    private String PayeeStateStr;
    private String PayeeStateColor;
    private String Icon;
    private String ContentStr;
    /**
     * May be null: writeParcelable records a null marker and readParcelable then returns null, so
     * a bean without payee data survives a round trip.
     */
    private PayeeDataBean PayeeData;

    public AgentBusinessBean() {
    }

    public String getContentStr() {
        return ContentStr;
    }

    public String getIcon() {
        return Icon;
    }

    public PayeeDataBean getPayeeData() {
        return PayeeData;
    }

    public String getPayeeStateColor() {
        return PayeeStateColor;
    }

    public String getPayeeStateStr() {
        return PayeeStateStr;
    }

    public void setContentStr(String contentStr) {
        ContentStr = contentStr;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public void setPayeeData(PayeeDataBean payeeData) {
        PayeeData = payeeData;
    }

    public void setPayeeStateColor(String payeeStateColor) {
        PayeeStateColor = payeeStateColor;
    }

    public void setPayeeStateStr(String payeeStateStr) {
        PayeeStateStr = payeeStateStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PayeeStateStr);
        dest.writeString(this.PayeeStateColor);
        dest.writeString(this.Icon);
        dest.writeString(this.ContentStr);
        // writeParcelable stores the nested class name ahead of its fields, which is why the read
        // side needs a class loader to resolve it.
        dest.writeParcelable(this.PayeeData, flags);
    }

    protected AgentBusinessBean(Parcel in) {
        this.PayeeStateStr = in.readString();
        this.PayeeStateColor = in.readString();
        this.Icon = in.readString();
        this.ContentStr = in.readString();
        // Passing the class loader of PayeeDataBean lets the stored class name resolve to the
        // nested class, whose CREATOR then reads its three strings.
        this.PayeeData = in.readParcelable(PayeeDataBean.class.getClassLoader());
    }

    public static final Creator<AgentBusinessBean> CREATOR = new Creator<AgentBusinessBean>() {
        @Override
        public AgentBusinessBean createFromParcel(Parcel source) {
            return new AgentBusinessBean(source);
        }

        @Override
        public AgentBusinessBean[] newArray(int size) {
            return new AgentBusinessBean[size];
        }
    };

    /**
     * Nested Parcelable of three strings, with its own CREATOR that readParcelable uses while
     * rebuilding AgentBusinessBean.
     */
    public static class PayeeDataBean implements Parcelable {

        private String PayeeCompany;
        private String PayeeAccount;
        private String PayeeBank;

        public PayeeDataBean() {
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

        public void setPayeeAccount(String payeeAccount) {
            PayeeAccount = payeeAccount;
        }

        public void setPayeeBank(String payeeBank) {
            PayeeBank = payeeBank;
        }

        public void setPayeeCompany(String payeeCompany) {
            PayeeCompany = payeeCompany;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.PayeeCompany);
            dest.writeString(this.PayeeAccount);
            dest.writeString(this.PayeeBank);
        }

        /**
         * Must read company, account and bank in the same order writeToParcel wrote them. All
         * three are strings, so a swap here would not fail but would exchange values.
         */
        protected PayeeDataBean(Parcel in) {
            this.PayeeCompany = in.readString();
            this.PayeeAccount = in.readString();
            this.PayeeBank = in.readString();
        }

        public static final Creator<PayeeDataBean> CREATOR = new Creator<PayeeDataBean>() {
            @Override
            public PayeeDataBean createFromParcel(Parcel source) {
                return new PayeeDataBean(source);
            }

            @Override
            public PayeeDataBean[] newArray(int size) {
                return new PayeeDataBean[size];
            }
        };

    }
}
